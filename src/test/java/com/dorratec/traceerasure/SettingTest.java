package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.user.about.AboutActivity;
import com.dorratec.traceerasure.ui.user.setting.SettingActivity;
import com.dorratec.traceerasure.util.CommonUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Version check, cache, about, agreement pages and log out. */
public class SettingTest extends AppTest {
    @Test
    public void versionCheckAboutPagesAndLogout() {
        login("13900000013");
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = start(MainActivity.class, new Intent());
        // The person tab is opened now so the main screen can be checked for the logged-out text
        // after logout.
        click(main.getWindow().getDecorView(), R.id.ll_main_tab_person);
        SettingActivity setting = start(SettingActivity.class, new Intent());
        View root = setting.getWindow().getDecorView();

        click(root, R.id.ly_version);
        waitUntil(() -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        // A latest version code above the app's makes the next check find an update; it is set
        // back once the popup has appeared.
        backend.latestVersionCode = 2;
        click(root, R.id.ly_version);
        waitUntil(() -> popup(setting) != null && popup(setting).findViewById(R.id.tv_confirm) != null);
        backend.latestVersionCode = 1;
        click(popup(setting), R.id.tv_confirm);
        // The market intent is read from the application's shadow, not the activity's.
        assertTrue(shadowOf(setting.getApplication()).getNextStartedActivity().getData().toString().startsWith("market://"));

        click(root, R.id.ly_about);
        next(setting, AboutActivity.class);
        click(root, R.id.tv_yszc);
        WebViewActivity web = next(setting, WebViewActivity.class);
        String url = web.getIntent().getStringExtra("system_webview_load_url");
        // The privacy page URL is built from the backend base URL and ends in yszc.
        assertTrue(url.startsWith(backend.baseUrl()) && url.endsWith("yszc"));

        click(root, R.id.btn_logout);
        click(popup(setting), R.id.tv_confirm);
        waitUntil(setting::isFinishing);
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
        assertNull(CommonUtils.getLoginData(main));
        assertTrue(text(main.getWindow().getDecorView()).contains("登录后查看"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        login("13900000014");
        // 4096 zero bytes make the size read exactly 4.00KB (4096 / 1024 = 4), as long as the
        // cache holds nothing else.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin").toPath(), new byte[4096]);
        SettingActivity setting = start(SettingActivity.class, new Intent());
        TextView size = setting.findViewById(R.id.tv_cache_size);
        assertEquals("4.00KB", size.getText().toString());
        click(setting.getWindow().getDecorView(), R.id.ly_clear_cache);
        assertNotNull(popup(setting));
        click(popup(setting), R.id.tv_confirm);
        // After confirming, the size text changes at once to 0B, with no wait needed.
        assertEquals("0B", size.getText().toString());
    }
}
