/*
 * Shows the settings screen and forwards its actions to SettingPresenter, which reports back
 * through the SettingContract.View callbacks. Clearing the cache runs locally: it needs a
 * confirmation and then re-measures the cache. Cancelling the account, logging out and checking
 * the version each send a network request through the presenter. Logout and account cancellation
 * both end in logSuccess, which clears login data, notifies listeners and closes the screen. A
 * version check that returns data opens the update popup.
 */
package com.dorratec.traceerasure.ui.user.setting;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseActivity;
import com.dorratec.traceerasure.bean.FragmentPersonRefresh;
import com.dorratec.traceerasure.bean.UpdateEntity;
import com.dorratec.traceerasure.databinding.ActivitySettingBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.ui.user.about.AboutActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.AppFileCacheUtils;
import com.dorratec.traceerasure.util.AppVersionUtils;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.MarketUtils;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.widgets.pop.DeleteCenterPopup;
import com.dorratec.traceerasure.widgets.pop.UpdateCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import org.greenrobot.eventbus.EventBus;

/**
 * describe ：系统设置界面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
  /**
   * Assigned inside getLayout, so every view access in initEventAndData assumes getLayout has
   * already run.
   */
  private ActivitySettingBinding ui;

  @Override public SettingPresenter getPresenter() { return new SettingPresenter(this); }

  @Override public ViewBinding getLayout() {
    return ui = ActivitySettingBinding.inflate(getLayoutInflater());
  }

  @Override public void initEventAndData(Bundle savedInstanceState) {
    ui.title.titleName.setText("设置");
    initToolbar(ui.title.commonToolbar);
    // The version name is shown with a V prefix, so a version name of 1.2.0 is shown as V1.2.0.
    ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));
    ui.lyVersion.setOnClickListener(v -> mPresenter.updateVersion(mContext));
    //检测缓存大小
    loadCache();
    ui.lyClearCache.setOnClickListener(v-> {
      DeleteCenterPopup cancelPop =
              new DeleteCenterPopup(mContext, getString(R.string.clear_the_cache_and_all_caches_will_be_cleared),
                      new ConfirmCancelListener() {
                        @Override public void onConfirm() {
                          // The size is re-read right after the cache is cleared, so the label
                          // shows the new size and not the one read when the screen opened.
                          AppFileCacheUtils.clearAllCache(mContext);
                          loadCache();
                        }

                        @Override public void onCancel() {

                        }
                      });
      ActivityUtility.showDialog(mContext, cancelPop);
    });
    ui.lyCancelAccount.setOnClickListener(v-> {
      DeleteCenterPopup cancelPop =
              new DeleteCenterPopup(mContext, "注销账号提示",
                      getString(R.string.all_data_will_be_erased_when_you_cancel_your_account),
                      new ConfirmCancelListener() {
                        @Override public void onConfirm() {
                          // The request runs only after the user confirms. On success it reaches
                          // logSuccess, the same path used by logout.
                          mPresenter.logoff(mContext);
                        }

                        @Override public void onCancel() {

                        }
                      });
      ActivityUtility.showDialog(mContext, cancelPop);
    });
    ui.lyAbout.setOnClickListener(v-> ActivityUtility.switchTo(mContext, AboutActivity.class));
    // Logout is confirmed with a text dialog, unlike the popups above. A confirmed logout ends in
    // logSuccess.
    ui.btnLogout.setOnClickListener(v-> ActivityUtility.showDialog(mContext, "确认退出登录吗?",
            new ConfirmCancelListener() {
              @Override public void onConfirm() {
                mPresenter.logout(mContext);
              }

              @Override public void onCancel() {

              }
            }));
    ui.tvYhxy.setOnClickListener(v -> {
      // WebViewActivity receives the page title and address under the system_webview_load_title
      // and system_webview_load_url keys. Each address is PUBLIC_PROTOCOL followed by a page
      // suffix.
      Params params = new Params("system_webview_load_title", "用户协议");
      params.put("system_webview_load_url", HttpApi.PUBLIC_PROTOCOL+"yhxy");
      ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    });
    ui.tvYszc.setOnClickListener(v -> {
      Params params = new Params("system_webview_load_title", "隐私政策");
      params.put("system_webview_load_url", HttpApi.PUBLIC_PROTOCOL+"yszc");
      ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    });
  }

  /**
   * Reads the total cache size as display text into tvCacheSize. Any exception is rethrown
   * unchecked, so a failed measurement is not shown to the user but escapes to the caller.
   */
  private void loadCache() {
    try {
      String size = AppFileCacheUtils.getTotalCacheSize(mContext);
      ui.tvCacheSize.setText(size);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showShort(errorMsg);
  }

  /**
   * Shared success handler for logout and account cancellation. It clears the stored login data
   * before it posts FragmentPersonRefresh with false, and then it closes this screen.
   */
  @Override public void logSuccess() {
    showError("操作成功");
    CommonUtils.clearLoginData();
    EventBus.getDefault().post(FragmentPersonRefresh.getInstance(false));
    finish();
  }

  /**
   * Called only with a parsed UpdateEntity. Confirming sends the user to an app market through
   * MarketUtils, and cancelling only closes the popup.
   */
  @Override public void updateVersionSuccess(UpdateEntity entity) {
    //弹出更新界面
    UpdateCenterPopup updateCenterPopup = new UpdateCenterPopup(mContext, entity, new ConfirmCancelListener() {
      @Override public void onConfirm() {
        MarketUtils.getTools().startMarket(mContext);
      }

      @Override public void onCancel() {

      }
    });
    // The popup can't be closed by touching outside it or by pressing back, so only its own
    // buttons dismiss it. It is destroyed when it is dismissed.
    new XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(updateCenterPopup).show();
  }
}
