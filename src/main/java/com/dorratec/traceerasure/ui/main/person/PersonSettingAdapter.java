/*
 * Renders each LocalVo menu entry as a local icon, a name and an optional value, with a divider
 * between rows.
 */
package com.dorratec.traceerasure.ui.main.person;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.LocalVo;
import com.dorratec.traceerasure.databinding.ItemPersonSettingBinding;
import com.dorratec.traceerasure.util.GlideUtils;

public class PersonSettingAdapter extends BaseRecyclerAdapter<LocalVo> {

    public PersonSettingAdapter(Context context) {
        // Starts with no data; the fragment supplies the entries through update after
        // construction.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemPersonSettingBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, item.getString());
        // The value text is hidden when getValue is null or empty, so such rows show only the icon
        // and the name.
        holder.getTextView(R.id.tv_value).setVisibility(TextUtils.isEmpty(item.getValue()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_value, item.getValue());
        // The divider shows under every row except the last. With three items, positions 0 and 1
        // show it and position 2 hides it.
        holder.getView(R.id.view_solid).setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
