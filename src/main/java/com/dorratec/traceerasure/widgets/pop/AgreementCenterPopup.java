/*
 * First-install agreement popup that uses the welcome_use string as title and
 * app_splash_prompt_tip1 as message. Its own layout must keep the ids that the parent's onCreate
 * looks up.
 */
package com.dorratec.traceerasure.widgets.pop;

import android.content.Context;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

/**
 * 首次安装的用户协议与隐私政策
 */
public class AgreementCenterPopup extends ConfirmCancelCenterPopup {
    public AgreementCenterPopup(Context context, ConfirmCancelListener listener) {
        super(context, context.getString(R.string.welcome_use), context.getString(R.string.app_splash_prompt_tip1), listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_agreement_center_popup;
    }
}
