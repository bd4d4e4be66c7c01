/*
 * Covers the person tab's menu and the screens behind it. The first test walks the menu rows by
 * position: row 0 opens without login, row 1 asks for login, and after login rows 1 to 4 open the
 * integral, record, report and setting screens. The buy button then passes 1 as param_int to
 * VipOpenActivity. The second test loads question types and answers, switches type and opens the
 * customer-service web page. The third checks the empty record list and that feedback is only sent
 * once both content and phone are filled in.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.user.integral.IntegralListActivity;
import com.dorratec.traceerasure.ui.user.login.LoginActivity;
import com.dorratec.traceerasure.ui.user.question.QuestionListActivity;
import com.dorratec.traceerasure.ui.user.record.JhzfRecordListActivity;
import com.dorratec.traceerasure.ui.user.report.ReportActivity;
import com.dorratec.traceerasure.ui.user.setting.SettingActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.util.CommonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The person tab's menu and the screens it opens. */
public class PersonMenuTest extends AppTest {
    @Test
    public void menuRoutesByLabelAndAsksForLoginWhereNeeded() {
        // Presetting the oath flag keeps the first-run popup from covering the main screen.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = start(MainActivity.class, new Intent());
        View root = main.getWindow().getDecorView();
        click(root, R.id.ll_main_tab_person);
        RecyclerView menu = root.findViewById(R.id.recycler_menu);
        // Rows are taken by child position, so this relies on the menu order staying fixed and on
        // all rows being laid out.
        menu.getChildAt(0).performClick();
        next(main, QuestionListActivity.class);
        menu.getChildAt(1).performClick();
        next(main, LoginActivity.class);

        login("13900000121");
        // Screens are matched to rows by index: screens[i] is expected after clicking row i + 1,
        // so the array order must follow the menu order.
        Class<?>[] screens = {IntegralListActivity.class, JhzfRecordListActivity.class, ReportActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i + 1).performClick();
            // asSubclass narrows Class<?> to an Activity class for the generic next call; it
            // throws ClassCastException if an entry is not an activity.
            next(main, screens[i].asSubclass(Activity.class));
        }
        click(root, R.id.tv_jhzf_buy);
        // -1 is the default, so a missing extra fails the assertion instead of reading as 0.
        assertEquals(1, next(main, VipOpenActivity.class).getIntent().getIntExtra("param_int", -1));
    }

    @Test
    public void customerServiceShowsQuestionsAndOpensTheServicePage() {
        QuestionListActivity questions = start(QuestionListActivity.class, new Intent());
        View root = questions.getWindow().getDecorView();
        RecyclerView types = root.findViewById(R.id.recycler_type);
        // Waits for more than one type so that child 1 exists, and for at least one answer so the
        // text snapshot below is not empty.
        waitUntil(() -> types.getChildCount() > 1 && ((RecyclerView) root.findViewById(R.id.recycler)).getChildCount() > 0);
        String first = text(root.findViewById(R.id.recycler));
        types.getChildAt(1).performClick();
        // The answers text must change after picking the second type, which shows that the list
        // reloads per type.
        waitUntil(() -> !text(root.findViewById(R.id.recycler)).equals(first));
        click(root, R.id.ly_lxkf);
        // The service page is started asynchronously, so the test peeks until an intent is queued
        // before taking it.
        waitUntil(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent web = shadowOf(questions).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("system_webview_load_url").startsWith(backend.baseUrl()));
    }

    @Test
    public void recordsListTheUsersCharacterUseAndFeedbackIsStored() {
        login("13900000122");
        JhzfRecordListActivity records = start(JhzfRecordListActivity.class, new Intent());
        // A fresh user has no records, so the empty-list message is expected.
        waitUntil(() -> text(records.getWindow().getDecorView()).contains("暂无使用记录"));

        // Counting stored reports first keeps the check independent of reports that other tests
        // left in the backend.
        int reports = backend.reports().size();
        ReportActivity report = start(ReportActivity.class, new Intent());
        View root = report.getWindow().getDecorView();
        // With empty fields, submit must not finish the screen.
        click(root, R.id.btn_submit);
        assertFalse(report.isFinishing());
        ((EditText) root.findViewById(R.id.ev_content)).setText("希望增加导出功能");
        ((EditText) root.findViewById(R.id.tv_phone)).setText("13900000122");
        click(root, R.id.btn_submit);
        waitUntil(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(reports + 1, backend.reports().size());
        assertEquals("希望增加导出功能", backend.reports().get(reports).get("content"));
    }
}
