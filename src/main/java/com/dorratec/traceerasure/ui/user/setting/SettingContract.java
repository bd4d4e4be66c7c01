/*
 * Declares the presenter actions of the settings screen (logout, account cancellation, version
 * check) and the callbacks the settings view must implement.
 */
package com.dorratec.traceerasure.ui.user.setting;

import android.content.Context;

import com.dorratec.traceerasure.base.IPresenter;
import com.dorratec.traceerasure.base.IView;
import com.dorratec.traceerasure.bean.UpdateEntity;

public interface SettingContract {
  interface Presenter extends IPresenter{
    void logout(Context ctx);
    void logoff(Context ctx);
    void updateVersion(Context ctx);
  }
  interface View extends IView{
    void logSuccess();
    void updateVersionSuccess(UpdateEntity entity);
  }
}
