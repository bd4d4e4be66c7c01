/*
 * Launches the app the way a phone would and dumps the first main screen. It finds the launcher
 * activity from the manifest, confirms the agreement popup, and advances the looper clock five
 * seconds to reach MainActivity. Once the hot-tool list has rows, it prints the visible view tree
 * and draws the window into a PNG.
 */
package com.dorratec.traceerasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorratec.traceerasure.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;

/**
 * The start command (see README): the launcher activity of the manifest, the first-install
 * agreement confirmed, the countdown run to the main screen, which is printed and saved as a PNG.
 */
public class LaunchApp extends AppTest {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first activity that matches MAIN and LAUNCHER, so the test follows whatever
        // the manifest marks as launcher.
        String name = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity splash = start(Class.forName(name).asSubclass(Activity.class), launcher);
        System.out.println("started " + name + " with " + context.getClass().getName() + " against " + backend.baseUrl());
        // Expects the agreement popup of a fresh install; without it, popup returns null and this
        // call throws.
        click(popup(splash), R.id.tv_confirm);
        // Five seconds of looper time rather than real time, so delayed messages become due at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity main = next(splash, MainActivity.class);
        // A popup on the main screen is optional and is confirmed only when present.
        if (popup(main) != null) click(popup(main), R.id.tv_confirm);
        RecyclerView hot = main.findViewById(R.id.recycler_aigj);
        // Waits for both adapter data and laid-out rows, since drawing earlier would capture an
        // empty list.
        waitUntil(() -> hot.getAdapter().getItemCount() > 0 && hot.getChildCount() > 0);
        // Half a second of real time lets work on other threads post its results, and the idle
        // below then runs them.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("screen: " + main.getClass().getName() + ", hot tools: " + hot.getAdapter().getItemCount());
        System.out.print(tree(root, ""));
        // Sized from the decor view, which Robolectric has laid out for the w360dp-h640dp xhdpi
        // screen set in AppTest.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/launch.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static String tree(View v, String indent) {
        // Hidden views and everything inside them are left out of the dump.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Views without an id (NO_ID is -1) skip the resource name lookup.
        if (v.getId() > 0) sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        // Each line reads like `  TextView #tv_title "Hi"`, indented two more spaces per level.
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(tree(((ViewGroup) v).getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }
}
