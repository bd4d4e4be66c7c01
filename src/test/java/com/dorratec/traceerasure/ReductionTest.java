/*
 * Tests the text-reduction flow. AijhCreateActivity validates and submits text for the type given
 * in the "type" extra, then starts AijhDetailActivity with an AijhBean and a question id. The
 * detail screen waits on the job until the result is shown and offers copy and share. Further
 * tests cover the clear confirmation and the history link, and a text file picked in
 * FileChooseActivity reaching the create screen as a sticky EventBus TextFile. The last test
 * covers the error dialog for a file that cannot be read.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.bean.TextFile;
import com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity;
import com.dorratec.traceerasure.ui.aijh.detail.AijhDetailActivity;
import com.dorratec.traceerasure.ui.common.filechoose.FileChooseActivity;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The 降痕 create screen, the file upload and the detail screen. */
public class ReductionTest extends AppTest {
    /**
     * Reads the current text of a TextView by id; it also serves for EditText, which extends
     * TextView.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void submitChecksTheTextThenTheDetailFollowsTheJobToItsResult() {
        login("13900000061");
        AijhCreateActivity create = start(AijhCreateActivity.class, new Intent().putExtra("type", 4));
        View root = create.getWindow().getDecorView();
        assertEquals("小红书降痕", shown(root, R.id.title_name));
        // The remaining character count arrives asynchronously for the logged-in user, so the test
        // waits for it.
        waitUntil(() -> shown(root, R.id.tv_count).equals("（剩余降痕字符：3000字）"));

        click(root, R.id.tv_submit);
        // Submitting with no text only shows a confirm popup and starts no job.
        assertEquals("请输入原文", shown(popup(create), R.id.tv_content));
        click(popup(create), R.id.tv_confirm);
        String original = "今天天气很好，我们一起去公园散步。然后我们去吃了午饭。";
        ((EditText) root.findViewById(R.id.ev_content)).setText(original);
        // The counter shows the current length over a 10000 limit; this 27-character text gives
        // 27/10000.
        assertEquals(original.length() + "/10000", shown(root, R.id.tv_num));
        click(root, R.id.tv_submit);
        // The create screen finishes once the submission succeeds, so the started intent is read
        // only afterwards.
        waitUntil(create::isFinishing);

        // Robolectric does not launch started activities, so the intent is taken from the create
        // screen and replayed into a new AijhDetailActivity.
        Intent intent = shadowOf(create).getNextStartedActivity();
        AijhBean sent = (AijhBean) intent.getSerializableExtra("AijhBean");
        assertEquals(4, sent.getType());
        assertEquals("v2", sent.getVersion());
        assertEquals(2, sent.getLevel());
        assertTrue(intent.getLongExtra("questionId", 0) > 0);
        AijhDetailActivity detail = start(AijhDetailActivity.class, intent);
        View page = detail.getWindow().getDecorView();
        // Right after start the detail shows its in-progress label; the wait covers the backend
        // finishing the job.
        assertEquals("降痕中...", shown(page, R.id.tv_success));
        waitUntil(() -> shown(page, R.id.tv_success).equals("降痕完成"));
        assertEquals(original, shown(page, R.id.tv_content_yw));
        String result = shown(page, R.id.tv_content);
        assertTrue(result.length() > 0);
        assertTrue(shown(page, R.id.tv_type).contains("小红书"));

        // Copy must put exactly the shown result on the clipboard.
        click(page, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(page, R.id.tv_share);
        // Share goes out through a system chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void clearAsksFirstAndHistoryOpensTheWorksListOnTheType() {
        login("13900000062");
        AijhCreateActivity create = start(AijhCreateActivity.class, new Intent().putExtra("type", 1));
        View root = create.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.ev_content)).setText("一段原文");
        click(root, R.id.img_clear);
        // Clear only asks first; the text stays until the popup is confirmed.
        assertEquals("一段原文", shown(root, R.id.ev_content));
        click(popup(create), R.id.tv_confirm);
        assertEquals("", shown(root, R.id.ev_content));

        click(root, R.id.tv_menu);
        Intent works = shadowOf(create).getNextStartedActivity();
        assertEquals(WorkActivity.class.getName(), works.getComponent().getClassName());
        // Create type 1 maps to works tab 0 with the matching subtype label.
        assertEquals(0, works.getIntExtra(WorkActivity.TYPE, -1));
        assertEquals("剧本", works.getStringExtra(WorkActivity.SUBTYPE));
    }

    @Test
    public void aChosenTextFileFillsTheText() throws Exception {
        login("13900000063");
        FileChooseActivity choose = start(FileChooseActivity.class, new Intent());
        // The first start only serves to get the app's external files directory; the file is
        // written there and a second start lists it.
        File file = new File(choose.getExternalFilesDir(null), "note.txt");
        Files.write(file.toPath(), "文件里的原文".getBytes(StandardCharsets.UTF_8));
        choose = start(FileChooseActivity.class, new Intent());
        RecyclerView files = choose.findViewById(R.id.recycler);
        waitUntil(() -> files.getChildCount() > 0);
        files.getChildAt(0).performClick();
        // Picking a file finishes the chooser and leaves a sticky TextFile event, which the create
        // screen started below reads.
        assertTrue(choose.isFinishing());
        assertNotNull(EventBus.getDefault().getStickyEvent(TextFile.class));

        AijhCreateActivity create = start(AijhCreateActivity.class, new Intent());
        waitUntil(() -> shown(create.getWindow().getDecorView(), R.id.ev_content).equals("文件里的原文"));
    }

    @Test
    public void aFileThatCannotBeReadShowsTheError() {
        login("13900000064");
        // A sticky event pointing at a path that does not exist makes the create screen's file
        // read fail.
        EventBus.getDefault().postSticky(new TextFile(Uri.fromFile(new File("/no/such/file.txt"))));
        AijhCreateActivity create = start(AijhCreateActivity.class, new Intent());
        waitUntil(() -> popup(create) instanceof ConfirmCenterPopup);
        assertEquals("文件读取失败", shown(popup(create), R.id.tv_content));
    }
}
