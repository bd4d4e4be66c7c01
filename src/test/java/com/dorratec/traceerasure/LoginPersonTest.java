/*
 * Drives login from MainActivity's person tab and checks the header text after success. It also
 * checks that a missing code keeps the login screen open and the user logged out.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorratec.traceerasure.ui.main.MainActivity;
import com.dorratec.traceerasure.ui.user.login.LoginActivity;
import com.dorratec.traceerasure.util.CommonUtils;

import org.junit.Test;

/** Login from the person header; the header shows the user from the backend. */
public class LoginPersonTest extends AppTest {
    @Test
    public void loginFromThePersonHeaderShowsTheUser() {
        // Written before MainActivity is created, so the screen starts with the flag already set.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = start(MainActivity.class, new Intent());
        View root = main.getWindow().getDecorView();
        click(root, R.id.ll_main_tab_person);
        assertTrue(text(root).contains("登录后查看"));

        click(root, R.id.ly_login);
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.tv_phone)).setText("13900000003");
        ((EditText) login.findViewById(R.id.ev_content)).setText("8888");
        click(login.getWindow().getDecorView(), R.id.btn_login_action);
        // A successful login closes the login screen. waitUntil keeps running the looper while the
        // request completes.
        waitUntil(login::isFinishing);

        assertTrue(CommonUtils.getBoolean("system_user_login_is_login", false));
        // The expected nickname ends in 0003, the last four digits of the phone number typed
        // above.
        assertEquals("用户0003", CommonUtils.getLoginData(main).getNickname());
        // Read from MainActivity's window after the login screen has closed, so the header should
        // now show the new user.
        String shown = text(root);
        assertTrue(shown, shown.contains("用户0003"));
        assertTrue(shown, shown.contains("暂无VIP权益"));
        assertTrue(shown, shown.contains("ID："));
    }

    @Test
    public void anEmptyCodeIsRefusedOnTheScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.tv_phone)).setText("13900000004");
        // No code is typed, and each test gets a fresh Robolectric application, so the flag
        // checked below can only come from this attempt.
        click(login.getWindow().getDecorView(), R.id.btn_login_action);
        assertFalse(login.isFinishing());
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
    }
}
