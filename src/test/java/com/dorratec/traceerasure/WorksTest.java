/*
 * Tests WorkActivity's reduction tab (AijhListFragment) and writing tab (AigjListFragment). Works
 * are created first by posting straight to the backend through HttpUtils. The tests then check the
 * per-type filters, a SUBTYPE extra preselecting a type, paging in steps of ten, opening and
 * deleting a work, and that the preselection survives activity recreation. page() finds a tab's
 * fragment view and rows() counts its data rows from the list adapter.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.traceerasure.http.HttpApi;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.ui.aijh.detail.AijhDetailActivity;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.ui.work.aigj.AigjListFragment;
import com.dorratec.traceerasure.ui.work.aijh.AijhListFragment;
import com.dorratec.traceerasure.ui.write.detail.AiWriteWorkDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The works list's two tabs, filters, paging, delete and opening a work. */
public class WorksTest extends AppTest {
    /**
     * Posts a body and waits until the success callback has run; a failure fails the test from
     * inside the listener.
     */
    private static void post(String url, Map<String, Object> body) {
        // A one-element array lets the anonymous listener set the flag, since inner classes can
        // only capture effectively final locals.
        boolean[] done = {false};
        HttpUtils.getInstance().post(RuntimeEnvironment.getApplication(), url, body, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onFailed(String errorMsg) {
                fail(errorMsg);
            }
        });
        waitUntil(() -> done[0]);
    }

    /**
     * Submits one reduction job of the given type with fixed version, level and text, so each call
     * adds one work to the logged-in user's list.
     */
    private static void reduce(int type) {
        Map<String, Object> job = new HashMap<>();
        job.put("type", type);
        job.put("version", "v3");
        job.put("level", 3);
        job.put("text", "一段需要降痕的原文。");
        post(HttpApi.LOAD_AIXH_SUBMIT, job);
    }

    private static View page(WorkActivity work, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that class, or throws AssertionError when the
        // tab was not created.
        for (Fragment f : work.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Data rows of the XRecyclerView: its items less the refresh header and the footer. */
    private static int rows(View page) {
        RecyclerView list = page.findViewById(R.id.xrv_list);
        // A hidden list counts as empty; otherwise, for example, 4 adapter items mean 2 data rows.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() - 2 : 0;
    }

    @Test
    public void reductionTabListsEveryTypeFiltersOpensAndDeletes() {
        login("13900000101");
        reduce(0);
        reduce(4);
        WorkActivity work = start(WorkActivity.class, new Intent());
        View page = page(work, AijhListFragment.class);
        // The jobs of types 0 and 4 give two rows in the unfiltered list.
        waitUntil(() -> rows(page) == 2);
        String shown = text(page);
        assertTrue(shown, shown.contains("稿件类型：小红书") && shown.contains("稿件类型：小说") && shown.contains("偏向自然表达"));

        RecyclerView types = page.findViewById(R.id.recycler_type);
        // Child 5 of the type filter selects the type 4 job alone, so the rows drop to one.
        types.getChildAt(5).performClick();
        waitUntil(() -> rows(page) == 1);
        assertTrue(text(page).contains("稿件类型：小红书"));

        RecyclerView list = page.findViewById(R.id.xrv_list);
        // Child 0 of the XRecyclerView is its refresh header, so child 1 is the first work.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(work).getNextStartedActivity();
        assertEquals(AijhDetailActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getLongExtra("param_bean", 0) > 0);

        // Delete asks first; after confirm the row leaves the list, and a refresh must then show
        // the empty message.
        click(list.getChildAt(1), R.id.ly_delete);
        click(popup(work), R.id.tv_confirm);
        waitUntil(() -> rows(page) == 0);
        ((XRecyclerView) list).refresh();
        waitUntil(() -> text(page).contains("暂无作品"));
    }

    @Test
    public void subTypePreselectsTheTypeAndPagingLoadsTheNextPage() {
        login("13900000102");
        // Eleven type-2 jobs and one type-1 job: the first page holds ten type-2 works, the
        // eleventh comes with the next page, and the type-1 job never shows.
        for (int i = 0; i < 11; i++) reduce(2);
        reduce(1);
        WorkActivity work = start(WorkActivity.class, new Intent().putExtra(WorkActivity.SUBTYPE, "公众号"));
        View page = page(work, AijhListFragment.class);
        waitUntil(() -> rows(page) == 10);
        assertFalse(text(page).contains("稿件类型：剧本"));
        RecyclerView list = page.findViewById(R.id.xrv_list);
        // Scrolling to position 10 and then sending the idle scroll state directly is what makes
        // the list ask for the next page.
        list.scrollToPosition(10);
        waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() >= 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitUntil(() -> rows(page) == 11);
    }

    @Test
    public void writingTabListsTheUsersToolsAndOpensAWork() {
        login("13900000103");
        Map<String, Object> values = new HashMap<>();
        values.put("topic", "雨夜");
        // Creates one work for each of two writing tools; the tool id is appended to
        // AI_WRITE_TOOL.
        post(HttpApi.AI_WRITE_TOOL + "novel_outline", values);
        post(HttpApi.AI_WRITE_TOOL + "wechat_article", values);
        // TYPE 1 opens the writing tab and SUBTYPE preselects the matching tool, so only one of
        // the two works shows.
        WorkActivity work = start(WorkActivity.class, new Intent()
                .putExtra(WorkActivity.TYPE, 1).putExtra(WorkActivity.SUBTYPE, "公众号文章"));
        View page = page(work, AigjListFragment.class);
        waitUntil(() -> rows(page) == 1);
        RecyclerView types = page.findViewById(R.id.recycler_type);
        // Three filter entries: one for all and one for each tool the user has used.
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("全部", ((TextView) types.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(text(page).contains("公众号文章"));

        // Choosing the first entry lists both works.
        types.getChildAt(0).performClick();
        waitUntil(() -> rows(page) == 2);
        ((RecyclerView) page.findViewById(R.id.xrv_list)).getChildAt(1).performClick();
        AiWriteWorkDetailActivity detail = next(work, AiWriteWorkDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView()).contains("公众号文章"));
    }

    @Test
    public void recreatedListsKeepTheirPreselectedType() {
        login("13900000104");
        reduce(2);
        reduce(1);
        // recreate() rebuilds the activity and its fragments; the restored reduction list must
        // still filter on the preselected type and show one row.
        WorkActivity work = Robolectric.buildActivity(WorkActivity.class, new Intent().putExtra(WorkActivity.SUBTYPE, "公众号"))
                .setup().recreate().get();
        for (Fragment f : work.getSupportFragmentManager().getFragments()) {
            if (f instanceof AijhListFragment) waitUntil(() -> rows(f.getView()) == 1);
        }
    }
}
