/*
 * Drive LoginActivity against the test server through its two sign-in modes, SMS code and
 * password, and through the prompts and refusals it gives on bad input. A successful sign-in shows
 * as the activity finishing. It is then confirmed by asking the server for the user info of the
 * token TokenUtils now holds. A refusal is checked by the toast text, by the activity staying open
 * and by no token being stored. setPassword is shared with ForgetPasswordTest to give a phone a
 * known password before a test.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.utils.TokenUtils;
import com.dalrania.kaibei.utils.des3.Des3;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SMS-code sign-in (a new phone is registered), password sign-in, and what the screen shows on bad input. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeSignInRegistersANewPhone() {
        String phone = "13704000501";
        LoginActivity login = open();
        type(login, R.id.et_phone_num, phone);
        TestSupport.askCode(login.findViewById(R.id.tv_take_time), phone);
        // Requesting a code disables the send-code button; this is checked right after the
        // request.
        assertFalse(login.findViewById(R.id.tv_take_time).isEnabled());
        // The code is read from the server's record of the last SMS to this phone, so the phone
        // needs no account beforehand; this sign-in registers it.
        type(login, R.id.et_verfication_code, TestSupport.SERVER.lastSmsCode(phone));
        click(login.findViewById(R.id.tv_login));

        waitFor("signed in", login::isFinishing);
        assertEquals("登录成功", TestSupport.toast());
        JsonObject user = TestSupport.post("member/findUserInfo", "token=" + TokenUtils.getToken());
        assertEquals(phone, user.getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void passwordSignIn() {
        String phone = "13704000502";
        setPassword(phone, "kaibei502");
        LoginActivity login = open();
        click(login.findViewById(R.id.tv_pwd_login));
        // Switching to password mode shows the password field group.
        assertTrue(login.findViewById(R.id.ly_pwd).isShown());
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_pwd, "kaibei502");
        click(login.findViewById(R.id.tv_login));

        waitFor("signed in", login::isFinishing);
        JsonObject user = TestSupport.post("member/findUserInfo", "token=" + TokenUtils.getToken());
        assertEquals(phone, user.getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void emptyOrShortInputIsAskedFor() {
        LoginActivity login = open();
        // With an empty phone field the send-code button only prompts for the number and stays
        // enabled.
        click(login.findViewById(R.id.tv_take_time));
        assertEquals("请输入手机号码", TestSupport.toast());
        assertTrue(login.findViewById(R.id.tv_take_time).isEnabled());
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号码", TestSupport.toast());
        // Seven digits are refused as a phone number before any code is requested.
        type(login, R.id.et_phone_num, "1370400");
        click(login.findViewById(R.id.tv_take_time));
        assertEquals("请输入正确的手机号码", TestSupport.toast());
        type(login, R.id.et_phone_num, "13704000505");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", TestSupport.toast());
        // In password mode the prompt for the missing field changes from code to password.
        click(login.findViewById(R.id.tv_pwd_login));
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", TestSupport.toast());
        TestSupport.settle();
        assertFalse(login.isFinishing());
        // No code was ever sent for the valid number, since every tap stopped at a prompt.
        assertNull(TestSupport.SERVER.lastSmsCode("13704000505"));
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = "13704000503";
        LoginActivity login = open();
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_verfication_code, TestSupport.wrongCode(TestSupport.askCode(login.findViewById(R.id.tv_take_time), phone)));
        click(login.findViewById(R.id.tv_login));

        waitFor("refusal", () -> "验证码错误或已失效".equals(TestSupport.toast()));
        assertFalse(login.isFinishing());
        // A refused sign-in leaves no token stored.
        assertNull(TokenUtils.getToken());
    }

    @Test
    public void wrongPasswordIsRefused() {
        String phone = "13704000504";
        setPassword(phone, "kaibei504");
        LoginActivity login = open();
        click(login.findViewById(R.id.tv_pwd_login));
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_pwd, "kaibei000");
        click(login.findViewById(R.id.tv_login));

        waitFor("refusal", () -> "账号或密码错误".equals(TestSupport.toast()));
        assertFalse(login.isFinishing());
        assertNull(TokenUtils.getToken());
    }

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Registers the phone and gives it a login password through the server (captcha type 3). */
    static void setPassword(String phone, String password) {
        // signInShop makes sure the phone has an account. A type 3 captcha is then sent and
        // submitted with the new password through the server API directly.
        try {
            TestSupport.signInShop(phone);
            // The captcha request carries the phone and the type 3 joined by "@", encoded with
            // Des3 and then passed through TestSupport.enc.
            TestSupport.post("sso/fromMobileSendCaptcha", "str=" + TestSupport.enc(Des3.encode(phone + "@3")));
            JsonObject r = TestSupport.post("sso/forgetpasswordsms",
                    "phone=" + phone + "&sms=" + TestSupport.SERVER.lastSmsCode(phone) + "&password=" + password);
            // The whole reply is the assertion message, so a refused reset shows its reason.
            assertEquals(r.toString(), 200, r.get("status").getAsInt());
            // Overwrites the user_token entry, so the sign-in made here for registering does not
            // carry over as the session of the test that follows.
            com.orhanobut.hawk.Hawk.put("user_token", "0");
        } catch (Exception e) {
            // Des3.encode can throw checked exceptions; they are rethrown unchecked so that
            // callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
