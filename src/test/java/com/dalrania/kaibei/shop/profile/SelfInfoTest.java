/*
 * Checks the profile screen's edits against the server. Each test opens SelfInfoActivity through
 * Profiles.selfInfo, changes one field through its row, and reads member/findUserInfo back through
 * Profiles.userInfo. The avatar test feeds a prepared file through the kaibei.photo system
 * property and compares the stored file byte for byte. The sex and nickname tests also check that
 * saving one field keeps the other. The nickname editor's enable state and its check on tap are
 * covered last.
 */
package com.dalrania.kaibei.shop.profile;

import static com.dalrania.kaibei.TestSupport.SERVER;
import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.ui.activity.ModifyNickActivity;
import com.dalrania.kaibei.ui.activity.SelfInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Profile, avatar and sex; nickname. */
@RunWith(RobolectricTestRunner.class)
public class SelfInfoTest {

    @Test
    public void pickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        // A tiny temporary file; only its bytes' round trip to the server matters here.
        File photo = File.createTempFile("i5avatar", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        // The property names the file the photo pick uses. The finally block clears it so no later
        // test in the same JVM picks up this photo.
        System.setProperty("kaibei.photo", photo.getPath());
        try {
            SelfInfoActivity self = Profiles.selfInfo("15500050011");
            waitFor("profile", () -> text(self, R.id.tv_phone).equals("15500050011"));
            click(self.findViewById(R.id.rl_head_pic));
            TestSupport.pickSheetRow(1);
            String token = com.orhanobut.hawk.Hawk.get("user_token");
            // The upload finishes after the tap, so the wait polls the server until the avatar
            // field is filled. The stored URL must then lie under the server's files/ path and
            // serve exactly the file's bytes.
            waitFor("avatar stored", () -> !Profiles.userInfo(token).getAvatar().isEmpty());
            String avatar = Profiles.userInfo(token).getAvatar();
            assertTrue(avatar, avatar.startsWith(SERVER.url() + "files/"));
            assertArrayEquals(Files.readAllBytes(photo.toPath()), TestSupport.bytes(avatar));
        } finally {
            System.clearProperty("kaibei.photo");
        }
    }

    @Test
    public void sexIsSavedAndShown() throws Exception {
        SelfInfoActivity self = Profiles.selfInfo("15500050012");
        // A new account starts with sex 未知 (unknown).
        waitFor("profile", () -> text(self, R.id.tv_sex).equals("未知"));
        click(self.findViewById(R.id.rl_sex));
        // Row 1 of the sex sheet is 女 (female), stored as gender 2; row 0 gives 男 (male), as the
        // nickname test shows.
        TestSupport.pickSheetRow(1);
        waitFor("sex shown", () -> text(self, R.id.tv_sex).equals("女"));
        UserInfoBean.UserInfo info = Profiles.userInfo(com.orhanobut.hawk.Hawk.get("user_token"));
        assertEquals(2, info.getGender());

        // A fresh screen built only from the newly read info must show the saved sex, so the label
        // follows the passed user_data and not the first screen's state.
        SelfInfoActivity reopened = Robolectric.buildActivity(SelfInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfInfoActivity.class).putExtra("user_data", info))
                .setup().get();
        waitFor("sex from server", () -> text(reopened, R.id.tv_sex).equals("女"));

        // a nickname changed next keeps the new sex
        click(self.findViewById(R.id.rl_nick_name));
        // Saving a nickname afterwards must not send the earlier gender back; the server still
        // reads 2.
        ModifyNickActivity nick = next(self, ModifyNickActivity.class);
        ((EditText) nick.findViewById(R.id.et_nick_name)).setText("开贝车主i4");
        click(nick.findViewById(R.id.tv_sure));
        waitFor("nickname saved", nick::isFinishing);
        assertEquals(2, Profiles.userInfo(com.orhanobut.hawk.Hawk.get("user_token")).getGender());
    }

    @Test
    public void nicknameIsSavedAndShownOnTheProfile() throws Exception {
        SelfInfoActivity self = Profiles.selfInfo("15500050013");
        click(self.findViewById(R.id.rl_nick_name));
        ModifyNickActivity nick = next(self, ModifyNickActivity.class);
        ((EditText) nick.findViewById(R.id.et_nick_name)).setText("  开贝车主i5 ");
        // The typed name has spaces around it; both the profile label and the server hold it
        // trimmed.
        click(nick.findViewById(R.id.tv_sure));
        waitFor("nickname saved", nick::isFinishing);
        assertEquals("开贝车主i5", text(self, R.id.tv_nick_name));
        assertEquals("开贝车主i5", Profiles.userInfo(com.orhanobut.hawk.Hawk.get("user_token")).getName());

        // a sex changed next keeps the new nickname
        click(self.findViewById(R.id.rl_sex));
        TestSupport.pickSheetRow(0);
        waitFor("sex shown", () -> text(self, R.id.tv_sex).equals("男"));
        assertEquals("开贝车主i5", Profiles.userInfo(com.orhanobut.hawk.Hawk.get("user_token")).getName());
    }

    @Test
    public void emptyOrShortNicknameIsRefused() throws Exception {
        SelfInfoActivity self = Profiles.selfInfo("15500050014");
        click(self.findViewById(R.id.rl_nick_name));
        ModifyNickActivity nick = next(self, ModifyNickActivity.class);
        EditText field = nick.findViewById(R.id.et_nick_name);
        // Sure follows the trimmed length as the text changes: empty is off, abcd (4) is on, and "
        // abc  " trims to abc (3) and is off again.
        assertFalse(nick.findViewById(R.id.tv_sure).isEnabled());

        field.setText("abcd");
        assertTrue(nick.findViewById(R.id.tv_sure).isEnabled());
        field.setText(" abc  ");
        assertFalse(nick.findViewById(R.id.tv_sure).isEnabled());
        // the tap itself checks the text again
        field.setText("   ");
        // Spaces only: the tap checks again and shows 昵称不合法 (invalid nickname), the screen stays,
        // and the server keeps the default name 用户0014, which ends in the phone's last four
        // digits.
        click(nick.findViewById(R.id.tv_sure));
        assertEquals("昵称不合法", TestSupport.toast());
        assertFalse(nick.isFinishing());
        assertEquals("用户0014", Profiles.userInfo(com.orhanobut.hawk.Hawk.get("user_token")).getName());
    }
}
