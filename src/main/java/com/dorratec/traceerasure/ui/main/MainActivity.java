/*
 * Hosts the app's bottom-tab shell: the home and person tabs swap two fragments inside one
 * container, while the two middle tabs open separate screens, but only when CommonUtils.isLogin
 * passes. initEventAndData builds the fragment list before wiring the tabs, because
 * commitAllowingStateLoss(0) reads that list by index. A tab switch hides every tagged fragment in
 * one transaction, then shows or adds the chosen one in a second, and restyles the status bar and
 * tab icons. First-launch preferences decide whether a blocking confirmation popup appears and
 * whether a delayed activation request is sent. Two back presses within two seconds call
 * AppManager's finishAllActivity.
 */
package com.dorratec.traceerasure.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.app.AiTraceErasureApp;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivityMainBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.ui.main.home.HomeFragment;
import com.dorratec.traceerasure.ui.main.person.PersonFragment;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.AppManager;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.GlideUtils;
import com.dorratec.traceerasure.util.SystemUiUtils;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.util.WeChatPayInstance;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends SimpleActivity {
    public static final String KEY_FORWARD_TYPE = "KEY_FORWARD_TYPE";
    /**
     * Set as a side effect of getLayout; every tab view used below needs that call to have
     * happened first.
     */
    private ActivityMainBinding ui;
    private long mStartTime = 0L; // 记录上次按返回键的时间，退出的时候判断
    private Fragment currentFragment = new Fragment();
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    /**
     * Fragments by tab index; the index also builds the fragment manager tag, so position 0 is the
     * home fragment under "0tag" and position 1 the person fragment under "1tag".
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int currentIndex = 0;   //表示当前选择的 Tab 位置

    @Override
    public ViewBinding getLayout() {
        // Inflates the binding, keeps it in ui and returns it in one expression.
        return ui = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(MainActivity.this);
        // Must run before anything switches tabs, since it fills mFragments, which
        // commitAllowingStateLoss reads by index.
        initFragment();
        initBottomTab();

        // The popup comes back on each launch until its confirm callback stores true under
        // FIRST_OPEN_INSTALL_APP_OATH; back press and outside touch are disabled, so only the
        // popup's own controls close it.
        if (!CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false)) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmCenterPopup(mContext, getString(R.string.home_oath), () -> CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true)))
                    .show();
        }
        // Defaults to true, so a fresh install sends the activation request; the flag is cleared
        // only inside the delayed task, so if the process ends before the 10 second delay elapses
        // it is tried again on the next launch.
        boolean isFirst = CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP", true);
        if (isFirst) {
            // new Handler() binds to the calling thread's looper, here the main thread; the
            // request passes an empty message and no listener, so nothing reacts to its reply.
            new Handler().postDelayed(() -> {
                CommonUtils.put("FIRST_OPEN_ACTIVE_APP", false);
                HttpUtils.getInstance().get(mContext, HttpApi.SYSTEM_ACTIVE, new HttpParams(), "", null);
            }, 10000);
        }
        AiTraceErasureApp.initUmeng();
        WeChatPayInstance.getInstance().init(this, "YOUR_WECHAT_APP_ID");
    }

    private void initFragment() {
        HomeFragment homeFragment = new HomeFragment();
        PersonFragment personFragment = new PersonFragment();
        mFragments.add(homeFragment);
        mFragments.add(personFragment);
        // Shows tab 0 at start, which adds the home fragment under tag "0tag".
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        // Home and person switch fragments in place; record and VIP open activities instead,
        // leaving the current tab and its highlight unchanged.
        ui.llMainTabHome.setOnClickListener(v -> commitAllowingStateLoss(0));
        ui.llMainTabRecord.setOnClickListener(v -> {
            // When isLogin returns false, the tap does nothing here.
            if (CommonUtils.isLogin(mContext))
                ActivityUtility.switchTo(mContext, WorkActivity.class);
        });
        ui.llMainTabVip.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext))
                ActivityUtility.switchTo(mContext, VipOpenActivity.class);
        });
        ui.llMainTabPerson.setOnClickListener(v -> commitAllowingStateLoss(1));
    }

    /**
     * Accepts 0 or 1; a fragment is added once and afterwards only hidden or shown, so its state
     * survives tab switches. Both transactions use commitAllowingStateLoss, so a switch after
     * state saving is not rejected but may be lost on restore.
     */
    public void commitAllowingStateLoss(int index) {
        currentIndex = index;
        //  隐藏所有 Fragment
        hideAllFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Looks up by tag instead of taking mFragments directly, so a fragment the manager already
        // holds, including one restored after recreation, is shown rather than added twice.
        Fragment fragment = fragmentManager.findFragmentByTag(index + "tag");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragment = mFragments.get(index);
            fragmentTransaction.add(R.id.fl_fragment_container, fragment, index + "tag");
        }
        fragmentTransaction.commitAllowingStateLoss();
        //  更新状态栏与 Tab 图标
        if (index == 0) {
            SystemUiUtils.setDarkUi(MainActivity.this);
        } else {
            SystemUiUtils.setLightUi(MainActivity.this);
        }
        GlideUtils.loadLocalImage(mContext, (index == 0) ? R.mipmap.icon_main_tab_home_sel : R.mipmap.icon_main_tab_home_nor, ui.ivMainTabHome);
        ui.tvMainTabHome.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.main_tab_text_select : R.color.main_tab_text_normal));
        GlideUtils.loadLocalImage(mContext, (index == 1) ? R.mipmap.icon_main_tab_person_sel : R.mipmap.icon_main_tab_person_nor, ui.ivMainTabPerson);
        ui.tvMainTabPerson.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.main_tab_text_select : R.color.main_tab_text_normal));
    }

    /**
     * 隐藏所有 Fragment
     */
    private void hideAllFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments not yet added have no tag and are skipped, so on the very first call the hide
        // transaction is empty.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(i + "tag");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        // Committed before the show/add transaction is committed, and committed transactions run
        // in that order, so the hide lands before the chosen fragment appears.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // The first press, or any press 2000 ms or more after the last, only toasts and restarts
        // the window; mStartTime starts at 0, so the first press always lands here. E.g. presses
        // at t and t+1500 exit, while t and t+2500 just toast again.
        if ((mNowTime - mStartTime) >= 2000) {
            ToastUtils.showShort("再按一次退出");
            mStartTime = mNowTime;
        } else {
            // Exits through AppManager rather than super.onBackPressed.
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deal2SomeActivity(intent);
    }

    private void deal2SomeActivity(Intent data) {
    }
}
