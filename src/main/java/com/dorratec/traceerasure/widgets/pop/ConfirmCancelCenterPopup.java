/*
 * Two-button popup. The constructors store the texts, and onCreate fills tv_title and tv_content.
 * Each button calls dismiss() before the listener runs, and a null listener is allowed. The
 * agreement, delete and update popups reuse it with their own layouts.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

/**
 * A message with cancel and confirm; either button closes the popup first.
 */
public class ConfirmCancelCenterPopup extends CenterPopupView {
    private final String title;
    private final String msg;
    private final ConfirmCancelListener listener;

    public ConfirmCancelCenterPopup(Context context, String msg, ConfirmCancelListener listener) {
        // A null title keeps whatever title text the layout itself holds.
        this(context, null, msg, listener);
    }

    /**
     * Package-private, so only popups in this package can pass a title.
     */
    ConfirmCancelCenterPopup(Context context, String title, String msg, ConfirmCancelListener listener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_cancel_center_popup;
    }

    @Override
    protected void onCreate() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // A subclass layout may lack a title view, hence the null check. tv_content, tv_cancel and
        // tv_confirm must exist in every layout.
        if (tvTitle != null && title != null) tvTitle.setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(msg);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }
}
