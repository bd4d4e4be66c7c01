/*
 * Shows question categories and colors the item at currentIndex with appColor and every other item
 * with colorContent. The index changes only through setCurrentIndex, and the new color appears
 * once the caller refreshes the list, as QuestionListActivity does with postChange.
 */
package com.dorratec.traceerasure.ui.user.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.QuestionTypeBean;
import com.dorratec.traceerasure.databinding.ItemQuestionTypeBinding;

/**
 * 问题分类，选中项高亮
 */
public class QuestionTypeAdapter extends BaseRecyclerAdapter<QuestionTypeBean> {
    /**
     * Starts at 0, so the first category is highlighted before any tap, matching the activity's
     * default load of the first category.
     */
    private int currentIndex = 0;

    public QuestionTypeAdapter(Context context) {
        super(context, null);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemQuestionTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionTypeBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The color is set on every bind, in both cases, because a recycled row keeps the color
        // from the position it showed before.
        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(getmContext(),
                position == currentIndex ? R.color.appColor : R.color.colorContent));
    }
}
