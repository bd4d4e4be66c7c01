package com.dorratec.traceerasure.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.databinding.ItemHomeFunctionBinding;
import com.dorratec.traceerasure.ui.write.WriteBaseActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.GlideUtils;
import com.dorratec.traceerasure.util.Params;

/**
 * Grid adapter for the home writing functions: each item loads the bean's icon through GlideUtils,
 * and tapping that icon opens WriteBaseActivity with the whole bean under "param_bean", but only
 * when CommonUtils.isLogin passes.
 */
public class HomeFunctionAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {
    public HomeFunctionAdapter(Context context) {
        // Passes null as the second argument; HomeFragment supplies the items later through
        // update.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemHomeFunctionBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean bean) {
        GlideUtils.loadImage(getmContext(), bean.getIcon(), holder.getImageView(R.id.img_pic));
        // Only the image takes taps; the lambda captures this position's bean, so each item opens
        // with its own data.
        holder.setClickListener(R.id.img_pic, v -> {
            if (CommonUtils.isLogin(getmContext())) {
                Params params = new Params("param_bean", bean);
                ActivityUtility.switchTo(getmContext(), WriteBaseActivity.class, params);
            }
        });
    }
}
