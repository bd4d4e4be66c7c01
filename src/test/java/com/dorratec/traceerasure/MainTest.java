/*
 * Drives the main screen end to end against the test backend inherited from AppTest. It covers the
 * first-run oath popup and its stored flag, switching between the first and person tabs, and the
 * login gate on the record and VIP tabs. It also covers the delayed activation call and the
 * two-press exit. The second test presets the oath flag to show that the popup follows that stored
 * value alone.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.user.login.LoginActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.util.CommonUtils;

import java.time.Duration;

import org.junit.Test;

/** The main screen's tabs, the oath popup, the activation call and back twice to exit. */
public class MainTest extends AppTest {
    @Test
    public void tabsOathActivationAndBackTwice() {
        // Takes the backend's activation count before the activity starts, so the later wait
        // expects exactly one more call whatever earlier tests left behind.
        int activations = backend.activations();
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(text(popup(main)).contains(main.getString(R.string.home_oath)));
        click(popup(main), R.id.tv_confirm);
        assertTrue(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false));

        click(main.getWindow().getDecorView(), R.id.ll_main_tab_person);
        // Fragments are found by tag; after the person tab is clicked the "1tag" fragment must be
        // visible and the "0tag" one, shown first on start, hidden.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1tag").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0tag").isVisible());

        // The record and VIP tabs ask for login first.
        click(main.getWindow().getDecorView(), R.id.ll_main_tab_record);
        // Before login the record tab leads to LoginActivity; after login the same click opens
        // WorkActivity.
        next(main, LoginActivity.class);
        login("13900000002");
        click(main.getWindow().getDecorView(), R.id.ll_main_tab_record);
        next(main, WorkActivity.class);
        click(main.getWindow().getDecorView(), R.id.ll_main_tab_vip);
        next(main, VipOpenActivity.class);

        // Moving the main looper eleven seconds ahead lets the delayed activation request fire;
        // waitUntil then allows for its asynchronous answer before the stored flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitUntil(() -> backend.activations() == activations + 1);
        assertFalse(CommonUtils.getBoolean("FIRST_OPEN_ACTIVE_APP", true));

        // The first back press leaves the activity running; only a second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aConfirmedOathIsNotAskedAgain() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = start(MainActivity.class, new Intent());
        assertNull(popup(main));
    }
}
