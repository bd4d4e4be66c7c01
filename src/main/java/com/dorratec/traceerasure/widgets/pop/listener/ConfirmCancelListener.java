/*
 * Callback for two-button popups. Each method runs after dismiss() has been called on the popup.
 */
package com.dorratec.traceerasure.widgets.pop.listener;

public interface ConfirmCancelListener {
    void onConfirm();

    void onCancel();
}
