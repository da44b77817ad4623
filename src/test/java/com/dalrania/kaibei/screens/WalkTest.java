/*
 * Drives one user journey with real touch events: guide pager, tab bar, sign-in by text-message
 * code, a service-phone dialog, a goods row and its coupon dialog. The journey moves only through
 * tap and swipeLeft. tap checks that the view can be reached, dispatches a down/up pair at its
 * centre through the root view, and then idles the main looper so that clicks, new activities and
 * dialogs go ahead. Each activity that tap returns is handed to TestSupport.next. The dialog
 * checks read ShadowDialog's latest dialog, so they must come straight after the tap that opens
 * it.
 */
package com.dalrania.kaibei.screens;

import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.WelcomeActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch only: the guide pages, the
 * tabs, sign-in, a goods row and two dialogs. Each control it touches must have a size, show a word
 * or a picture, lie on the screen and be the view that the touch reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

    @Test
    public void fromTheLauncherByTouch() {
        // setup() runs create, start and resume, so the pager is laid out and has a width before
        // the first swipe.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager guide = welcome.findViewById(R.id.viewPage);
        // A pager of N pages needs N - 1 swipes, each of which must advance exactly one page. With
        // 3 pages, the swipes land on page 1 and then page 2.
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            swipeLeft(guide);
            assertEquals(page, guide.getCurrentItem());
        }
        // tap hands back the welcome activity, and next takes MainActivity from it.
        MainActivity main = next(tap(welcome.findViewById(R.id.tv_btn)), MainActivity.class);
        TestSupport.settle();

        // Each pair is a tab's touch area and its label. Selection is checked on the label, not on
        // the area that was touched.
        int[][] tabs = {{R.id.ly_store, R.id.tv_store}, {R.id.ly_shop_cart, R.id.tv_shop_cart}, {R.id.ly_mine, R.id.tv_mine}};
        for (int[] tab : tabs) {
            tap(main.findViewById(tab[0]));
            TestSupport.settle();
            assertTrue(main.findViewById(tab[1]).isSelected());
        }
        // The same number is typed into the form and used to ask TestSupport.SERVER for the code
        // it recorded.
        String phone = "13704009001";
        LoginActivity login = next(tap(main.findViewById(R.id.tv_user_name)), LoginActivity.class);
        tap(login.findViewById(R.id.et_phone_num));
        TestSupport.type(login, R.id.et_phone_num, phone);
        tap(login.findViewById(R.id.tv_take_time));
        // Polls until the server holds a code for this number, then types that exact code.
        waitFor("the code", () -> TestSupport.SERVER.lastSmsCode(phone) != null);
        tap(login.findViewById(R.id.et_verfication_code));
        TestSupport.type(login, R.id.et_verfication_code, TestSupport.SERVER.lastSmsCode(phone));
        tap(login.findViewById(R.id.tv_login));
        // A successful sign-in is judged by the login screen finishing and by a token being
        // stored.
        waitFor("signed in", login::isFinishing);
        assertTrue(TokenUtils.getToken() != null);

        tap(main.findViewById(R.id.ly_mine));
        tap(main.findViewById(R.id.rl_service_phone));
        // The service-phone row opens a dialog. The newest dialog must show the number and must
        // close when its negative button is tapped.
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(shows(call.getWindow().getDecorView(), "400-000-0000"));
        tap(call.findViewById(R.id.negative));
        assertFalse(call.isShowing());

        tap(main.findViewById(R.id.ly_main));
        // The flash-sale price shows only after the home tab has loaded, so the search for it has
        // to wait.
        waitFor("flash sale", () -> shows(main.getWindow().getDecorView(), "￥279.00"));
        View row = TestSupport.find(main.getWindow().getDecorView(), "￥279.00");
        // The price text itself is not clickable. The loop climbs to the nearest ancestor with a
        // click listener, which is the row the user would touch.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        GoodsDetailsActivity goods = next(tap(row), GoodsDetailsActivity.class);
        // The details screen is tapped only after its promotion text appears. The coupon area must
        // then leave a dialog showing.
        waitFor("goods", () -> shows(goods.getWindow().getDecorView(), "满300减30"));
        tap(goods.findViewById(R.id.ly_coupon));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Touches the middle of a view as a finger would, once it has checked that a finger can; its activity, for {@code next}. */
    static Activity tap(View view) {
        // These checks and the bounds check below mean that a hidden, zero-sized, empty or
        // off-screen view fails with its own message rather than with a missed click.
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " shows no word or picture", showsSomething(view));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are in window pixels against the root's size. At xhdpi, 360 x 740 dp is 720 x
        // 1480 px, so a 200 px wide view at x = 600 fails.
        assertTrue(view + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // A one-element array lets the lambda record the hit. The listener returns false, so the
        // view still handles the touch itself.
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        // Centre in window coordinates. A 200 x 80 view at (40, 200) is touched at (140, 240).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sending through the root lets normal hit-testing pick the target. If an overlapping view
        // takes the touch, reached stays false. The up event comes 50 ms after the down event.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The probe listener is removed before the assertion, so it cannot stay on the view
        // whatever the result.
        view.setOnTouchListener(null);
        assertTrue(view + " does not get the touch", reached[0]);
        // A View posts its click on ACTION_UP, so the click listener, and any activity or dialog
        // it starts, runs only once the looper idles.
        ShadowLooper.idleMainLooper();
        // Returns null when the view's context is not an Activity.
        return view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
    }

    /** Whether a view, or one inside it, has a text, a hint, an image or a background to see. */
    static boolean showsSomething(View view) {
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Any background counts, and so does any hint that is not null. Text counts only when it
        // is non-empty.
        if (view.getBackground() != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)) {
            return true;
        }
        // Depth-first search; the first child that shows something ends it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags a finger from right to left across a pager, then runs the frames that settle it. */
    static void swipeLeft(View pager) {
        View root = pager.getRootView();
        // The finger moves along the root's middle row, so the pager must cover that height for
        // the touch to reach it.
        float y = root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Positions are fractions of the pager width: down at 0.9, then ten moves of 0.08 each,
        // ending at 0.1. On a 720 px pager that is 648 px down to 72 px, in 110 ms, fast enough to
        // fling.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        // Sixty 16 ms frames advance the clock about 960 ms. computeScroll after each frame steps
        // the pager's scroller toward the next page.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }
}
