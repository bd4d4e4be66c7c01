package com.dorratec.traceerasure.ui.write;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import com.dorratec.traceerasure.bean.AiWriteParamsBean;
import com.dorratec.traceerasure.widgets.write.AiWriteInputTextView;
import com.dorratec.traceerasure.widgets.write.AiWriteStyleListView;

/**
 * Builds the form view for one parameter of a writing function.
 */
public class WriteViewUtils {

    /**
     * Parameter types; compared by name() with AiWriteParamsBean.getParamType().
     */
    public enum type {
        text, textarea, length, select
    }

    /**
     * text: one line; textarea: several lines; length: digits only (the placeholder is the maximum).
     */
    public static View getInputTextView(Context context, AiWriteParamsBean bean) {
        AiWriteInputTextView view = new AiWriteInputTextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTitle(bean.getParamName());
        view.setHint(bean.getPlaceholder());
        if (bean.getParamType().equals(type.textarea.name())) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else if (bean.getParamType().equals(type.length.name())) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        return view;
    }

    /**
     * The options plus a "自定义" chip; nothing is selected at first, so the user must choose or type.
     */
    public static View getStyleListView(Context context, AiWriteParamsBean bean) {
        AiWriteStyleListView view = new AiWriteStyleListView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTitle(bean.getParamName());
        view.setHint(bean.getPlaceholder());
        view.setShowLyStyle(true);
        view.setStyleData(bean.getOptions(), -1);
        return view;
    }
}
