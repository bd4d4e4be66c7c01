/*
 * Home tab screen: it sets up a two-column grid of writing functions, five image buttons that open
 * the creation screen with type codes 0 to 4, and a link to the full function list. After wiring,
 * it asks HomePresenter to load the list and check for updates; the presenter answers through
 * loadAigjSuccess, which refills the adapter, and updateVersionSuccess, which shows an update
 * popup. Request failures arrive in showError and become a short toast.
 */
package com.dorratec.traceerasure.ui.main.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.traceerasure.base.BaseFragment;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.UpdateEntity;
import com.dorratec.traceerasure.databinding.FragmentHomeBinding;
import com.dorratec.traceerasure.ui.aifunction.AiFunctionListActivity;
import com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.MarketUtils;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.widgets.GridSpacingItemDecoration;
import com.dorratec.traceerasure.widgets.pop.UpdateCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    private FragmentHomeBinding ui;
    private HomeFunctionAdapter mFunctionAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the root is
        // returned unattached.
        return ui = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public HomePresenter getPresenter() {
        // Creates the presenter that answers through this fragment's HomeContract.View callbacks.
        return new HomePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mFunctionAdapter = new HomeFunctionAdapter(mContext);
        ui.recyclerAigj.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Span count 2 matches the grid layout manager; the 8 dp gap is converted to pixels for
        // the screen density, e.g. 16 px at density 2.
        ui.recyclerAigj.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 8), false));
        ui.recyclerAigj.setAdapter(mFunctionAdapter);

        // Each image passes its own type code, 0 to 4, to switchAijh, which only forwards it.
        ui.imgXsjh.setOnClickListener(v -> switchAijh(0));
        ui.imgJbjh.setOnClickListener(v -> switchAijh(1));
        ui.imgGzhjh.setOnClickListener(v -> switchAijh(2));
        ui.imgTtjh.setOnClickListener(v -> switchAijh(3));
        ui.imgXhsjh.setOnClickListener(v -> switchAijh(4));
        ui.tvMore.setOnClickListener(v -> ActivityUtility.switchTo(mContext, AiFunctionListActivity.class));

        // Both requests start after the adapter is attached, so loadAigjSuccess always has an
        // adapter to fill.
        mPresenter.loadAigj(mContext);
        mPresenter.updateVersion(mContext);
    }

    /**
     * 登录后按类型跳转至创建页面
     *
     * @param type 创建类型
     */
    private void switchAijh(int type) {
        // When isLogin returns false no screen opens; otherwise the type travels under the key
        // "type".
        if (CommonUtils.isLogin(mContext)) {
            Params params = new Params("type", type);
            ActivityUtility.switchTo(mContext, AijhCreateActivity.class, params);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateVersionSuccess(UpdateEntity versionSum) {
        // Back press and outside touch are disabled; confirm opens the app market through
        // MarketUtils, and cancel runs no extra code.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, versionSum, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {
                    }
                }))
                .show();
    }

    @Override
    public void loadAigjSuccess(List<AiWriteFunctionContentBean> dataList) {
        // Hands the parsed list to the adapter first so that postChange refreshes the grid with
        // the new data.
        mFunctionAdapter.update(dataList);
        mFunctionAdapter.postChange();
    }
}
