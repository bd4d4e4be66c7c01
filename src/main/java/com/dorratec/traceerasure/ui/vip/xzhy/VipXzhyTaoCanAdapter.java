/*
 * Binds each membership package to a card in the fragment's horizontal list and keeps the index of
 * the selected card. Binding compares each position with that index to choose selected or normal
 * backgrounds and colours, then fills the price, a description with placeholders replaced, a
 * struck-through original price and an optional tag. Changing the index does not redraw by itself:
 * the fragment calls postChange afterwards and reads the selection back through getCurrentItem and
 * getCurrentId.
 */
package com.dorratec.traceerasure.ui.vip.xzhy;

import android.annotation.SuppressLint;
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
import com.dorratec.traceerasure.databinding.ItemVipXzhyTaocanListBinding;

public class VipXzhyTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    /**
     * Selected position; it starts at 0, the first package.
     */
    private int currentIndex = 0;

    public VipXzhyTaoCanAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipXzhyTaocanListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean item) {

        // Selection styling is recomputed on every bind, so recycled cards never keep an earlier
        // card's look.
        boolean isChecked = position == currentIndex;

        holder.getView(R.id.ly_parent).setBackgroundResource(isChecked ? R.drawable.res_vip_xzhy_sel_bg : R.drawable.res_vip_xzhy_nor_bg);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(ContextCompat.getColor(getmContext(), isChecked ? R.color.vip_xzhy_text_sel_color : R.color.colorSubContent));

        holder.getView(R.id.tv_count).setBackgroundResource(isChecked ? R.drawable.res_vip_xzhy_count_sel_bg : R.drawable.res_vip_xzhy_count_nor_bg);
        holder.getTextView(R.id.tv_count).setTextColor(ContextCompat.getColor(getmContext(), isChecked ? R.color.vip_xzhy_count_sel_color : R.color.colorSubContent));

        holder.setText(R.id.tv_taocan_name, item.getTypeName());
        // stripTrailingZeros with toPlainString shows 30.00 as "30" and 19.90 as "19.9", with no
        // exponent notation even for 100.
        holder.setText(R.id.tv_taocan_price, item.getPrice().stripTrailingZeros().toPlainString());

        // Placeholders are filled from the item: "save ${reduceDay} days" with reduceDay 3 becomes
        // "save 3 days"; an empty description leaves the count label blank.
        String desc = "";
        if (!TextUtils.isEmpty(item.getDescription())) {

            desc = item.getDescription().replace("${reduceTokens}", String.valueOf(item.getReduceTokens()));
            desc = desc.replace("${reduceDay}", String.valueOf(item.getReduceDay()));
        }
        holder.setText(R.id.tv_count, desc);

        TextView tvYj = holder.getTextView(R.id.tv_taocan_yuanjia);
        // INVISIBLE rather than GONE keeps the card's layout the same whether or not an original
        // price exists.
        tvYj.setVisibility(item.getOriginalCost() == null ? View.INVISIBLE : View.VISIBLE);
        if (item.getOriginalCost() != null) {
            tvYj.setText("原价" + item.getOriginalCost().stripTrailingZeros().toPlainString());
        }
        // The strike flag is OR-ed in on every bind, so repeating it on a recycled view changes
        // nothing.
        tvYj.setPaintFlags(tvYj.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//给原价加横线

        TextView tvTag = holder.getTextView(R.id.tv_vip_label);
        if (!TextUtils.isEmpty(item.getTag())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getTag());
        } else {
            tvTag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only stores the index; callers call postChange to redraw the cards.
     */
    public void setCurrentIndex(int position) {
        currentIndex = position;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Both readers index the list with currentIndex, so they need a loaded list.
     */
    public VipTaoCanBean getCurrentItem() {
        return getItem(currentIndex);
    }

    public long getCurrentId() {
        return getItem(currentIndex).getId();
    }
}
