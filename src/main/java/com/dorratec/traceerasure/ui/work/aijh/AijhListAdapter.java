/*
 * Binds each AijhBean work record to an ItemAijhListBinding row, turning its numeric type, version
 * and level into display labels through the static option lists of AijhCreateActivity. The owner
 * passes an OnOperaListener to the constructor. Tapping a row's delete area sends that row's bound
 * position back to the owner, which confirms and removes it; with a null listener the tap does
 * nothing.
 */
package com.dorratec.traceerasure.ui.work.aijh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.databinding.ItemAijhListBinding;
import com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity;

/**
 * 作品列表
 */
public class AijhListAdapter extends BaseRecyclerAdapter<AijhBean> {
    private OnOperaListener onOperaListener;

    public AijhListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemAijhListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, AijhBean item) {
        // The type is used directly as an index into the label list. Version and level are first
        // found in their value lists, and that index is read from the parallel label list, so each
        // value must be present there. Level is matched as a string.
        holder.setText(R.id.tv_type, "稿件类型：" + AijhCreateActivity.mListGjlx.get(item.getType()));
        holder.setText(R.id.tv_xhbb, AijhCreateActivity.mListXhbb.get(AijhCreateActivity.mListXhbbValue.indexOf(item.getVersion())));
        holder.setText(R.id.tv_gxqd, AijhCreateActivity.mListGxqd.get(AijhCreateActivity.mListGxqdValue.indexOf(String.valueOf(item.getLevel()))));
        holder.setText(R.id.tv_num, "原文：" + item.getLength() + "字");
        holder.setText(R.id.tv_time, item.getCompleted());

        holder.setClickListener(R.id.ly_delete, v -> {
            if (onOperaListener != null)
                onOperaListener.onDelete(position);
        });
    }

    public interface OnOperaListener {
        void onDelete(int position);
    }
}
