/*
 * Shows a horizontal list of VipTaoCanBean items, lets the user pick one item and a pay type, and
 * submits both to the hosting VipOpenActivity. Setup wires the click and scroll listeners, then
 * asks the presenter for the list and the hyxz text; the results come back through
 * loadTaoCanSuccess and loadHyxzSuccess. The adapter's current index is the one selection state:
 * clicks change it, and the arrow, the rights text and the submitted id all read it.
 */
package com.dorratec.traceerasure.ui.vip.jhzf;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseFragment;
import com.dorratec.traceerasure.bean.VipTaoCanBean;
import com.dorratec.traceerasure.databinding.FragmentVipJhzfBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.TextHyxzUtils;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.util.Arrays;
import java.util.List;

public class VipJhzfFragment extends BaseFragment<VipJhzfPresenter> implements VipJhzfContract.View {

    /**
     * Set in getLayout; every other method reaches its views through it.
     */
    private FragmentVipJhzfBinding ui;

    private VipJhzfTaoCanAdapter mTaoCanAdapter;
    /**
     * Starts as "wx"; only setPayType changes it, and submit sends it unchanged.
     */
    private String payType= "wx";


    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentVipJhzfBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public VipJhzfPresenter getPresenter() {
        return new VipJhzfPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvHyxy.setOnClickListener(v -> switchWeb("会员协议", HttpApi.PUBLIC_PROTOCOL+"hyxy"));
        mTaoCanAdapter = new VipJhzfTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        mTaoCanAdapter.setOnItemClickListener((itemView, position) -> {
            // Clicking the already selected item does nothing; a new position updates every piece
            // of state that reads the current index.
            if(mTaoCanAdapter.getCurrentIndex() != position){
                mTaoCanAdapter.setCurrentIndex(position);
                mTaoCanAdapter.postChange();
                ui.recyclerTaocan.smoothScrollToPosition(position);
                moveArrowToView(itemView);
                setQuanYiInfo();
            }
        });
        ui.recyclerTaocan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on each scroll step so the arrow follows the selected card during the
                // smooth scroll; while that card is off screen findViewByPosition gives null and
                // the arrow stays where it is.
                View v = recyclerView.getLayoutManager().findViewByPosition(mTaoCanAdapter.getCurrentIndex());
                if(v != null) {
                    moveArrowToView(v);
                }
            }
        });

        ui.radioWx.setOnClickListener(v-> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v-> ui.lyPayZfb.performClick());

        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));

        ui.btnSubmit.setOnClickListener(v -> submit());
        //加载套餐
        mPresenter.loadTaoCan(mContext);
        //加载会员协议
        mPresenter.loadHyxz(mContext);
    }



    /**
     * Animates the arrow's translationX so that its center meets the given view's center, with
     * both measured in window coordinates.
     */
    private void moveArrowToView(View v){
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float targetX = location[0] + v.getWidth() / 2f;

        int[] arrowLocation = new int[2];
        ui.imgHyqy.getLocationInWindow(arrowLocation);
        // Removing the current translation gives the arrow's resting position, so the target is an
        // absolute translation. Example: a card at x 300 with width 200 has center 400; an arrow
        // at x 150 with translation 50 and width 40 rests with center 120, so the target is 280.
        float currentX = arrowLocation[0] - ui.imgHyqy.getTranslationX();
        targetX -= (currentX + ui.imgHyqy.getWidth() / 2f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ui.imgHyqy, "translationX",
                ui.imgHyqy.getTranslationX(), targetX);
        objectAnimator.setDuration(250);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Needs at least one loaded item, which holds both on item clicks and after loadTaoCanSuccess.
     */
    private void setQuanYiInfo(){
        ui.tvTaocanName.setText("【"+mTaoCanAdapter.getCurrentItem().getDescription()+"】");
        TextHyxzUtils.setMixHighlightText(ui.tvHyqy, mTaoCanAdapter.getCurrentItem().getRights(), null,null);

    }

    private void switchWeb(String title, String url) {
        Params params = new Params("system_webview_load_title", title);
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    /**
     * Checks exactly one radio button for "wx" or "zfb", which keeps the pair exclusive.
     */
    private void setPayType(String type){
        payType = type;
        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));
    }

    /**
     * The checks run in order, and each one stops the submit: with no items loaded it offers a
     * reload, and with the agreement box unchecked it offers to check it. Only then do the current
     * item id and payType go to the host, which must be a VipOpenActivity or the cast throws.
     */
    private void submit(){
        if(mTaoCanAdapter.getDataSet().isEmpty()){
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadTaoCan(mContext);
                }
                @Override
                public void onCancel() {

                }
            }));
            return;
        }
        if(!ui.chxAgree.isChecked()){
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Checking the box and clicking submit again reruns submit, which now passes
                    // the agreement check.
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }
                @Override
                public void onCancel() {
                }
            });
            return;
        }

        ((VipOpenActivity)getActivity()).payJhzfSubmit(mTaoCanAdapter.getCurrentId(), payType);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> beans) {
        // The list is never empty here because the presenter handles that case. The first bean
        // goes to the host activity, which matches the adapter's starting index of 0.
        mTaoCanAdapter.update(beans);
        mTaoCanAdapter.postChange();
        setQuanYiInfo();
        ((VipOpenActivity)getActivity()).setVipTaoCanBean(beans.get(0));
    }

    @Override
    public void loadHyxzSuccess(String content) {
        // A null or empty text leaves the view unchanged.
        if(TextUtils.isEmpty(content)){
            return;
        }
        // These strings are highlighted and passed back on click, so the case labels below must
        // match them exactly.
        List<String> mixHighLightStrs= Arrays.asList("《消费者权益保护法》", "《用户协议》","《会员协议》","《AI功能使用协议》");
        TextHyxzUtils.setMixHighlightText(ui.tvHyxzContent, content, mixHighLightStrs, (clickStr, isMatch) -> {
            switch (clickStr) {
                case "《消费者权益保护法》" -> ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "消费者权益保护法",getString(R.string.vip_xfzqybhf_tip),null));
                case "《用户协议》" -> switchWeb("用户协议", HttpApi.PUBLIC_PROTOCOL+"yhxy");
                case "《会员协议》" -> switchWeb("会员协议", HttpApi.PUBLIC_PROTOCOL+"hyxy");
            }
        });
    }
}
