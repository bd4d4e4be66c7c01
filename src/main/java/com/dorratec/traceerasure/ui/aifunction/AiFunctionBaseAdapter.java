/*
 * Renders each AI tool category as a titled card holding its own two-column grid of tools. For
 * every bound row it sets the title, then points the row's nested RecyclerView at a fresh
 * HomeFunctionAdapter filled from that item's list, so the inner grid always shows the bean now at
 * that position.
 */
package com.dorratec.traceerasure.ui.aifunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.AiWriteFunctionBaseBean;
import com.dorratec.traceerasure.databinding.ItemAiFunctionBaseBinding;
import com.dorratec.traceerasure.ui.main.home.HomeFunctionAdapter;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.widgets.GridSpacingItemDecoration;

public class AiFunctionBaseAdapter extends BaseRecyclerAdapter<AiWriteFunctionBaseBean> {
    public AiFunctionBaseAdapter(Context context) {
        // No initial list is passed here; items are supplied after construction.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiFunctionBaseBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionBaseBean item) {
        //标题
        holder.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_content);
        HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(getmContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getmContext(), 2));
        // Rows are recycled, so one inner RecyclerView can be bound many times; the count check
        // adds the 8dp spacing decoration only once instead of stacking another gap on every
        // rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(getmContext(), 8)
                    , false));
        }
        recyclerView.setAdapter(homeFunctionAdapter);
        homeFunctionAdapter.update(item.getList());
        homeFunctionAdapter.postChange();
    }
}
