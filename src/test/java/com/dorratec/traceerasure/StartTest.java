/*
 * Covers SplashActivity. On first install an agreement popup holds the countdown until it is
 * confirmed; confirming stores FIRST_OPEN_INSTALL_APP and lets the countdown open MainActivity on
 * its first tab. Cancelling finishes the screen and kills the process. Later starts skip the
 * popup, and the skip button opens the main screen at once. Backing out during the countdown must
 * leave nothing to start once the activity is destroyed.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.splash.SplashActivity;
import com.dorratec.traceerasure.util.CommonUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Splash, first-install agreement, countdown and skip. */
public class StartTest extends AppTest {
    /**
     * Moves the main looper's clock n seconds ahead, running any posted delays that fall due.
     */
    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void firstStartWaitsForTheAgreementThenCountsDownToTheHomeTab() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        assertNotNull(popup(splash));
        // Six seconds pass with the popup open and nothing starts, so the countdown waits for the
        // agreement.
        seconds(6);
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(popup(splash), R.id.tv_confirm);
        assertTrue(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false));
        seconds(6);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0tag").isVisible());
    }

    @Test
    public void cancellingTheAgreementExits() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        click(popup(splash), R.id.tv_cancel);
        assertTrue(splash.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The default passed here is false, so false means the flag was never stored as true.
        assertEquals(false, CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false));
    }

    @Test
    public void laterStartsSkipTheAgreementAndSkipGoesAtOnce() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        assertNull(popup(splash));
        assertEquals(splash.getString(R.string.skip), ((TextView) splash.findViewById(R.id.tv_time)).getText().toString());
        click(splash.getWindow().getDecorView(), R.id.tv_switch_now);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheCountdownOpensNothingLater() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
        // The controller is kept so the activity can be driven through pause, stop and destroy by
        // hand.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Six seconds cover the countdown; a timer still running would start an activity here.
        seconds(6);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
