/*
 * Profile tab that shows the signed-in user's avatar, name, ID, membership and token counts, or a
 * login prompt when signed out, above a menu list built from local data. Login state comes from
 * the stored boolean flag. userInfo is filled from saved login data at startup, from
 * FragmentPersonRefresh events, and from the presenter's fetch, which runs on each resume and each
 * time the fragment becomes visible while signed in. Every path ends in initUserInfoView, which
 * redraws the header from userInfo. Menu rows and the two buy buttons open other screens, all
 * behind a login check except the 联系客服 row.
 */
package com.dorratec.traceerasure.ui.main.person;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseFragment;
import com.dorratec.traceerasure.bean.FragmentPersonRefresh;
import com.dorratec.traceerasure.bean.LocalVo;
import com.dorratec.traceerasure.bean.UserInfoBean;
import com.dorratec.traceerasure.databinding.FragmentPersonBinding;
import com.dorratec.traceerasure.ui.user.integral.IntegralListActivity;
import com.dorratec.traceerasure.ui.user.question.QuestionListActivity;
import com.dorratec.traceerasure.ui.user.record.JhzfRecordListActivity;
import com.dorratec.traceerasure.ui.user.report.ReportActivity;
import com.dorratec.traceerasure.ui.user.setting.SettingActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.GlideUtils;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.StringUtil;
import com.dorratec.traceerasure.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {

    private FragmentPersonBinding ui;

    private PersonSettingAdapter mAdapter;

    /**
     * Cached profile. When it is null, initUserInfoView shows the signed-out layout even if the
     * login flag is true.
     */
    private UserInfoBean userInfo;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentPersonBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public PersonPresenter getPresenter() {
        return new PersonPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {


        mAdapter = new PersonSettingAdapter(mContext);
        mAdapter.update(LocalVo.getPersonSettingData()); //设置数据

        ui.recyclerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerMenu.setAdapter(mAdapter);

        // Rows are dispatched by their display string, not by position, so each case label must
        // match the text in LocalVo.getPersonSettingData exactly; a row whose string matches no
        // case does nothing when tapped.
        mAdapter.setOnItemClickListener((view, position) -> {
            String name = mAdapter.getItem(position).getString();
            switch (name) {
                case "设置":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, SettingActivity.class);
                    }
                    break;
                case "意见反馈":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, ReportActivity.class);
                    }
                    break;
                case "联系客服":
                    ActivityUtility.switchTo(mContext, QuestionListActivity.class);
                    break;
                case "使用记录":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, JhzfRecordListActivity.class);
                    }
                    break;
                case "购买记录":
                    if (CommonUtils.isLogin(mContext)) {
                        ActivityUtility.switchTo(mContext, IntegralListActivity.class);
                    }
                    break;
            }
        });


        // Both buy buttons open VipOpenActivity; the param_int extra selects the variant, 0 here
        // and 1 for the Jhzf button below.
        ui.tvVipBuy.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                Params params = new Params("param_int", 0);
                ActivityUtility.switchTo(mContext, VipOpenActivity.class, params);
            }
        });
        ui.tvJhzfBuy.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                Params params = new Params("param_int", 1);
                ActivityUtility.switchTo(mContext, VipOpenActivity.class, params);
            }
        });

        // Both branches redraw the header, but only the signed-in branch first loads the saved
        // login data, so a signed-in start shows cached info until the fetch from onResume
        // replaces it.
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) { //已经登录
            userInfo = CommonUtils.getLoginData(mContext);
            initUserInfoView();
        } else {
            initUserInfoView();
        }

    }

    public void initUserInfoView() {
        // User details appear only when the login flag is set and userInfo is present; if either
        // is missing, the login prompt is shown.
        if (CommonUtils.getBoolean("system_user_login_is_login", false) & userInfo != null) {
            GlideUtils.loadUserHeader(mContext, userInfo.getAvatar(), ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.VISIBLE);
            ui.lyGoLogin.setVisibility(View.GONE);

            ui.tvUserName.setText(userInfo.getNickname());
            ui.tvUserId.setText("ID：" + userInfo.getId());
            // These lines call getMember() repeatedly, so a signed-in profile must carry a member
            // object.
            ui.tvVipName.setText(userInfo.getMember().getMemberName());
            ui.tvVipExportData.setText(userInfo.getMember().isVip() ? (userInfo.getMember().getVipDate() + "到期") : "暂无VIP权益");
            // Fills the string resource with two counts, the sum of getThailTokens and getTokens
            // and then getDailyTokens, each passed through StringUtil.formatCountUnit, and renders
            // the result as HTML.
            ui.tvTokens.setText(HtmlCompat.fromHtml(getString(R.string.person_jhzf_count,
                    StringUtil.formatCountUnit(userInfo.getMember().getThailTokens() + userInfo.getMember().getTokens()),
                    StringUtil.formatCountUnit(userInfo.getMember().getDailyTokens())), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ui.tvVipBuy.setText(userInfo.getMember().isVip() ? "去升级" : "去开通");

            // Removes the listener set in the signed-out branch, so tapping the header no longer
            // opens login once signed in.
            ui.lyLogin.setOnClickListener(null);

        } else {   //未登录
            GlideUtils.loadUserHeader(mContext, R.mipmap.icon_default_header, ui.ivAvatar);
            ui.lyUserInfo.setVisibility(View.GONE);
            ui.lyGoLogin.setVisibility(View.VISIBLE);

            ui.tvVipName.setText("登录后查看");
            ui.tvVipBuy.setText("去开通");
            ui.tvTokens.setText("登录后查看");
            ui.tvVipExportData.setText("");
            ui.lyLogin.setOnClickListener(v -> CommonUtils.switchLogin(mContext));
        }
    }

    /**
     * Runs on the main thread. A login event rereads the saved login data, a logout event drops
     * the cache, and both then redraw the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        if (event.login) { // 登录状态
            userInfo = CommonUtils.getLoginData(mContext);
        } else { // 退出状态
            userInfo = null;
        }
        initUserInfoView();
    }

    /**
     * A null result is ignored and the current header stays. A non-null result replaces userInfo,
     * is saved as JSON under system_user_info, and is then shown.
     */
    @Override
    public void loadUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfo = userInfoBean;
            CommonUtils.put("system_user_info", new Gson().toJson(userInfoBean));
            initUserInfoView();
        }
    }

    /**
     * A fragment switched by show/hide gets no onResume, so this refetches the profile when the
     * tab becomes visible again while signed in.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && CommonUtils.getBoolean("system_user_login_is_login", false)) {
            mPresenter.loadUserInfo(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtils.getBoolean("system_user_login_is_login", false)) {
            mPresenter.loadUserInfo(mContext);
        }
    }

    /**
     * Fetch failures from the presenter end up here as a long toast.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showLong(msg);
    }
}
