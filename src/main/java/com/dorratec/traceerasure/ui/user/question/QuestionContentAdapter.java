/*
 * Binds each QuestionBean to one row showing its question and its answer; the adapter starts with
 * no data and is refilled through update each time QuestionListActivity loads a category.
 */
package com.dorratec.traceerasure.ui.user.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.QuestionBean;
import com.dorratec.traceerasure.databinding.ItemQuestionContentBinding;

/**
 * 问答列表
 */
public class QuestionContentAdapter extends BaseRecyclerAdapter<QuestionBean> {

    public QuestionContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemQuestionContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // question or answer.
        holder.setText(R.id.tv_question, item.getQuestion());
        holder.setText(R.id.tv_answer, item.getAnswer());
    }
}
