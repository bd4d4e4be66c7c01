/*
 * Two-button confirmation shown in the base_delete_center_popup layout. Without a title it falls
 * back to the dialog_reminder string, and its buttons dismiss before the listener just as in
 * ConfirmCancelCenterPopup.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

/**
 * Confirmation of something that cannot be undone.
 */
public class DeleteCenterPopup extends ConfirmCancelCenterPopup {
    public DeleteCenterPopup(Context context, String msg, ConfirmCancelListener listener) {
        this(context, context.getString(R.string.dialog_reminder), msg, listener);
    }

    public DeleteCenterPopup(Context context, String title, String msg, ConfirmCancelListener listener) {
        super(context, title, msg, listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_delete_center_popup;
    }
}
