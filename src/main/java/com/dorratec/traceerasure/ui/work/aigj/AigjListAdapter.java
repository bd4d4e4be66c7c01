/*
 * Binds each saved AI writing record to a row showing its tool name, word count and time, and
 * forwards taps on the row's delete button to the listener supplied at construction.
 */
package com.dorratec.traceerasure.ui.work.aigj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.AiWriteWorkBean;
import com.dorratec.traceerasure.databinding.ItemAigjListBinding;

public class AigjListAdapter extends BaseRecyclerAdapter<AiWriteWorkBean> {

    private OnOperaListener onOperaListener;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemAigjListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    /**
     * Implemented by the host fragment, which confirms the deletion and calls the presenter.
     */
    public interface OnOperaListener {
        void onDelete(int position);
    }

    public AigjListAdapter(Context context,OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener= onOperaListener;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteWorkBean item) {
        holder.setText(R.id.tv_type,item.getToolName());
        // Prefixes an empty string so the numeric length becomes text before the word-count suffix
        // is added.
        holder.setText(R.id.tv_num,""+item.getLength()+"字");
        holder.setText(R.id.tv_time,item.getWriterTime());
        // The position is captured at bind time, so it is the row's index as of its last bind; a
        // null listener makes the tap do nothing.
        holder.setClickListener(R.id.ly_delete, v->{
            if(onOperaListener!=null){
                onOperaListener.onDelete(position);
            }
        });
    }
}
