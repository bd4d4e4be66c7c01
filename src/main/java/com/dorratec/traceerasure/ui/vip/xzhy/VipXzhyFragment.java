/*
 * Shows the membership packages in a horizontal list, the rights of the chosen one, the notice
 * text and a choice of two pay types, then hands the chosen package id and pay type to the hosting
 * VipOpenActivity. The presenter loads the packages and the notice during setup, and its success
 * callbacks fill the adapter and the text views. The adapter's current index is the shared
 * selection: item clicks change it, the arrow image slides under the selected card and follows it
 * while the list scrolls, and submit reads it. Submit first checks that packages loaded and that
 * the agreement box is ticked.
 */
package com.dorratec.traceerasure.ui.vip.xzhy;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import com.dorratec.traceerasure.databinding.FragmentVipXzhyBinding;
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

public class VipXzhyFragment extends BaseFragment<VipXzhyPresenter> implements VipXzhyContract.View {

    /**
     * Binding created in getLayout; all view access in this class goes through it.
     */
    private FragmentVipXzhyBinding ui;

    /**
     * Inflates without attaching to the container and keeps the binding in ui before returning it
     * to the base class.
     */
    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentVipXzhyBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public VipXzhyPresenter getPresenter() {
        // Passes this fragment as the presenter's view, so the presenter's results come back to
        // the callbacks below.
        return new VipXzhyPresenter(this);
    }

    private VipXzhyTaoCanAdapter mTaoCanAdapter;
    /**
     * Pay type sent on submit, either "wx" or "zfb"; it stays "wx" until a pay row is tapped.
     */
    private String payType = "wx";

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.tvHyxy.setOnClickListener(v -> switchWeb("会员协议", HttpApi.PUBLIC_PROTOCOL + "hyxy"));

        mTaoCanAdapter = new VipXzhyTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        mTaoCanAdapter.setOnItemClickListener((view, position) -> {

            // Only a change of selection redraws the cards, scrolls, moves the arrow and refreshes
            // the rights text; tapping the selected card does nothing.
            if (mTaoCanAdapter.getCurrentIndex() != position) {
                mTaoCanAdapter.setCurrentIndex(position);
                mTaoCanAdapter.postChange();
                ui.recyclerTaocan.smoothScrollToPosition(position);
                moveArrowToView(view);

                setQuanYiInfo();
            }
        });
        // Scrolling moves the selected card on screen, so the arrow is moved again to follow it;
        // findViewByPosition gives null when that card is off screen, and the arrow then stays
        // put.
        ui.recyclerTaocan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                View view = recyclerView.getLayoutManager().findViewByPosition(mTaoCanAdapter.getCurrentIndex());
                if (view != null) {
                    moveArrowToView(view);
                }
            }
        });

        // A radio tap forwards to its row, so both paths end in setPayType, which keeps the two
        // buttons exclusive.
        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());
        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));

        ui.btnSubmit.setOnClickListener(v -> {
            submit();
        });

        // The two requests are independent; their results arrive through loadTaoCanSuccess and
        // loadHyxzSuccess.
        mPresenter.loadTaoCan(mContext);
        mPresenter.loadHyxz(mContext);
    }

    /**
     * Animates the arrow's translationX so its centre lines up with the centre of the given view;
     * the arrow's untranslated left edge is its window x minus its current translation. Example:
     * view at x 300, width 200, centre 400; arrow at x 150 with translation 50 and width 40 gives
     * 400 - (150 - 50) - 20 = 280, so its left edge lands at 380 and its centre at 400.
     */
    private void moveArrowToView(View view) {

        int[] arr = new int[2];
        view.getLocationInWindow(arr);
        float dstX = arr[0] + view.getWidth() / 2.0f;//在选中view的正中心

        int temp[] = new int[2];
        ui.imgHyqy.getLocationInWindow(temp);
        dstX = dstX - (temp[0] - ui.imgHyqy.getTranslationX()) - ui.imgHyqy.getWidth() / 2.0f;//箭头也在选中view的正中心

        ObjectAnimator animator = ObjectAnimator.ofFloat(ui.imgHyqy,
                "translationX",
                ui.imgHyqy.getTranslationX(),
                dstX);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Shows the current package's name in brackets and its rights text; it reads the current item,
     * so it runs only after the list has loaded.
     */
    @SuppressLint("SetTextI18n")
    private void setQuanYiInfo() {
        ui.tvTaocanName.setText("【" + mTaoCanAdapter.getCurrentItem().getTypeName() + "】");
        TextHyxzUtils.setMixHighlightText(ui.tvHyqy, mTaoCanAdapter.getCurrentItem().getRights(), null, null);
    }

    /**
     * Opens WebViewActivity with the page title and url passed as params under two keys.
     */
    private void switchWeb(String title, String url) {
        Params params = new Params("system_webview_load_title", title);
        params.put("system_webview_load_url", url);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    /**
     * Stores the type and checks only the radio button that matches it.
     */
    private void setPayType(String type) {
        this.payType = type;
        ui.radioWx.setChecked(this.payType.equals("wx"));
        ui.radioZfb.setChecked(this.payType.equals("zfb"));
    }

    /**
     * The checks run in order: packages loaded, since the current id comes from the list, then the
     * agreement box; only then does the payment go to the host, which must be a VipOpenActivity
     * for the cast to succeed.
     */
    private void submit() {

        // An empty list means the package request failed or found nothing; confirming retries the
        // load instead of paying.
        if (mTaoCanAdapter.getDataSet().isEmpty()) {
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

        if (!ui.chxAgree.isChecked()) {
            // Confirming ticks the box and clicks submit again, which reruns these checks and now
            // reaches the payment.
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }

        ((VipOpenActivity) getActivity()).payXzhySubmit(mTaoCanAdapter.getCurrentId(), payType);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * The presenter calls this only with a non-empty list, so beans.get(0) exists; that first
     * package is handed to the activity.
     */
    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> beans) {
        mTaoCanAdapter.update(beans);
        mTaoCanAdapter.postChange();

        setQuanYiInfo();
        ((VipOpenActivity) getActivity()).setVipTaoCanBean(beans.get(0));
    }

    /**
     * A null or empty notice leaves the text view as it was. Otherwise the four bracketed titles
     * below go to the highlight helper, and its callback receives the tapped title: the
     * consumer-law title opens a popup with a string resource, and the two agreement titles open
     * their protocol pages.
     */
    @Override
    public void loadHyxzSuccess(String hyxz) {
        if (TextUtils.isEmpty(hyxz)) {
            return;
        }
        List<String> names = Arrays.asList("《消费者权益保护法》", "《用户协议》", "《会员协议》", "《AI功能使用协议》");
        TextHyxzUtils.setMixHighlightText(ui.tvHyxzContent, hyxz, names, (param, isMatch) -> {
            switch (param) {
                case "《消费者权益保护法》":

                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "消费者权益保护法", getString(R.string.vip_xfzqybhf_tip), null));
                    break;
                case "《用户协议》":

                    switchWeb("用户协议", HttpApi.PUBLIC_PROTOCOL + "yhxy");
                    break;
                case "《会员协议》":

                    switchWeb("会员协议", HttpApi.PUBLIC_PROTOCOL + "hyxy");
                    break;
                case "《AI功能使用协议》":

                    break;
            }
        });
    }
}
