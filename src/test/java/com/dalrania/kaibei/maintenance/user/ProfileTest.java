/*
 * Exercises the profile screen and the three screens it opens: nickname change, password change
 * and phone rebinding. signIn signs in a fresh account and builds the profile into the shared
 * field, so each test reaches a sub-screen with a click and TestSupport.next. A change is checked
 * in three places: the server's record, the user cached in Hawk under USER_INFO, and the profile's
 * own rows, which must update without a rebuild. Validation toasts are read right after the click,
 * while server round trips are awaited until the sub-screen finishes.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.ui.activities.UserChangeBindPhoneActivity;
import com.dalrania.kaibei.ui.activities.UserModifyPwdActivity;
import com.dalrania.kaibei.ui.activities.UserNameChangeActivity;
import com.dalrania.kaibei.ui.activities.UserProfileActivity;
import com.dalrania.kaibei.utils.MD5Utils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile (UserProfileActivity) with its nickname, password and phone-rebinding screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Set by signIn; each test calls signIn before using it.
     */
    private UserProfileActivity profile;

    /**
     * Signs in first so the profile is built for that user, and returns the server's user id for
     * later server checks.
     */
    private int signIn(String phone) {
        int id = TestSupport.signInMaintenance(phone).getUserId();
        profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        return id;
    }

    /**
     * The signed-in user as cached in Hawk, read to show that the app's local copy follows each
     * change.
     */
    private static UserLoginModel.DataEntity user() {
        return Hawk.get("USER_INFO");
    }

    @Test
    public void nicknameChanges() {
        int id = signIn("13913000101");
        assertTrue(TestSupport.shows(profile.findViewById(R.id.menu1), "13913000101"));
        // The starting nickname ends in the phone's last four digits, as with 0102 in the next
        // test.
        assertTrue(TestSupport.shows(profile.findViewById(R.id.menu2), "开贝0101"));
        click(profile.findViewById(R.id.menu2));
        UserNameChangeActivity name = next(profile, UserNameChangeActivity.class);
        assertEquals("开贝0101", TestSupport.text(name, R.id.userName));
        type(name, R.id.userName, "车主小张");
        click(name.findViewById(R.id.save));
        waitFor("the change", name::isFinishing);
        assertEquals("修改成功！", TestSupport.toast());
        assertEquals("车主小张", TestSupport.SERVER.maint().nickName(id));
        assertEquals("车主小张", user().getNickName());
        // The already-open profile shows the new name, so it refreshes after the sub-screen
        // finishes.
        assertTrue(TestSupport.shows(profile.findViewById(R.id.menu2), "车主小张"));
    }

    @Test
    public void nicknameRules() {
        signIn("13913000102");
        click(profile.findViewById(R.id.menu2));
        UserNameChangeActivity name = next(profile, UserNameChangeActivity.class);
        // Each pair is an input and its refusal toast: empty, three characters against the 4 to 20
        // rule, unchanged from the current name, and containing an illegal character.
        String[][] cases = {{"", "昵称不能为空"}, {"abc", "昵称字符长度为4-20"}, {"开贝0102", "请修改后在保存"}, {"ab#cd", "存在非法字符"}};
        for (String[] c : cases) {
            type(name, R.id.userName, c[0]);
            click(name.findViewById(R.id.save));
            assertEquals(c[1], TestSupport.toast());
        }
        // Settling after all cases shows that none of them started a save that would finish the
        // screen or change the cached name.
        TestSupport.settle();
        assertFalse(name.isFinishing());
        assertEquals("开贝0102", user().getNickName());
    }

    @Test
    public void passwordChanges() {
        signIn("13913000103");
        click(profile.findViewById(R.id.menu4));
        UserModifyPwdActivity pwd = next(profile, UserModifyPwdActivity.class);
        // The two fields must hold the same text: 654321 against 654322 is refused, and once both
        // hold 654321 the change goes through.
        click(pwd.findViewById(R.id.sumbit));
        assertEquals(pwd.getString(R.string.check_old_pwd_empty), TestSupport.toast());
        type(pwd, R.id.oldPwd, "654321");
        click(pwd.findViewById(R.id.sumbit));
        assertEquals(pwd.getString(R.string.check_newpwd_empty), TestSupport.toast());
        type(pwd, R.id.newPwd, "654322");
        click(pwd.findViewById(R.id.sumbit));
        assertEquals("两次密码不一样", TestSupport.toast());
        type(pwd, R.id.newPwd, "654321");
        click(pwd.findViewById(R.id.sumbit));
        waitFor("the change", pwd::isFinishing);
        assertEquals(pwd.getString(R.string.success_modify_pwd), TestSupport.toast());
        // The server keeps the password in the form MD5Utils.getMD5Password produces, so the check
        // hashes the same way.
        assertTrue(TestSupport.SERVER.maint().passwordMatches("13913000103", MD5Utils.getMD5Password("654321")));
    }

    @Test
    public void phoneRebindsWithTheCodeSentToIt() {
        int id = signIn("13913000104");
        click(profile.findViewById(R.id.menu3));
        UserChangeBindPhoneActivity bind = next(profile, UserChangeBindPhoneActivity.class);
        // The bound phone is shown masked, keeping only the first three and last four digits.
        assertEquals("已绑定手机 139****0104", TestSupport.text(bind, R.id.binded_phone));
        type(bind, R.id.normal_login_phone, "13913000105");
        // Asks for a code to be sent to the new phone. After settling, the code is read back from
        // the server's record of sent SMS.
        TestSupport.askCode(bind.findViewById(R.id.gainVerfiyCode), "13913000105");
        TestSupport.settle();
        type(bind, R.id.verifyCode, TestSupport.SERVER.lastSmsCode("13913000105"));
        click(bind.findViewById(R.id.submit));
        waitFor("the rebinding", bind::isFinishing);
        assertEquals(bind.getString(R.string.tips_rebind_phone_success), TestSupport.toast());
        // The account keeps its id under the new phone, and the old phone no longer resolves to
        // any user (-1).
        assertEquals(id, TestSupport.SERVER.maint().userId("13913000105"));
        assertEquals(-1, TestSupport.SERVER.maint().userId("13913000104"));
        assertEquals("13913000105", user().getPhone());
        assertTrue(TestSupport.shows(profile.findViewById(R.id.menu1), "13913000105"));
    }

    @Test
    public void rebindingRefusesBadPhonesAndCodes() {
        signIn("13913000106");
        click(profile.findViewById(R.id.menu3));
        UserChangeBindPhoneActivity bind = next(profile, UserChangeBindPhoneActivity.class);
        // Refusals come in order: empty phone, bad phone, then a wrong code. Each is a toast read
        // right away.
        click(bind.findViewById(R.id.submit));
        assertEquals(bind.getString(R.string.check_new_phone_empty), TestSupport.toast());
        type(bind, R.id.normal_login_phone, "1391300");
        click(bind.findViewById(R.id.submit));
        assertEquals(bind.getString(R.string.check_error_phone), TestSupport.toast());
        type(bind, R.id.normal_login_phone, "13913000107");
        // No code was asked for this phone, so 123456 is refused.
        type(bind, R.id.verifyCode, "123456");
        click(bind.findViewById(R.id.submit));
        assertEquals(bind.getString(R.string.check_error_verfication), TestSupport.toast());

        // A phone that another account already holds is refused by the server when a code is asked
        // for, so the toast is awaited. The cached phone is unchanged and the screen stays open.
        type(bind, R.id.normal_login_phone, "13913000001");
        click(bind.findViewById(R.id.gainVerfiyCode));
        waitFor("the refusal", () -> "该手机号已被绑定".equals(TestSupport.toast()));
        assertEquals("13913000106", user().getPhone());
        assertFalse(bind.isFinishing());
    }
}
