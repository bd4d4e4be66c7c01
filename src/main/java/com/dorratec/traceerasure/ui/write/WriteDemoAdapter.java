/*
 * Lists example texts for a writing function, one ItemWriteDemoListBinding row per WriteDemoBean
 * showing its title and subtitle. Rows have no click handling.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.WriteDemoBean;
import com.dorratec.traceerasure.databinding.ItemWriteDemoListBinding;

public class WriteDemoAdapter extends BaseRecyclerAdapter<WriteDemoBean> {

    public WriteDemoAdapter(Context mContext) {
        // Starts with no data; WriteBaseActivity fills it through update and postChange once
        // loadDemoList returns.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemWriteDemoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, WriteDemoBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getSubTitle());
    }
}
