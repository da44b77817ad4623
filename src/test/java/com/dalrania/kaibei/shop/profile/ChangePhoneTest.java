/*
 * Walks the two-step phone change. ReplacePhoneActivity verifies a code sent to the current phone
 * and, on success, finishes and starts ModifyPhoneActivity, which takes the new number and a code
 * sent to it. The first test follows both steps back to the profile screen and the server's user
 * record. The other two feed a wrong code at one step each and check that the flow goes no further
 * and the stored phone is unchanged. Each test signs in its own phone number.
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
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.ModifyPhoneActivity;
import com.dalrania.kaibei.ui.activity.ReplacePhoneActivity;
import com.dalrania.kaibei.ui.activity.SelfInfoActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Change phone: the old phone's code (type 4) gives a ticket, the new phone's code binds it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    @Test
    public void newPhoneIsBoundAndShownOnTheProfile() throws Exception {
        SelfInfoActivity self = Profiles.selfInfo("15500050021");
        // Tapping the phone row opens the old-phone step, which shows the current number.
        click(self.findViewById(R.id.rl_phone));
        ReplacePhoneActivity replace = next(self, ReplacePhoneActivity.class);
        assertEquals("15500050021", text(replace, R.id.tv_phone));
        ((EditText) replace.findViewById(R.id.et_verfication_code)).setText(TestSupport.askCode(replace.findViewById(R.id.tv_take_time), "15500050021"));
        // The code typed above comes from askCode on the timer button for the current phone, so it
        // is valid when sure is tapped.
        click(replace.findViewById(R.id.tv_sure));
        // Success shows as the old-phone screen finishing; the activity it started is then the
        // new-phone step.
        waitFor("ticket", replace::isFinishing);

        ModifyPhoneActivity modify = next(replace, ModifyPhoneActivity.class);
        ((EditText) modify.findViewById(R.id.et_phone)).setText("15500050022");
        ((EditText) modify.findViewById(R.id.et_verfication_code)).setText(TestSupport.askCode(modify.findViewById(R.id.tv_take_time), "15500050022"));
        click(modify.findViewById(R.id.tv_sure));
        waitFor("bound", modify::isFinishing);
        // The profile screen that began the flow shows the new number without being reopened, and
        // the server record agrees.
        assertEquals("修改成功", TestSupport.toast());
        assertEquals("15500050022", text(self, R.id.tv_phone));
        assertEquals("15500050022", Profiles.userInfo(Hawk.get("user_token")).getPhone());
    }

    @Test
    public void wrongCodeForTheOldPhoneGivesNoTicket() throws Exception {
        ReplacePhoneActivity replace = Profiles.open(ReplacePhoneActivity.class, "15500050023");
        EditText code = replace.findViewById(R.id.et_verfication_code);
        // With the code field still empty, the tap is refused at once with 请输入验证码 (enter the
        // code).
        click(replace.findViewById(R.id.tv_sure));
        assertEquals("请输入验证码", TestSupport.toast());

        code.setText(TestSupport.wrongCode(TestSupport.askCode(replace.findViewById(R.id.tv_take_time), "15500050023")));
        click(replace.findViewById(R.id.tv_sure));
        // settle lets the rejection come back. The screen must stay open and start nothing, so the
        // new-phone step is never reached.
        settle();
        assertFalse(replace.isFinishing());
        assertNull(Shadows.shadowOf(replace).getNextStartedActivity());
    }

    @Test
    public void wrongCodeForTheNewPhoneKeepsTheOldOne() throws Exception {
        ReplacePhoneActivity replace = Profiles.open(ReplacePhoneActivity.class, "15500050024");
        ((EditText) replace.findViewById(R.id.et_verfication_code)).setText(TestSupport.askCode(replace.findViewById(R.id.tv_take_time), "15500050024"));
        click(replace.findViewById(R.id.tv_sure));
        waitFor("ticket", replace::isFinishing);
        ModifyPhoneActivity modify = next(replace, ModifyPhoneActivity.class);

        // The code button on the new-phone step refuses while the phone field is empty (请输入手机号码).
        click(modify.findViewById(R.id.tv_take_time));
        assertEquals("请输入手机号码", TestSupport.toast());
        ((EditText) modify.findViewById(R.id.et_phone)).setText("15500050025");
        ((EditText) modify.findViewById(R.id.et_verfication_code)).setText(TestSupport.wrongCode(TestSupport.askCode(modify.findViewById(R.id.tv_take_time), "15500050025")));
        click(modify.findViewById(R.id.tv_sure));
        settle();
        assertFalse(modify.isFinishing());
        // After the wrong code for 15500050025, the account still reads back its old number
        // 15500050024.
        assertEquals("15500050024", Profiles.userInfo(Hawk.get("user_token")).getPhone());
    }
}
