// Stand-in for XPopup's CenterPopupView, written from the app's calls: the layout of getImplLayoutId in the middle.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        // A click on the content must not count as a touch outside.
        content.setClickable(true);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        addView(content, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
