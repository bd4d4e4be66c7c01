/*
 * Covers the AI writing flow against the test backend. On the home screen it checks the hot tools,
 * the reduction entry, the more link and the update popup, then the tool list's two-column grid.
 * WriteBaseActivity builds a form from the tool's parameters, checks fields in order, and counts
 * free uses down until the membership offer replaces the detail. AiWriteWorkDetailActivity
 * generates from the submitted values and supports stop and rewrite. NOVEL is the tool shared by
 * the form and detail tests.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.AiWriteParamsBean;
import com.dorratec.traceerasure.ui.aifunction.AiFunctionListActivity;
import com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity;
import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.ui.write.WriteBaseActivity;
import com.dorratec.traceerasure.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.traceerasure.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Home, the AI tools list, the write form and the write detail. */
public class WriteTest extends AppTest {
    /**
     * Built by Gson from JSON holding only a name and a type, so its other fields stay unset.
     */
    private static final AiWriteFunctionContentBean NOVEL = new Gson().fromJson(
            "{\"name\":\"小说续写\",\"type\":\"novel_continue\"}", AiWriteFunctionContentBean.class);

    @Test
    public void homeShowsHotToolsReductionEntriesMoreAndTheUpdate() {
        login("13900000041");
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        // A higher latest version makes the home screen show an update popup; the value is set
        // back to 1 once the popup has appeared.
        backend.latestVersionCode = 2;
        MainActivity main = start(MainActivity.class, new Intent());
        waitUntil(() -> popup(main) != null);
        backend.latestVersionCode = 1;
        click(popup(main), R.id.tv_confirm);
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().startsWith("market://"));

