/*
 * Tests WebViewPagerActivity's WebChromeClient by calling its JavaScript dialog callbacks directly
 * instead of through a running page. open starts the screen with url and title extras. alert
 * passes a message to onJsAlert with a JsResult whose listener does nothing. The tests check three
 * cases: the alert text found in newUser.html's source starts MaintenanceSelectServiceActivity;
 * other alerts become an on-screen dialog and start no activity; and confirm, prompt and
 * before-unload are all answered at once.
 */
package com.dalrania.kaibei.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowJsPromptResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The web page's alert("comebackApp:{viewId}") opens the booking screen; other alerts show as a dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebHooksTest {

    private WebViewPagerActivity open(String url, String title) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebViewPagerActivity.class, intent).setup().get();
    }

    /** What the page's JavaScript alert() hands the chrome client. */
    private static boolean alert(WebViewPagerActivity web, String message) {
        WebView view = web.findViewById(R.id.webView);
        WebChromeClient client = Shadows.shadowOf(view).getWebChromeClient();
        // The listener ignores the answer; only the value onJsAlert returns matters here.
        JsResult result = new JsResult(r -> { });
        // A return of true means the client handled the alert itself.
        return client.onJsAlert(view, Shadows.shadowOf(view).getLastLoadedUrl(), message, result);
    }

    @Test
    public void pageButtonOpensTheBookingScreen() {
        String url = TestSupport.SERVER.url() + "h5/newUser.html";
        WebViewPagerActivity web = open(url, "新用户专享");
        assertEquals(url, Shadows.shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("新用户专享", TestSupport.text(web, R.id.middle_text));

        // Fetches the page's HTML from the server and takes the first alert("…") argument. The
        // match is non-greedy, so for alert("a");alert("b") group 1 is a.
        Matcher m = Pattern.compile("alert\\(\"(.*?)\"\\)").matcher(TestSupport.get("h5/newUser.html"));
        assertTrue(m.find());
        // Escaped quotes in the HTML source become the plain quotes the script would pass.
        assertTrue(alert(web, m.group(1).replace("\\\"", "\"")));
        TestSupport.nextIntent(web, MaintenanceSelectServiceActivity.class);
    }

    @Test
    public void otherAlertsShowAsADialog() {
        WebViewPagerActivity web = open(TestSupport.SERVER.url() + "h5/couponRules.html", "");
        // An empty title falls back to appbar_web_view_title.
        assertEquals(web.getString(R.string.appbar_web_view_title), TestSupport.text(web, R.id.middle_text));
        alert(web, "活动已结束");
        TestSupport.settle();
        assertTrue(TestSupport.shows(web.getWindow().getDecorView(), "活动已结束"));
        assertEquals(null, Shadows.shadowOf(web).getNextStartedActivity());
    }

    /** The page's confirm, prompt and before-unload are answered at once, so its script goes on. */
    @Test
    public void confirmPromptAndLeavingAreAnswered() {
        WebViewPagerActivity web = open(TestSupport.SERVER.url() + "h5/couponRules.html", "");
        WebView view = web.findViewById(R.id.webView);
        WebChromeClient client = Shadows.shadowOf(view).getWebChromeClient();
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        List<JsResult> answered = new ArrayList<>();
        // The listener records each result as it is answered, so the list shows whether, and how
        // often, the page got an answer.
        JsResult leave = new JsResult(answered::add);
        assertTrue(client.onJsBeforeUnload(view, url, "确定离开?", leave));
        assertEquals(Collections.singletonList(leave), answered);
        // Before-unload is confirmed, so the page may be left.
        assertTrue(leave.getResult());
        JsResult confirm = new JsResult(answered::add);
        assertTrue(client.onJsConfirm(view, url, "确定兑换?", confirm));
        // Confirm is cancelled, so the script's confirm returns false.
        assertTrue(Shadows.shadowOf(confirm).wasCancelled());
        JsPromptResult prompt = ShadowJsPromptResult.newInstance();
        assertTrue(client.onJsPrompt(view, url, "兑换码", "", prompt));
        // The prompt is cancelled too, so the script's prompt returns null.
        assertTrue(Shadows.shadowOf(prompt).wasCancelled());
    }
}
