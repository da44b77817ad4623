/*
 * Checks the feedback screen's validation and sending, for a signed-in user and for a guest.
 * Validation toasts are read right after each click, while a send is awaited until the screen
 * finishes. The server's stored feedback is then looked up by user id or, for a guest, by phone.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.UserFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Feedback (UserFeedBackActivity): a signed-in user sends the text, a guest must give a valid phone too. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private UserFeedBackActivity open() {
        // Built after any sign-in in the test, because the phone field's visibility differs
        // between a signed-in user and a guest.
        return Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
    }

    @Test
    public void signedInUserSendsFeedback() {
        int id = TestSupport.signInMaintenance("13913000201").getUserId();
        UserFeedBackActivity feedback = open();
        // A signed-in user is not asked for a phone, so the field is hidden.
        assertEquals(View.GONE, feedback.findViewById(R.id.phone).getVisibility());
        click(feedback.findViewById(R.id.submit));
        assertEquals(feedback.getString(R.string.please_input_advices), TestSupport.toast());
        type(feedback, R.id.content, "  上门师傅很准时 ");
        // The counter reads 10 for two leading spaces, seven characters and one trailing space, so
        // it counts the raw length before trimming.
        assertEquals("已输入:  10/1000", TestSupport.text(feedback, R.id.submit_advice_count_tv));
        click(feedback.findViewById(R.id.submit));
        waitFor("the answer", feedback::isFinishing);
        assertEquals(feedback.getString(R.string.thx_feedback), TestSupport.toast());
        // The stored text has its surrounding spaces trimmed. A null phone makes the lookup go by
        // user id.
        assertEquals(Collections.singletonList("上门师傅很准时"), TestSupport.SERVER.maint().feedbacks(id, null));
    }

    @Test
    public void guestMustGiveAValidPhone() {
        UserFeedBackActivity feedback = open();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.phone).getVisibility());
        type(feedback, R.id.content, "希望增加夜间服务");
        click(feedback.findViewById(R.id.submit));
        assertEquals(feedback.getString(R.string.please_input_phonenum), TestSupport.toast());
        type(feedback, R.id.phone, "1391300");
        click(feedback.findViewById(R.id.submit));
        assertEquals(feedback.getString(R.string.please_input_rightnum), TestSupport.toast());
        type(feedback, R.id.phone, "13913000202");
        // Blank content is refused even when the phone is valid, and the screen stays open.
        type(feedback, R.id.content, " ");
        click(feedback.findViewById(R.id.submit));
        assertEquals(feedback.getString(R.string.please_input_advices), TestSupport.toast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.content, "希望增加夜间服务");
        click(feedback.findViewById(R.id.submit));
        waitFor("the answer", feedback::isFinishing);
        // A user id of -1 together with the phone selects the guest's feedback.
        assertTrue(TestSupport.SERVER.maint().feedbacks(-1, "13913000202").equals(Arrays.asList("希望增加夜间服务")));
    }
}