        RecyclerView hot = main.findViewById(R.id.recycler_aigj);
        // The home list shows four hot tools; the first must open the form for the novel tool.
        waitUntil(() -> hot.getChildCount() == 4);
        click(hot.getChildAt(0), R.id.img_pic);
        assertEquals("小说续写", ((AiWriteFunctionContentBean) next(main, WriteBaseActivity.class)
                .getIntent().getSerializableExtra("param_bean")).getName());
        View root = main.getWindow().getDecorView();
        click(root, R.id.img_gzhjh);
        // The image entry opens the create screen with type 2.
        assertEquals(2, next(main, AijhCreateActivity.class).getIntent().getIntExtra("type", -1));
        click(root, R.id.tv_more);
        next(main, AiFunctionListActivity.class);
    }

    @Test
    public void toolsListShowsEachGroupInATwoColumnGrid() {
        login("13900000051");
        AiFunctionListActivity list = start(AiFunctionListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        waitUntil(() -> text(root).contains("新媒体"));
        assertTrue(text(root).contains("小说创作"));
        RecyclerView grid = root.findViewById(R.id.recycler_content);
        waitUntil(() -> grid.getChildCount() > 1);
        // The second cell of a row ends flush with the grid (spacing for 2 columns, not 4).
        assertEquals(grid.getWidth() - grid.getPaddingRight(), grid.getChildAt(1).getRight());
        click(grid.getChildAt(0), R.id.img_pic);
        next(list, WriteBaseActivity.class);
    }

    /**
     * Returns the text field of a form row; rows are ly_root's children in parameter order.
     */
    private static EditText field(ViewGroup form, int row) {
        return form.getChildAt(row).findViewById(R.id.ev_content);
    }

    @Test
    public void formChecksItsFieldsInOrderThenOpensTheDetail() {
        login("13900000081");
        WriteBaseActivity form = start(WriteBaseActivity.class, new Intent().putExtra("param_bean", NOVEL));
        ViewGroup rows = form.findViewById(R.id.ly_root);
        View root = form.getWindow().getDecorView();
        // Four rows and a visible tip mean this tool's parameters have loaded.
        waitUntil(() -> rows.getChildCount() == 4 && root.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        // A new user starts with three free uses.
        waitUntil(() -> "免费3次".contentEquals(((TextView) root.findViewById(R.id.tv_answer_count)).getText()));

        // Each submit reports only the first failing check: an empty first field, then a length
        // over 1000, then no style.
        click(root, R.id.btn_submit);
        assertEquals("请输入前文内容", ShadowToast.getTextOfLatestToast());
        field(rows, 0).setText("雨夜里的旧书店");
        field(rows, 2).setText("5000");
        click(root, R.id.btn_submit);
        assertEquals("字数不能大于1000", ShadowToast.getTextOfLatestToast());
        field(rows, 2).setText("500");
        click(root, R.id.btn_submit);
        assertEquals("请选择或输入风格", ShadowToast.getTextOfLatestToast());
        RecyclerView styles = rows.getChildAt(3).findViewById(R.id.recycler_style);
        // Tapping the first style sets the style value checked below.
        styles.getChildAt(0).performClick();
        click(root, R.id.btn_submit);

        ShadowActivity.IntentForResult detail = shadowOf(form).getNextStartedActivityForResult();
        // The detail is started for a result with request code 273, which the receiveResult call
        // below answers.
        assertEquals(273, detail.requestCode);
        assertEquals(AiWriteWorkDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        Map<?, ?> values = (Map<?, ?>) detail.intent.getSerializableExtra("param_bean");
        assertEquals("雨夜里的旧书店", values.get("topic"));
        // Row 1 was left empty and is sent with this default value.
        assertEquals("无", values.get("remark"));
        assertEquals("500", values.get("length"));
        assertEquals("悬疑", values.get("style"));

        // Rewrite returns RESULT_OK: the form loads its parameters again.
        shadowOf(form).receiveResult(detail.intent, Activity.RESULT_OK, null);
        // The reload rebuilds the four rows, so the first field is empty again.
        waitUntil(() -> rows.getChildCount() == 4 && field(rows, 0).length() == 0);
    }

    @Test
    public void aFieldTypeWithoutAViewLeavesTheOtherFieldsReadable() {
        login("13900000083");
        WriteBaseActivity form = start(WriteBaseActivity.class, new Intent().putExtra("param_bean", NOVEL));
        ViewGroup rows = form.findViewById(R.id.ly_root);
        waitUntil(() -> rows.getChildCount() == 4);
        // The image parameter gets no row here, so row 0 is the topic field and its value must
        // still reach the detail intent.
        form.loadParamsSuccess(new Gson().fromJson("[{\"paramName\":\"配图\",\"paramKey\":\"image\",\"paramType\":\"image\"},"
                + "{\"paramName\":\"主题\",\"paramKey\":\"topic\",\"paramType\":\"text\"}]", new TypeToken<List<AiWriteParamsBean>>() {
        }.getType()));
        field(rows, 0).setText("雨夜");
        click(form.getWindow().getDecorView(), R.id.btn_submit);
        Map<?, ?> values = (Map<?, ?>) shadowOf(form).getNextStartedActivity().getSerializableExtra("param_bean");
        assertEquals("雨夜", values.get("topic"));
    }

    @Test
    public void formWithoutItsToolOnlyShowsTheErrorDialog() throws Exception {
        login("13900000084");
        // Without param_bean the form has no tool and shows an error popup; confirming it finishes
        // the screen.
        WriteBaseActivity form = start(WriteBaseActivity.class, new Intent());
        // Time for a free-use count answer to arrive, had resume asked for one: none may crash the screen.
        Thread.sleep(500);
        waitUntil(() -> true);
        click(popup(form), R.id.tv_confirm);
        assertTrue(form.isFinishing());
    }

    @Test
    public void spentFreeUsesBringTheMembershipOfferInsteadOfTheDetail() {
        login("13900000082");
        // Counts free uses from 3 down: each of the first three submits opens the detail, and the
        // fourth, at 0, must bring the membership offer instead.
        for (int left = 3; left >= 0; left--) {
            WriteBaseActivity form = start(WriteBaseActivity.class, new Intent().putExtra("param_bean", NOVEL));
            ViewGroup rows = form.findViewById(R.id.ly_root);
            View root = form.getWindow().getDecorView();
            String label = "免费" + left + "次";
            waitUntil(() -> rows.getChildCount() == 4 && label.contentEquals(((TextView) root.findViewById(R.id.tv_answer_count)).getText()));
            field(rows, 0).setText("雨夜里的旧书店");
            field(rows, 2).setText("500");
            ((RecyclerView) rows.getChildAt(3).findViewById(R.id.recycler_style)).getChildAt(0).performClick();
            click(root, R.id.btn_submit);
            if (left == 0) {
                // At zero uses nothing is started and a popup with the open-membership text
                // appears.
                assertNull(shadowOf(form).getNextStartedActivity());
                assertTrue(text(popup(form)).contains(form.getString(R.string.vip_go_open)));
                click(popup(form), R.id.tv_confirm);
                next(form, VipOpenActivity.class);
                return;
            }
            View detail = next(form, AiWriteWorkDetailActivity.class).getWindow().getDecorView();
            // Waiting for the detail's bottom bar lets the generation finish before the next form
            // loads its count.
            waitUntil(() -> detail.findViewById(R.id.ly_bottom_parent).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void detailGeneratesFromTheValuesThenRewriteReturnsOk() {
        login("13900000091");
        HashMap<String, String> values = new HashMap<>();
        values.put("topic", "雨夜里的旧书店");
        values.put("length", "500");
        values.put("style", "悬疑");
        AiWriteWorkDetailActivity detail = start(AiWriteWorkDetailActivity.class, new Intent()
                .putExtra("param_bean", values).putExtra("writeFunctionContentBean", NOVEL).putExtra("paramsBeans", "[]"));
        View root = detail.getWindow().getDecorView();
        // The stop button shows while generating and is hidden once the bottom bar appears.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ly_stop).getVisibility());
        waitUntil(() -> root.findViewById(R.id.ly_bottom_parent).getVisibility() == View.VISIBLE);
        assertTrue(text(root).contains("雨夜里的旧书店"));
        assertEquals(View.GONE, root.findViewById(R.id.ly_stop).getVisibility());

        click(root, R.id.img_re_write);
        // Rewrite finishes with RESULT_OK, which the form treats as the signal to reload its
        // parameters.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void stopEndsTheGenerationWithWhatItHas() throws Exception {
        login("13900000092");
        HashMap<String, String> values = new HashMap<>();
        values.put("topic", "第一次独自旅行");
        AiWriteWorkDetailActivity detail = start(AiWriteWorkDetailActivity.class, new Intent()
                .putExtra("param_bean", values).putExtra("writeFunctionContentBean", NOVEL).putExtra("paramsBeans", "[]"));
        View root = detail.getWindow().getDecorView();
        TextView content = root.findViewById(R.id.tv_content);
        waitUntil(() -> content.length() > 0);
        // Stop is clicked once some text has arrived.
        root.findViewById(R.id.ly_stop).performClick();
        waitUntil(() -> root.findViewById(R.id.ly_bottom_parent).getVisibility() == View.VISIBLE);
        String stopped = content.getText().toString();
        // After stop the text must not grow: the text is compared again after 1.5 seconds.
        Thread.sleep(1500);
        waitUntil(() -> true);
        assertEquals(stopped, content.getText().toString());
    }
}
