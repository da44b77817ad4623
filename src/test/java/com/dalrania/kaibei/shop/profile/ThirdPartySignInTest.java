/*
 * Drives sign-in through the third-party buttons on LoginActivity, with the identity returned by
 * each tap set through the kaibei.auth.uid system property. An identity with no phone lands on
 * BindingPhoneActivity. There the test types a phone, moves focus away so the screen checks
 * whether the phone already has an account, and asks for a code. A new phone binds with the code
 * alone, an existing one also needs a password, and either way MainActivity is started.
 */
package com.dalrania.kaibei.shop.profile;

import static com.dalrania.kaibei.TestSupport.SERVER;
import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.BindingPhoneActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Third-party sign-in (UMeng stand-in, U.thirdLogin) and binding a phone after it. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {

    @After
    public void clearIdentity() {
        // Runs after every test, since a system property outlives the test that set it.
        System.clearProperty("kaibei.auth.uid");
    }

    /** The login screen's button for the platform, with the stand-in answering as uid: 461 opens the binding. */
    private static BindingPhoneActivity signInUnbound(int button, String uid) {
        // Set before the screen is built, so the tap is answered with this uid.
        System.setProperty("kaibei.auth.uid", uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(button));
        // The reply comes back later, so the wait is for any started activity before next checks
        // that it is the binding screen.
        waitFor("binding screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login, BindingPhoneActivity.class);
    }

    /** Types the phone, leaves the field (U.selectPhone) and asks for a type-7 code. */
    private static void enterPhone(BindingPhoneActivity bind, String phone) {
        EditText field = bind.findViewById(R.id.et_phone_num);
        field.requestFocus();
        field.setText(phone);
        bind.findViewById(R.id.et_verfication_code).requestFocus();
        // settle lets the phone check answer, which decides whether the password row is shown,
        // before the code is requested.
        settle();
        TestSupport.askCode(bind.findViewById(R.id.tv_take_time), phone);
    }

    private static void waitForMain(BindingPhoneActivity bind) {
        // Binding ends by starting the main screen; only the intent for it is checked.
        waitFor("main screen", () -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        TestSupport.nextIntent(bind, MainActivity.class);
    }

    @Test
    public void qqIdentityBindsANewPhoneThenSignsInDirectly() throws Exception {
        BindingPhoneActivity bind = signInUnbound(R.id.ly_qq, "i5_qq_new");
        enterPhone(bind, "15500050001");
        // A phone with no account keeps the password row hidden, so the code alone binds it.
        assertEquals(View.GONE, bind.findViewById(R.id.ly_pwd).getVisibility());
        ((EditText) bind.findViewById(R.id.et_verfication_code)).setText(SERVER.lastSmsCode("15500050001"));
        click(bind.findViewById(R.id.tv_login));
        waitForMain(bind);
        assertEquals("15500050001", Hawk.get("phone"));
        assertEquals("15500050001", Profiles.userInfo(Hawk.get("user_token")).getPhone());
        // The new account takes the third-party uid as its name.
        assertEquals("i5_qq_new", Profiles.userInfo(Hawk.get("user_token")).getName());

        // bound now: the same identity signs straight in
        Hawk.put("user_token", "0");
        Hawk.put("phone", "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.setProperty("kaibei.auth.uid", "i5_qq_new");
        click(again.findViewById(R.id.ly_qq));
        // The bound identity signs straight in: the login screen finishes, starts nothing, and the
        // stored phone is the bound one.
        waitFor("signed in", again::isFinishing);
        assertEquals("15500050001", Hawk.get("phone"));
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void weChatIdentityJoinsAnExistingPhoneWithAPassword() throws Exception {
        // The phone is registered first, so the binding screen treats it as existing and shows the
        // password row.
        TestSupport.signInShop("15500050002");
        BindingPhoneActivity bind = signInUnbound(R.id.ly_wx, "i5_wx_old");
        enterPhone(bind, "15500050002");
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ly_pwd).getVisibility());
        ((EditText) bind.findViewById(R.id.et_verfication_code)).setText(SERVER.lastSmsCode("15500050002"));
        ((EditText) bind.findViewById(R.id.et_pwd)).setText("i5pass99");
        click(bind.findViewById(R.id.tv_login));
        waitForMain(bind);
        assertEquals("15500050002", Hawk.get("phone"));
        // The password typed while binding becomes the account's login password.
        assertEquals(200, TestSupport.passwordSignIn("15500050002", "i5pass99"));
    }

    @Test
    public void bindingChecksCodeAndPassword() throws Exception {
        TestSupport.signInShop("15500050003");
        BindingPhoneActivity bind = signInUnbound(R.id.ly_qq, "i5_qq_checks");
        enterPhone(bind, "15500050003");
        EditText code = bind.findViewById(R.id.et_verfication_code);

        // Local checks come first and are refused at once: an empty code, then a password under
        // six characters (12345 has five).
        click(bind.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", TestSupport.toast());

        code.setText(TestSupport.wrongCode(SERVER.lastSmsCode("15500050003")));
        ((EditText) bind.findViewById(R.id.et_pwd)).setText("12345");
        click(bind.findViewById(R.id.tv_login));
        assertEquals("请输入6位数以上的密码", TestSupport.toast());

        ((EditText) bind.findViewById(R.id.et_pwd)).setText("i5pass77");
        click(bind.findViewById(R.id.tv_login));
        // Only with both fields valid-looking does the request go out. The server's 验证码错误或已失效
        // (code wrong or expired) arrives later, and neither the main screen nor the new password
        // results.
        waitFor("wrong code answer", () -> "验证码错误或已失效".equals(TestSupport.toast()));
        assertNull(Shadows.shadowOf(bind).getNextStartedActivity());
        assertNotEquals(200, TestSupport.passwordSignIn("15500050003", "i5pass77"));
    }

    /** The listener passes on QQ and WeChat only: a Weibo identity sends no request. */
    @Test
    public void weiboSendsNoRequest() {
        System.setProperty("kaibei.auth.uid", "i5_wb");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ly_wb));
        // settle runs pending work; afterwards no activity has been started and the login screen
        // is still open.
        settle();
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
