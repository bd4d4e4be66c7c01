/*
 * Inflates one row binding per view holder. bindData then fills the row's title, signed token
 * count and creation time from one record.
 */
package com.dorratec.traceerasure.ui.user.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.JhzfRecordBean;
import com.dorratec.traceerasure.databinding.ItemJhzfRecordListBinding;

/**
 * 使用记录：标题、字符数（增加带 +）、时间
 */
public class JhzfRecordListAdapter extends BaseRecyclerAdapter<JhzfRecordBean> {

    public JhzfRecordListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemJhzfRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, JhzfRecordBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Only positive counts get a prefix, because a negative number already prints its own
        // minus sign: 5 shows "+5", -3 shows "-3" and 0 shows "0".
        holder.setText(R.id.tv_number, (item.getTokens() > 0 ? "+" : "") + item.getTokens());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
