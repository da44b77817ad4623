/*
 * Check the password reset screen against the test server. A correct SMS code replaces the
 * password, a wrong code leaves it, and empty fields are refused one at a time. Each phone number
 * is used by only one test, and LoginTest.setPassword first gives it a known password. The result
 * is checked with TestSupport.passwordSignIn, which yields 200 when the server accepts the phone
 * and password and 300 when it refuses them.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.login.ForgetActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's 忘记密码 resets the password with an SMS code (type 3). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void passwordResetLetsTheNewPasswordSignIn() {
        String phone = "13704000601";
        LoginTest.setPassword(phone, "old601");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test switches to password mode before tapping the forget-password link, the way the
        // screen is reached from sign-in.
        click(login.findViewById(R.id.tv_pwd_login));
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetActivity forget = next(login, ForgetActivity.class);

        type(forget, R.id.et_phone_num, phone);
        // askCode taps the send-code button for this phone and returns the code that gets typed
        // in.
        type(forget, R.id.et_verfication_code, TestSupport.askCode(forget.findViewById(R.id.tv_take_time), phone));
        type(forget, R.id.et_pwd, "new601");
        click(forget.findViewById(R.id.tv_submit));

        waitFor("reset", forget::isFinishing);
        assertEquals("请求成功", TestSupport.toast());
        assertEquals(200, TestSupport.passwordSignIn(phone, "new601"));
        // The old password must stop working, not only the new one start.
        assertEquals(300, TestSupport.passwordSignIn(phone, "old601"));
    }

    @Test
    public void wrongCodeLeavesThePasswordAsItWas() {
        String phone = "13704000602";
        LoginTest.setPassword(phone, "old602");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_phone_num, phone);
        // wrongCode turns the code that was really sent into a different one, so the server gets a
        // code for this phone that does not match.
        type(forget, R.id.et_verfication_code, TestSupport.wrongCode(TestSupport.askCode(forget.findViewById(R.id.tv_take_time), phone)));
        type(forget, R.id.et_pwd, "new602");
        click(forget.findViewById(R.id.tv_submit));
        // Two settles instead of a waitFor: the expected result is that the screen stays open, and
        // that gives no event to wait for.
        TestSupport.settle();
        TestSupport.settle();

        assertFalse(forget.isFinishing());
        assertEquals("验证码错误或已失效", TestSupport.toast());
        assertEquals(300, TestSupport.passwordSignIn(phone, "new602"));
        assertEquals(200, TestSupport.passwordSignIn(phone, "old602"));
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        // Opened directly, without going through LoginActivity.
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        click(forget.findViewById(R.id.tv_submit));
        // Each tap fills one more field, and the prompt must move to the next empty one: phone,
        // then code, then new password.
        assertEquals("请输入手机号码", TestSupport.toast());
        type(forget, R.id.et_phone_num, "13704000603");
        click(forget.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码", TestSupport.toast());
        type(forget, R.id.et_verfication_code, "123456");
        click(forget.findViewById(R.id.tv_submit));
        assertEquals("请输入新密码", TestSupport.toast());
        assertFalse(forget.isFinishing());
    }
}
