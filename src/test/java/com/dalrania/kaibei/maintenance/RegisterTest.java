/*
 * Drives UserRegisterActivity under Robolectric, with a fresh screen built by @Before for each
 * test. gainCode types a phone, asks for a code and waits for the server's sent toast; only after
 * that can the code be read from TestSupport.SERVER.lastSmsCode. A registration counts as
 * successful on three signs: the success toast, the server holding the MD5Utils form of the
 * password, and the screen finishing. Refusals are judged by their toast and by the server having
 * no user for the phone.
 */
package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.ui.activities.UserRegisterActivity;
import com.dalrania.kaibei.ui.activities.base.BaseWebActivity;
import com.dalrania.kaibei.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Registration (UserRegisterActivity) with an SMS code, the agreement page (BaseWebActivity), and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private UserRegisterActivity register;

    @Before
    public void open() {
        register = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
    }

    /**
     * Waits for the reply, since lastSmsCode has the code only after the server has sent it.
     */
    private void gainCode(String phone) {
        type(register, R.id.normal_login_phone, phone);
        click(register.findViewById(R.id.gainVerfiyCode));
        waitFor("the code", () -> "短信验证码已经发出".equals(TestSupport.toast()));
    }

    @Test
    public void registersWithTheSmsCode() {
        String phone = "13911000101";
        gainCode(phone);
        type(register, R.id.verifyCode, TestSupport.SERVER.lastSmsCode(phone));
        type(register, R.id.normal_login_pwd, "654321");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.register));
        waitFor("the registration", () -> register.getString(R.string.register_success).equals(TestSupport.toast()));
        // The server is compared against MD5Utils.getMD5Password of the typed password, not the
        // plain text.
        assertTrue(TestSupport.SERVER.maint().passwordMatches(phone, MD5Utils.getMD5Password("654321")));
        assertTrue(register.isFinishing());
    }

    @Test
    public void agreementOpensItsPage() {
        click(register.findViewById(R.id.tv_agreement));
        BaseWebActivity web = next(register, BaseWebActivity.class);
        assertEquals(register.getString(R.string.kaibei_agreement), TestSupport.text(web, R.id.middle_text));
        // The agreement page loads ConstantsValue.Agreement_URL under the kaibei_agreement title.
        assertEquals(ConstantsValue.Agreement_URL,
                Shadows.shadowOf(web.<WebView>findViewById(R.id.baseweb_webview)).getLastLoadedUrl());
    }

    @Test
    public void refusesBadInput() {
        // Local checks, read at once: first an empty phone, then a seven-digit number.
        click(register.findViewById(R.id.gainVerfiyCode));
        assertEquals(register.getString(R.string.check_register_empty_phone), TestSupport.toast());
        type(register, R.id.normal_login_phone, "1391100");
        click(register.findViewById(R.id.gainVerfiyCode));
        assertEquals(register.getString(R.string.check_error_phone), TestSupport.toast());

        String phone = "13911000102";
        gainCode(phone);
        String code = TestSupport.SERVER.lastSmsCode(phone);
        type(register, R.id.verifyCode, code);
        // Refusals come in order: password, then agreement, then code. Each one shows only once
        // the earlier fields pass.
        click(register.findViewById(R.id.register));
        assertEquals(register.getString(R.string.check_register_empty_pwd), TestSupport.toast());
        type(register, R.id.normal_login_pwd, "654321");
        click(register.findViewById(R.id.register));
        assertEquals(register.getString(R.string.agreement), TestSupport.toast());
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // The agreement is now ticked and the password is set, so only the code is wrong.
        type(register, R.id.verifyCode, TestSupport.wrongCode(code));
        click(register.findViewById(R.id.register));
        assertEquals(register.getString(R.string.check_verfycode_erro), TestSupport.toast());
        // A userId that is not positive means no account was made for the phone.
        assertFalse(TestSupport.SERVER.maint().userId(phone) > 0);
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        // The phone is registered first, so the server refuses to send it a code.
        TestSupport.registerMaintenance("13911000103");
        type(register, R.id.normal_login_phone, "13911000103");
        click(register.findViewById(R.id.gainVerfiyCode));
        waitFor("the refusal", () -> "该手机号已注册, 请直接登录".equals(TestSupport.toast()));
    }
}
