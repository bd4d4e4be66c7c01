/*
 * Compound form field that inflates its layout into itself, then reads the title, hint, maxLength
 * and two switches from XML attributes. A positive maxLength caps the input through a length
 * filter and also appears in the counter. 0, the default, means no cap. When switched on, the
 * counter is refreshed by a text watcher on every change, and getText and isEmpty give callers the
 * trimmed input.
 */
package com.dorratec.traceerasure.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.databinding.LayoutWriteInputViewBinding;

/**
 * One text field of the AI write form: a title over an input box, with an optional clear button
 * and character counter (attrs tvShowClear, tvShowTextNum).
 */
public class AiWriteInputTextView extends FrameLayout {

    private final LayoutWriteInputViewBinding ui;
    private final int maxLength;

    public AiWriteInputTextView(Context context) {
        this(context, null);
    }

    public AiWriteInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ui = LayoutWriteInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AiWriteInputTextView);
        setTitle(a.getString(R.styleable.AiWriteInputTextView_title));
        setHint(a.getString(R.styleable.AiWriteInputTextView_hint));
        // Stored in a field because showTextNum reads it later to choose between the bare count
        // and the "n/max" form.
        maxLength = a.getInt(R.styleable.AiWriteInputTextView_maxLength, 0);
        boolean showClear = a.getBoolean(R.styleable.AiWriteInputTextView_tvShowClear, false);
        boolean showTextNum = a.getBoolean(R.styleable.AiWriteInputTextView_tvShowTextNum, false);
        a.recycle();

        if (maxLength > 0)
            ui.evContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        ui.imgClear.setVisibility(showClear ? VISIBLE : GONE);
        // Clearing goes through setText, so an enabled counter's watcher also drops it back to 0.
        ui.imgClear.setOnClickListener(v -> ui.evContent.setText(""));
        if (showTextNum) {
            ui.tvTextContentNum.setVisibility(VISIBLE);
            // Shows 0 or "0/max" before anything is typed, since the watcher only fires on a
            // change.
            showTextNum(0);
            ui.evContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    showTextNum(s.length());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    // 字数 "12" 或 "12/800"
    private void showTextNum(int length) {
        // The length is that of the raw text, so leading or trailing blanks count here even though
        // getText drops them.
        ui.tvTextContentNum.setText(maxLength > 0 ? length + "/" + maxLength : String.valueOf(length));
    }

    public void setTitle(String title) {
        ui.tvTitle.setText(title);
    }

    public void setHint(String hint) {
        ui.evContent.setHint(hint);
    }

    /**
     * A multi-line type gets a taller box.
     */
    public void setInputType(int inputType) {
        ui.evContent.setInputType(inputType);
        // The multi-line flag is one bit of the type, so it is tested with a mask.
        if ((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) ui.evContent.setMinLines(4);
    }

    /**
     * The input with surrounding blanks removed.
     */
    public String getText() {
        return ui.evContent.getText().toString().trim();
    }

    public boolean isEmpty() {
        // Input made only of blanks counts as empty, because getText trims before the check.
        return TextUtils.isEmpty(getText());
    }
}
