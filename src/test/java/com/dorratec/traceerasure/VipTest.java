/*
 * Exercises VipOpenActivity against the test backend. The member packages, opened with param_int
 * 0, list prices and benefits, and submit asks for the agreement first. A WeChat order then shows
 * as unpaid in the integral list, and a cancelled answer delivered through WXPayEntryActivity
 * brings the cancel popup. The character packages, opened with param_int 1 and paid through the
 * Alipay option, also end in the cancel popup. The notice text's links open the agreement page or
 * a dialog.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.ui.user.integral.IntegralListActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.util.WeChatPayInstance;
import com.dorratec.traceerasure.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;
import com.dorratec.traceerasure.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

/** Packages, notice links, the agreement check and both ways to pay. */
public class VipTest extends AppTest {
    /**
     * Finds each ClickableSpan whose covered text equals link and calls its onClick, as a tap on
     * it would; if no span matches, nothing is clicked.
     */
    private static void clickLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) span.onClick(view);
        }
    }

    @Test
    public void memberPackageOrderedThroughWeChatShowsTheResult() {
        login("13900000111");
        VipOpenActivity vip = start(VipOpenActivity.class, new Intent().putExtra("param_int", 0));
        View root = vip.getWindow().getDecorView();
        // Waits for both the package list and the notice text, since they arrive separately.
        waitUntil(() -> text(root).contains("季度会员") && text(root).contains("会员协议"));
        String shown = text(root);
        assertTrue(shown, shown.contains("19.9") && shown.contains("原价29.9") && shown.contains("推荐"));
        assertTrue(shown, shown.contains("每月赠送100000降痕字符，有效期30天") && shown.contains("【月度会员】"));

        ((RecyclerView) root.findViewById(R.id.recycler_taocan)).getChildAt(1).performClick();
        assertTrue(text(root).contains("【季度会员】"));
        click(root, R.id.btn_submit);
        // With the agreement box unchecked, submit shows a popup asking to agree instead of
        // ordering.
        assertEquals("同意会员服务协议", ((TextView) popup(vip).findViewById(R.id.tv_content)).getText().toString());
        // WeChat pay is set up on this activity before confirming, because confirming both ticks
        // the box and places the order.
        WeChatPayInstance.getInstance().init(vip, "YOUR_WECHAT_APP_ID");
        click(popup(vip), R.id.tv_confirm);
        assertTrue(((CheckBox) root.findViewById(R.id.chx_agree)).isChecked());

        IntegralListActivity records = start(IntegralListActivity.class, new Intent());
        waitUntil(() -> text(records.getWindow().getDecorView()).contains("季度会员"));
        // The order exists on the backend before payment, so it is listed as unpaid.
        assertTrue(text(records.getWindow().getDecorView()).contains("待支付"));

        // The WeChat app answers the pay request: cancelled.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, new Intent());
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel error code.
        resp.errCode = -2;
        // Calling onResp directly plays the WeChat app's callback: the entry screen finishes and
        // the VIP screen shows the cancel popup.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        waitUntil(() -> popup(vip) instanceof ConfirmCancelCenterPopup);
        assertEquals("订单已取消", ((TextView) popup(vip).findViewById(R.id.tv_content)).getText().toString());
        // Cancel on that popup closes the VIP screen.
        click(popup(vip), R.id.tv_cancel);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void alipayStandInAnswersUnpaidOnTheMainThread() {
        login("13900000112");
        VipOpenActivity vip = start(VipOpenActivity.class, new Intent().putExtra("param_int", 1));
        View root = vip.getWindow().getDecorView();
        waitUntil(() -> text(root).contains("降痕字符包·中"));
        // Picks the Alipay option and ticks the agreement box directly, so submit goes straight to
        // ordering.
        click(root, R.id.ly_pay_zfb);
        ((CheckBox) root.findViewById(R.id.chx_agree)).setChecked(true);
        click(root, R.id.btn_submit);
        waitUntil(() -> popup(vip) instanceof ConfirmCancelCenterPopup);
        assertEquals("订单已取消", ((TextView) popup(vip).findViewById(R.id.tv_content)).getText().toString());
        click(popup(vip), R.id.tv_confirm);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void noticeLinksOpenTheAgreementPageAndTheConsumerLawText() {
        login("13900000113");
        VipOpenActivity vip = start(VipOpenActivity.class, new Intent());
        View root = vip.getWindow().getDecorView();
        TextView notice = root.findViewById(R.id.tv_hyxz_content);
        // Waits on one link's text so that all spans are in place before clicking.
        waitUntil(() -> notice.getText().toString().contains("《用户协议》"));
        clickLink(notice, "《会员协议》");
        Intent web = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page URL is HttpApi.PUBLIC_PROTOCOL followed by hyxy.
        assertEquals(HttpApi.PUBLIC_PROTOCOL + "hyxy", web.getStringExtra("system_webview_load_url"));
        clickLink(notice, "《消费者权益保护法》");
        // The consumer-law link shows a dialog with a string resource instead of opening a web
        // page.
        assertTrue(popup(vip) instanceof ConfirmCenterPopup);
        assertEquals(vip.getString(R.string.vip_xfzqybhf_tip), ((TextView) popup(vip).findViewById(R.id.tv_content)).getText().toString());
    }
}
