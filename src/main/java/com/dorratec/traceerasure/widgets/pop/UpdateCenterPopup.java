/*
 * New-version prompt built from an UpdateEntity, which must not be null. The title is the
 * version_updates string plus " V" and the version name, so 2.1.0 ends it with "V2.1.0". The
 * entity's content becomes the message.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.bean.UpdateEntity;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

/**
 * 新版本提示
 */
public class UpdateCenterPopup extends ConfirmCancelCenterPopup {
    public UpdateCenterPopup(Context context, UpdateEntity entity, ConfirmCancelListener listener) {
        super(context, context.getString(R.string.version_updates) + " V" + entity.getVersionName(), entity.getContent(), listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_update_center_popup;
    }
}
