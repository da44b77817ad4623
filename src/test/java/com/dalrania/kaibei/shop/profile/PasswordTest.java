/*
 * Covers the two password flows under account security. The login password is set on
 * AdminPwdActivity with an SMS code and checked by signing in with it through the API. The pay
 * password goes AccountSecurity → VerifyCodeActivity → SetPayPwdActivity, where the same six
 * digits must be typed twice, and the server's member/paymentPwd flag is read back. The failing
 * cases check the refusals shown as toasts and that the server state stays as it was.
 */
package com.dalrania.kaibei.shop.profile;

import static com.dalrania.kaibei.TestSupport.SERVER;
import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.AccountSecurity;
import com.dalrania.kaibei.ui.activity.AdminPwdActivity;
import com.dalrania.kaibei.ui.activity.SetPayPwdActivity;
import com.dalrania.kaibei.ui.activity.VerifyCodeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Change the login password (captcha 3) and set the pay password (captcha 6). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    // ---- 登录密码

    @Test
    public void loginPasswordIsChangedWithTheCode() throws Exception {
        // open signs the phone in and passes it under "phone", which the screen shows in tv_phone.
        AdminPwdActivity admin = Profiles.open(AdminPwdActivity.class, "15500050031");
        assertEquals("15500050031", text(admin, R.id.tv_phone));
        ((EditText) admin.findViewById(R.id.et_verfication_code)).setText(TestSupport.askCode(admin.findViewById(R.id.tv_take_time), "15500050031"));
        ((EditText) admin.findViewById(R.id.et_pwd)).setText("i5login1");
        click(admin.findViewById(R.id.tv_confirm));
        waitFor("saved", admin::isFinishing);
        assertEquals("设置成功", TestSupport.toast());
        // A 200 from passwordSignIn means the server now accepts the new password for this phone.
        assertEquals(200, TestSupport.passwordSignIn("15500050031", "i5login1"));
    }

    @Test
    public void loginPasswordNeedsCodeAndPasswordAndTheRightCode() throws Exception {
        AdminPwdActivity admin = Profiles.open(AdminPwdActivity.class, "15500050032");
        EditText code = admin.findViewById(R.id.et_verfication_code);
        // Checks run in order: an empty code is reported first. Once a code is present, even a
        // wrong one, the empty password is reported next, so the code itself is not judged before
        // sending.
        click(admin.findViewById(R.id.tv_confirm));
        assertEquals("请输入验证码", TestSupport.toast());
        code.setText(TestSupport.wrongCode(TestSupport.askCode(admin.findViewById(R.id.tv_take_time), "15500050032")));
        click(admin.findViewById(R.id.tv_confirm));
        assertEquals("请输入密码", TestSupport.toast());

        ((EditText) admin.findViewById(R.id.et_pwd)).setText("i5login2");
        click(admin.findViewById(R.id.tv_confirm));
        // With both fields filled the request goes out. The wrong code keeps the screen open and
        // leaves the password unchanged, so signing in with it does not return 200.
        settle();
        assertFalse(admin.isFinishing());
        assertNotEquals(200, TestSupport.passwordSignIn("15500050032", "i5login2"));
    }

    // ---- 支付密码

    private static void typePayPassword(SetPayPwdActivity set, String pwd) {
        ((EditText) set.findViewById(R.id.pay_view)).setText(pwd);
    }

    @Test
    public void payPasswordIsSetAndAccountSecurityShowsIt() throws Exception {
        TestSupport.signInShop("15500050033");
        // The controller is kept so the screen can be paused and resumed below, which is what
        // refreshes the pay-password row in this test.
        ActivityController<AccountSecurity> controller = Robolectric.buildActivity(AccountSecurity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurity.class).putExtra("phone", "15500050033"))
                .setup();
        AccountSecurity security = controller.get();
        waitFor("not set", () -> text(security, R.id.tv_pay_pwd).equals("未设置"));

        click(security.findViewById(R.id.rl_pay_pwd));
        VerifyCodeActivity verify = next(security, VerifyCodeActivity.class);
        // Confirm stays disabled until a code is typed and is enabled as soon as one is, so the
        // check runs as the text changes.
        assertFalse(verify.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) verify.findViewById(R.id.et_verfication_code)).setText(TestSupport.askCode(verify.findViewById(R.id.tv_take_time), "15500050033"));
        assertTrue(verify.findViewById(R.id.tv_confirm).isEnabled());
        click(verify.findViewById(R.id.tv_confirm));
        waitFor("verified", verify::isFinishing);

        SetPayPwdActivity set = next(verify, SetPayPwdActivity.class);
        // The first entry only moves the prompt to 请再次输入 (enter again); the second, matching entry
        // submits and finishes the screen.
        typePayPassword(set, "135790");
        assertEquals("请再次输入，以确认密码", text(set, R.id.tv_descirbe));
        typePayPassword(set, "135790");
        waitFor("set", set::isFinishing);
        assertEquals("设置成功", TestSupport.toast());

        // Once resumed, a set pay password shows as empty text in place of 未设置 (not set).
        controller.pause().resume();
        waitFor("set shown", () -> text(security, R.id.tv_pay_pwd).isEmpty());
        assertTrue(TestSupport.getJson("member/paymentPwd?token=" + Hawk.get("user_token"))
                .getAsJsonObject("data").get("paymentPassword").getAsBoolean());
    }

    @Test
    public void payPasswordsThatDifferAreNotSent() throws Exception {
        TestSupport.signInShop("15500050034");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPayPwdActivity.class)
                .putExtra("phone", "15500050034");
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class, intent).setup().get();
        // A different second entry is refused locally. The toast says the two differ, the prompt
        // returns to the first-entry text and the field is cleared, so the next digits begin a new
        // first entry.
        typePayPassword(set, "135790");
        typePayPassword(set, "135791");
        assertEquals("两次密码不一致，请重新设置", TestSupport.toast());
        assertEquals("请设置密码，用于支付验证", text(set, R.id.tv_descirbe));
        assertEquals("", ((EditText) set.findViewById(R.id.pay_view)).getText().toString());
        settle();
        assertFalse(set.isFinishing());
        // The server's flag stays false, so no set request took effect.
        assertFalse(TestSupport.getJson("member/paymentPwd?token=" + Hawk.get("user_token"))
                .getAsJsonObject("data").get("paymentPassword").getAsBoolean());
    }

    @Test
    public void wrongCodeDoesNotOpenThePayPassword() {
        // The wrong code is answered with 验证失败 (verification failed) after a round trip, hence the
        // wait; the screen then stays open and starts no SetPayPwdActivity.
        VerifyCodeActivity verify = Profiles.open(VerifyCodeActivity.class, "15500050035");
        ((EditText) verify.findViewById(R.id.et_verfication_code)).setText(TestSupport.wrongCode(TestSupport.askCode(verify.findViewById(R.id.tv_take_time), "15500050035")));
        click(verify.findViewById(R.id.tv_confirm));
        waitFor("refused", () -> "验证失败".equals(TestSupport.toast()));
        assertFalse(verify.isFinishing());
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
    }
}
