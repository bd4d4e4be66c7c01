/*
 * Single-choice chip grid driven by one index. setStyleData builds the chip list, and both a chip
 * click and the default index go through select. bindData colours each chip by comparing its
 * position with currentIndex. When the custom chip is on, it sits right after the real options at
 * index optionCount. Choosing it reveals the text box, and getChooseStyle then reads the box
 * instead of a label.
 */
package com.dorratec.traceerasure.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.databinding.ItemAiWriteStyleBinding;
import com.dorratec.traceerasure.databinding.LayoutWriteStyleListViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A title over a grid of option chips, one of which can be chosen. With tvShowLyStyle a last
 * "自定义" chip is added; choosing it opens a box whose text becomes the choice.
 */
public class AiWriteStyleListView extends FrameLayout {

    private final LayoutWriteStyleListViewBinding ui;
    private final StyleAdapter mAdapter;
    private String hint;
    private boolean showLyStyle;
    /**
     * Counts the real options only, without the custom chip. That makes it also the custom chip's
     * index.
     */
    private int optionCount;
    private int currentIndex = -1;

    public AiWriteStyleListView(Context context) {
        this(context, null);
    }

    public AiWriteStyleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ui = LayoutWriteStyleListViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AiWriteStyleListView);
        setTitle(a.getString(R.styleable.AiWriteStyleListView_title));
        hint = a.getString(R.styleable.AiWriteStyleListView_hint);
        showLyStyle = a.getBoolean(R.styleable.AiWriteStyleListView_tvShowLyStyle, false);
        a.recycle();

        mAdapter = new StyleAdapter(context);
        mAdapter.setOnItemClickListener((itemView, position) -> select(position));
        ui.recyclerStyle.setLayoutManager(new GridLayoutManager(context, 3));
        ui.recyclerStyle.setAdapter(mAdapter);
        ui.evTextStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the typed length over 20, for example "7/20". This watcher does not limit
                // the input itself, and the counter only changes once text is edited.
                ui.tvTextStyleNum.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setTitle(String title) {
        ui.tvTitle.setText(title);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Takes effect at the next setStyleData.
     */
    public void setShowLyStyle(boolean showLyStyle) {
        this.showLyStyle = showLyStyle;
    }

    /**
     * defaultIndex -1 leaves every chip unselected.
     */
    public void setStyleData(List<String> options, int defaultIndex) {
        // Copies into a fresh list so the custom label can be appended without touching the
        // caller's list. A null list leaves only the custom chip, or no chips at all.
        List<String> list = new ArrayList<>();
        if (options != null) list.addAll(options);
        optionCount = list.size();
        // With four options this makes five chips, and the custom one has index 4.
        if (showLyStyle) list.add(getContext().getString(R.string.customize));
        mAdapter.update(list);
        select(defaultIndex);
    }

    private void select(int index) {
        // Choosing the same chip again keeps it chosen; there is no toggle off.
        currentIndex = index;
        ui.lyTextStyle.setVisibility(isCustom() ? VISIBLE : GONE);
        // bindData reads currentIndex, so the chips need rebinding after each change to it.
        mAdapter.postChange();
    }

    private boolean isCustom() {
        // False whenever the custom chip is off, even if the index happens to equal optionCount.
        return showLyStyle && currentIndex == optionCount;
    }

    /**
     * The chosen label, the typed text for "自定义", or "" when nothing is chosen.
     */
    public String getChooseStyle() {
        if (currentIndex < 0) return "";
        // The typed text, trimmed. It is "" if the box is left blank.
        if (isCustom()) return ui.evTextStyle.getText().toString().trim();
        // The label comes from the adapter's list, which holds the options passed to setStyleData.
        return mAdapter.getItem(currentIndex);
    }

    /**
     * True when there are no options (e.g. they failed to load).
     */
    public boolean isEmpty() {
        // The custom chip is not counted, and this is true before the first setStyleData.
        return optionCount == 0;
    }

    /**
     * An inner class, so it reads the outer view's currentIndex directly.
     */
    private class StyleAdapter extends BaseRecyclerAdapter<String> {

        StyleAdapter(Context context) {
            super(context, null);
        }

        @Override
        public ViewBinding getItemLayoutId(ViewGroup parent) {
            return ItemAiWriteStyleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, String item) {
            TextView tv_name = holder.getTextView(R.id.tv_name);
            // Colour and background are both set on every bind, chosen or not, because a recycled
            // item view keeps the look of the item it showed before.
            tv_name.setText(item);
            // 选中：白字 + 主色背景
            tv_name.setTextColor(ContextCompat.getColor(getmContext(), currentIndex == position ? R.color.white : R.color.text_write_style));
            tv_name.setBackgroundResource(currentIndex == position ? R.drawable.btn_handle_submit_bg : R.drawable.res_write_style_bg);
        }
    }
}
