package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.activities.UserRegisterActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login with an SMS code or the password (UserNormalLoginActivity), and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13911000001";
    private UserNormalLoginActivity login;

    @Before
    public void open() {
        // Registering makes PHONE known to the server, so sign-ins can succeed and a request for a
        // code is not refused as unregistered.
        TestSupport.registerMaintenance(PHONE);
        login = Robolectric.buildActivity(UserNormalLoginActivity.class).setup().get();
    }

    @Test
    public void smsCodeSignsIn() {
        type(login, R.id.normal_login_phone, PHONE);
        click(login.findViewById(R.id.gainVerfiyCode));
        // The code exists on the server only once this reply arrives, so reading lastSmsCode
        // before the wait could miss it.
        waitFor("the code", () -> login.getString(R.string.getverifycode_success).equals(TestSupport.toast()));
        type(login, R.id.verifyCode, TestSupport.SERVER.lastSmsCode(PHONE));
        click(login.findViewById(R.id.login));
        // The sign-in finishes asynchronously, and USER_INFO is what the screen stores when it
        // succeeds.
        waitFor("the sign-in", () -> Hawk.get("USER_INFO") != null);
        UserLoginModel.DataEntity user = Hawk.get("USER_INFO");
        assertEquals(TestSupport.SERVER.maint().userId(PHONE), user.getUserId());
        assertEquals(PHONE, user.getPhone());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordSignsIn() {
        // pwdLogin switches the form: the password layout shows and the code layout hides.
        click(login.findViewById(R.id.pwdLogin));
        assertEquals(View.VISIBLE, login.findViewById(R.id.pwdlayout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.verifycode_login).getVisibility());
        type(login, R.id.normal_login_phone, PHONE);
        type(login, R.id.normal_login_pwd, TestSupport.MAINTENANCE_PASSWORD);
        click(login.findViewById(R.id.login));
        waitFor("the sign-in", () -> Hawk.get("USER_INFO") != null);
        assertEquals(TestSupport.SERVER.maint().userId(PHONE), Hawk.<UserLoginModel.DataEntity>get("USER_INFO").getUserId());
    }

    @Test
    public void refusesEmptyOrInvalidPhoneAndWrongPassword() {
        // With no phone, both buttons refuse without a request, so the toast is read at once.
        click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.check_register_empty_phone), TestSupport.toast());
        click(login.findViewById(R.id.gainVerfiyCode));
        assertEquals(login.getString(R.string.check_register_empty_phone), TestSupport.toast());

        // Eight digits fail the local phone check.
        type(login, R.id.normal_login_phone, "12345678");
        click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.please_input_rightnum), TestSupport.toast());

        click(login.findViewById(R.id.pwdLogin));
        type(login, R.id.normal_login_phone, PHONE);
        // In password mode an empty password is refused locally, but a wrong one only by the
        // server, hence the wait below.
        click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.check_register_empty_pwd), TestSupport.toast());
        type(login, R.id.normal_login_pwd, "wrong-password");
        click(login.findViewById(R.id.login));
        waitFor("the refusal", () -> "密码错误".equals(TestSupport.toast()));
        assertNull(Hawk.get("USER_INFO"));
        // After a failed sign-in nothing is stored and the screen stays open.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void refusesAWrongCodeAndUnknownPhones() {
        type(login, R.id.normal_login_phone, PHONE);
        click(login.findViewById(R.id.login));
        // With a valid phone but no code, login is refused before any code is requested.
        assertEquals(login.getString(R.string.check_empty_verfication), TestSupport.toast());
        click(login.findViewById(R.id.gainVerfiyCode));
        waitFor("the code", () -> login.getString(R.string.getverifycode_success).equals(TestSupport.toast()));
        String code = TestSupport.SERVER.lastSmsCode(PHONE);
        // wrongCode gives a code other than the one sent. The refusal is asserted right after the
        // click, with no waitFor.
        type(login, R.id.verifyCode, TestSupport.wrongCode(code));
        click(login.findViewById(R.id.login));
        assertEquals(login.getString(R.string.check_error_verfication), TestSupport.toast());
        assertNull(Hawk.get("USER_INFO"));

        // A second screen for a number that was never registered, so the first screen's state does
        // not affect this check.
        UserNormalLoginActivity other = Robolectric.buildActivity(UserNormalLoginActivity.class).setup().get();
        ((EditText) other.findViewById(R.id.normal_login_phone)).setText("13911000999");
        click(other.findViewById(R.id.gainVerfiyCode));
        waitFor("the refusal", () -> "该手机号尚未注册".equals(TestSupport.toast()));
    }

    @Test
    public void registerLinkOpensRegistration() {
        click(login.findViewById(R.id.skip_register));
        // Only the started intent is checked for UserRegisterActivity; settle then runs what is
        // still pending.
        TestSupport.nextIntent(login, UserRegisterActivity.class);
        settle();
    }
}
