/*
 * Startup screen that records the installed version code, then either runs a short countdown to
 * the main screen or, until the agreement has been accepted, shows the agreement popup first.
 * Declining exits the app. Accepting reports consent to the analytics SDK, saves the flag that
 * skips the popup on later launches, and starts the countdown. The countdown is a chain of delayed
 * handler messages. Tapping skip removes the pending tick before opening main, and onDestroy
 * clears any that remain.
 */
package com.dorratec.traceerasure.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivitySplashBinding;
import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.AppManager;
import com.dorratec.traceerasure.util.AppVersionUtils;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.widgets.pop.AgreementCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

public class SplashActivity extends SimpleActivity {

    private ActivitySplashBinding ui;

    /**
     * Countdown seconds, decremented once per tick. Each splash instance starts again from 4.
     */
    private int time = 4;

    @Override
    public ViewBinding getLayout() {
        ui = ActivitySplashBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);

        int currentVersionCode = AppVersionUtils.getAppVersionCode(SplashActivity.this);//获取当前版本
        int localVersion = CommonUtils.getInt("system_app_version");//本地版本
        // The stored version only ever goes up; a lower current code leaves it unchanged.
        if (currentVersionCode > localVersion) { //表示版本已经升级,或者是第一次安装
            CommonUtils.put("system_app_version", currentVersionCode);
        }

        // The flag is set only when the popup is confirmed, so each launch before that shows the
        // popup and starts no countdown.
        if (CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false)) {
            startTime();
        } else {
            /*判断用户是否是同意SDK使用协议*/
            showAgreementCenterPopup(); //首次进入弹出协议提示框
        }

        /**立即跳转*/
        ui.tvSwitchNow.setOnClickListener(v -> {
            // Removing the pending tick first stops the countdown from calling switchMain a second
            // time after main has already opened.
            handler.removeMessages(1);
            switchMain();
        });

    }

    /**
     * Each tick with what 1 decrements time and reschedules itself one second later. Starting from
     * 4, it shows 3s, 2s, 1s, then opens main at about 4 seconds.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time--;
                ui.tvTime.setText(time + "s");
                if (time > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    ui.tvTime.setText(getString(R.string.skip));
                    switchMain();
                }
            }
            super.handleMessage(msg);
        }
    };

    private void startTimeDelayed() {
        ui.tvTime.setText(getString(R.string.skip));
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }


    /**
     * 在需要的时候开启倒计时
     */
    private void startTime() {
        // The skip label shows for the first second, then the first tick replaces it with 3s.
        ui.tvTime.setText(getString(R.string.skip));
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * 首次安装弹窗提示隐私协议
     */
    private void showAgreementCenterPopup() {
        // Neither a back press nor an outside touch closes the popup, so the user has to choose
        // confirm or cancel.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启。
                .dismissOnBackPressed(false) //按返回键否隐藏弹窗
                .dismissOnTouchOutside(false) //触摸到弹窗外是否关闭弹窗
                .asCustom(new AgreementCenterPopup(this, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Consent is reported before the flag is saved and the countdown starts.
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
                        startTime();
                    }

                    @Override
                    public void onCancel() {
                        AppManager.getInstance().exitApp();
                    }
                }))
                .show();
    }


    /**
     * 跳转到主界面
     */
    private void switchMain() {
        // finish removes the splash, so pressing back in main does not return here.
        ActivityUtility.switchTo(mContext, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dropping all queued messages stops a pending tick from updating views or opening main
        // after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
