/*
 * Shows a message in base_loading_center_popup, which must contain tv_content. It has no button or
 * listener of its own, so closing it is left to whoever shows it.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.traceerasure.R;

/**
 * Progress shown while a request runs.
 */
public class LoadingCenterPopup extends CenterPopupView {
    private final String msg;

    public LoadingCenterPopup(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_loading_center_popup;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_content)).setText(msg);
    }
}
