/*
 * One-button notice whose title defaults to the dialog_reminder string. onCreate fills tv_title
 * and tv_content, and tapping tv_confirm calls dismiss() before the optional listener runs.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.traceerasure.R;

/**
 * A message with one confirm button.
 */
public class ConfirmCenterPopup extends CenterPopupView {
    /**
     * Its own callback type, since there is no cancel action to report.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final String title;
    private final String msg;
    private final OnConfirmListener listener;

    public ConfirmCenterPopup(Context context, String msg, OnConfirmListener listener) {
        this(context, context.getString(R.string.dialog_reminder), msg, listener);
    }

    public ConfirmCenterPopup(Context context, String title, String msg, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_center_popup;
    }

    /**
     * Unlike the two-button base, the title is set without a null check, so the layout must
     * contain tv_title. A null title simply shows empty text.
     */
    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(msg);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }
}
