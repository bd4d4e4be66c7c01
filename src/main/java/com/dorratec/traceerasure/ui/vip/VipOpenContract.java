/*
 * Declares the single order submission action of the membership screen and the view callback that
 * receives the parsed payment parameters.
 */
package com.dorratec.traceerasure.ui.vip;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.PayResultEntity;

import java.util.Map;

public interface VipOpenContract {
  interface Presenter extends IPresenter{
    void paySubmit(Context context, Map<String, Object> params, String url);
  }
  interface View extends IView {
    void paySubmitSuccess(PayResultEntity payBean);
  }
}
