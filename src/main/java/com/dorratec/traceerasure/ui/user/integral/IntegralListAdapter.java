/*
 * Fills each purchase-record row with the package name, price, purchase time, and one line joining
 * the payment method and the status. The adapter starts with no data and only formats the items
 * the list base gives it.
 */
package com.dorratec.traceerasure.ui.user.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.PayRecordBean;
import com.dorratec.traceerasure.databinding.ItemUserIntegralListBinding;

/**
 * 购买记录：套餐名、金额、时间、支付方式与状态
 */
public class IntegralListAdapter extends BaseRecyclerAdapter<PayRecordBean> {

    public IntegralListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemUserIntegralListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, PayRecordBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // toPlainString keeps plain digits, e.g. a price of 1E+1 shows "¥10" rather than "¥1E+1".
        holder.setText(R.id.tv_price, "¥" + item.getPrice().toPlainString());
        holder.setText(R.id.tv_buy_time, item.getCreateTime());
        // Only payType "wx" maps to the WeChat label; any other value, null included, is shown as
        // Alipay. The status is appended raw after a space, e.g. "wx" with status "1" gives "微信
        // 1".
        holder.setText(R.id.tv_type, ("wx".equals(item.getPayType()) ? "微信" : "支付宝") + " " + item.getStatus());
    }
}
