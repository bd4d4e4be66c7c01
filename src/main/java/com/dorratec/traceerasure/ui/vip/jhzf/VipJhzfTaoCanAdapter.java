/*
 * Renders each VipTaoCanBean as a card and tracks which position is selected. bindData styles the
 * selected card differently, while the fragment changes the index through setCurrentIndex and
 * reads back the selected bean or its id.
 */
package com.dorratec.traceerasure.ui.vip.jhzf;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.VipTaoCanBean;
import com.dorratec.traceerasure.databinding.ItemVipJhzfTaocanListBinding;

public class VipJhzfTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    /**
     * Starts at 0, so the first item is selected once data arrives. setCurrentIndex neither checks
     * the range nor triggers a redraw by itself.
     */
    private int currentIndex = 0;

    public VipJhzfTaoCanAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipJhzfTaocanListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {
        // Every style is set for both states because holders are reused; dropping one branch would
        // carry the previous card's look over.
        boolean sel = position == currentIndex;
        holder.getView(R.id.ly_parent).setBackgroundResource(sel ? R.drawable.res_vip_jhzf_sel_bg : R.drawable.res_vip_jhzf_nor_bg);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(ContextCompat.getColor(getmContext(), sel ? R.color.vip_jhzf_text_sel_color : R.color.colorSubContent));
        holder.getView(R.id.tv_count).setBackgroundResource(sel ? R.drawable.res_vip_jhzf_count_sel_bg : R.drawable.res_vip_jhzf_count_nor_bg);
        holder.getTextView(R.id.tv_count).setTextColor(ContextCompat.getColor(getmContext(), sel ? R.color.vip_jhzf_count_sel_color : R.color.colorSubContent));

        holder.setText(R.id.tv_taocan_name, item.getDescription());
        // stripTrailingZeros with toPlainString prints 19.90 as 19.9 and 30.00 as 30, avoiding the
        // 3E+1 form that toString would give.
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());
        holder.setText(R.id.tv_count, item.getName());
        TextView tvYuanJia = holder.getTextView(R.id.tv_taocan_yuanjia);
        boolean noOriginalCost = item.getOriginalCost() == null;
        // INVISIBLE rather than GONE keeps the line's space, so the card layout does not shift
        // when there is no original cost.
        tvYuanJia.setVisibility(noOriginalCost ? View.INVISIBLE : View.VISIBLE);
        if (!noOriginalCost) {
            tvYuanJia.setText("原价"+item.getOriginalCost().stripTrailingZeros().toPlainString());
        }
        // The strike-through flag is OR-ed in on every bind, so reused views keep it.
        tvYuanJia.setPaintFlags(tvYuanJia.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvLabel = holder.getTextView(R.id.tv_vip_label);
        if(!TextUtils.isEmpty(item.getTag())) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getTag());
        } else{
            tvLabel.setVisibility(View.INVISIBLE);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Both lookups read the item at currentIndex, so they need loaded data with the index in
     * range.
     */
    public VipTaoCanBean getCurrentItem(){
        return getItem(currentIndex);
    }

    public long getCurrentId(){
        return getItem(currentIndex).getId();
    }
}
