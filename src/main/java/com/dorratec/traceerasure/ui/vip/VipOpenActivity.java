/*
 * Hosts two membership purchase tabs, each a fragment, and handles payment once a tab submits an
 * order. A tab fragment calls payXzhySubmit or payJhzfSubmit. Each stores the chosen payType and
 * posts the order through VipOpenPresenter. paySubmitSuccess then reads that stored payType to
 * start either a WeChat pay request or an Alipay task. Result codes from the Alipay task or from a
 * WxPayResultBean event pass through showOrderDialog, and the resulting popup closes the screen.
 */
package com.dorratec.traceerasure.ui.vip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseActivity;
import com.dorratec.traceerasure.bean.PayParamResultEntity;
import com.dorratec.traceerasure.bean.PayResultEntity;
import com.dorratec.traceerasure.bean.VipTaoCanBean;
import com.dorratec.traceerasure.bean.WxPayResultBean;
import com.dorratec.traceerasure.databinding.ActivityVipOpenBaseBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.ui.vip.jhzf.VipJhzfFragment;
import com.dorratec.traceerasure.ui.vip.xzhy.VipXzhyFragment;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipOpenActivity extends BaseActivity<VipOpenPresenter> implements VipOpenContract.View {
  private ActivityVipOpenBaseBinding ui;

  private VipTaoCanBean vipTaoCanBean;
  /**
   * Written by the submit methods and read by paySubmitSuccess, so an order must be submitted
   * before its success callback arrives. Only "wx" and "zfb" lead to a payment.
   */
  private String payType;
  /**
   * Starts at -1 so the first switchTitleStyle call, for either index, is never skipped as a
   * repeat.
   */
  private int currentIndex = -1;//当前显示的子试图

  private VipXzhyFragment xzhyFragment;
  private VipJhzfFragment jhzfFragment;

  private boolean showCoupon = true;//是否显示优惠券

  @Override public VipOpenPresenter getPresenter() { return new VipOpenPresenter(this); }

  @Override public ViewBinding getLayout() {
    return ui = ActivityVipOpenBaseBinding.inflate(getLayoutInflater());
  }

  @Override public void initEventAndData(Bundle savedInstanceState) {
    ActivityUtility.hideSysStatusColor(this);
    // Lets the layout extend under the status bar, which hideSysStatusColor has just styled.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    ui.lyBack.setOnClickListener(v -> onBackPressed());
    xzhyFragment = new VipXzhyFragment();
    jhzfFragment = new VipJhzfFragment();
    // The opening tab comes from the param_int extra. Without it the screen opens on tab 0.
    int index = getIntent().getIntExtra("param_int", 0);
    switchTitleStyle(index);
    ui.lyXzhy.setOnClickListener(v -> switchTitleStyle(0));
    ui.lyJhzf.setOnClickListener(v -> switchTitleStyle(1));
  }

  private void switchTitleStyle(int index) {
    // A tap on the tab already shown does nothing, which avoids replacing the fragment with
    // itself.
    if (index== currentIndex) return;
    currentIndex = index;
    // The selected tab gets its coloured background and the other becomes transparent. An index
    // other than 0 or 1 clears both, and switchFragment then changes nothing.
    ui.lyXzhy.setBackground(ContextCompat.getDrawable(mContext, index==0? R.drawable.res_shape_381e0a_radius_10_bg : R.color.colorTransparent));
    ui.lyJhzf.setBackground(ContextCompat.getDrawable(mContext, index==1? R.drawable.res_shape_143b73_radius_10_bg : R.color.colorTransparent));
    switchFragment(index);
  }

  /**
   * Replaces the container's content with one of the two fragments made in initEventAndData. The
   * same instances are reused on every switch.
   */
  public void switchFragment(int position){
    switch (position){
      case 0:
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, xzhyFragment).commit();
        break;
      case 1:
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, jhzfFragment).commit();
        break;
    }
  }

  @Override public void showError(String errorMsg) {
    ToastUtils.showShort(errorMsg);
  }
  public void setVipTaoCanBean(VipTaoCanBean tcBean) { this.vipTaoCanBean = tcBean; }

  //下单
  public void payXzhySubmit(long id, String pType) {
    // payType is stored before the request because paySubmitSuccess reads it later to choose the
    // payment branch.
    payType = pType;
    Map<String, Object> params = new HashMap<>();
    params.put("id", id);
    params.put("payType", payType);
    mPresenter.paySubmit(mContext, params, HttpApi.QUERY_VIP_XZHY_SUBMIT);
  }
  /**
   * Same as payXzhySubmit, but it posts to the QUERY_VIP_JHZF_SUBMIT endpoint.
   */
  public void payJhzfSubmit(long id, String pType) {
    payType = pType;
    Map<String, Object> params = new HashMap<>();
    params.put("id", id);
    params.put("payType", payType);
    mPresenter.paySubmit(mContext, params, HttpApi.QUERY_VIP_JHZF_SUBMIT);
  }

  @Override
  public void paySubmitSuccess(PayResultEntity payBean) {
    // A payType other than wx or zfb matches no case and does nothing.
    switch (payType) {
      case "wx":
        PayParamResultEntity wxObj = payBean.getWxParam();
        IWXAPI wx = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        PayReq params = new PayReq();
        // Each field of the server's WeChat parameters is copied one for one into the PayReq. No
        // result is read here after sendReq.
        params.appId = wxObj.getAppid();
        params.partnerId = wxObj.getPartnerId();
        params.prepayId = wxObj.getPrepayId();
        params.packageValue = wxObj.getPackageVal();
        params.nonceStr = wxObj.getNonceStr();
        params.timeStamp = wxObj.getTimestamp();
        params.sign = wxObj.getSign();
        wx.sendReq(params);
        break;
      case "zfb":
        String zfbObj = payBean.getZfbParam();
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread rather than the
        // calling thread.
        Runnable payRunnable = () -> {
          PayTask alipay = new PayTask((Activity) mContext);
          Map<String, String> result = alipay.payV2(zfbObj, true);
          // resultStatus is parsed as an integer and mapped to a message, so 9000 shows 订单支付成功.
          showOrderDialog(Integer.parseInt(result.get("resultStatus")));
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        break;
    }
  }

  /**
   * Both buttons close the activity, so the screen ends whichever button the user presses.
   */
  private void showOrderStatus(String msg) {
    ConfirmCancelCenterPopup cancelPop = new ConfirmCancelCenterPopup(mContext,
            msg, new ConfirmCancelListener() {
      @Override public void onConfirm() { finish(); }
      @Override public void onCancel() { finish(); }
    });
    ActivityUtility.showDialog(mContext, cancelPop);
  }

  private void showOrderDialog(int payResult) {
    // Codes are grouped by their messages. 9000 and 0 show success, 4000 and -1 show failure, 6001
    // and -2 show cancelled, and any other code shows a payment error. For example, -2 shows
    // 订单已取消.
    switch (payResult) {
      case 9000:
        showOrderStatus("订单支付成功");
        break;
      case 4000:
        showOrderStatus("支付失败");
        break;
      case -1:
        showOrderStatus("支付失败");
        break;
      case -2:
        showOrderStatus("订单已取消");
        break;
      case 0:
        showOrderStatus("订单支付成功");
        break;
      case 6001:
        showOrderStatus("订单已取消");
        break;
      default:
        showOrderStatus("订单支付异常");
        break;
    }
  }

  /**
   * Handles a posted WxPayResultBean on the main thread, passing its status through the same
   * mapping as the Alipay result.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetEventBus(WxPayResultBean wxPayResultBean) {
    showOrderDialog(wxPayResultBean.status);
  }
}
