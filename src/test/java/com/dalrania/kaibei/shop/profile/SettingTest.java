/*
 * Opens SettingActivity with a phone extra and follows its rows. The first test covers the
 * security level label, the account-security screen with its masked number and its links to the
 * login-password and phone-change screens, and the privacy page in a WebView. The level test sets
 * the login password and then the pay password directly through the API, opening a fresh screen
 * after each to read the new level. An empty phone sends the account row to LoginActivity.
 */
package com.dalrania.kaibei.shop.profile;

import static com.dalrania.kaibei.TestSupport.SERVER;
import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.webkit.WebView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.AccountSecurity;
import com.dalrania.kaibei.ui.activity.AdminPwdActivity;
import com.dalrania.kaibei.ui.activity.ReplacePhoneActivity;
import com.dalrania.kaibei.ui.activity.SettingActivity;
import com.dalrania.kaibei.ui.activity.WebViewActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Settings: the security level, account security and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** The settings screen as MineFragment opens it, with the phone ("" when signed out). */
    private static SettingActivity open(String phone) {
        // setup() runs create through resume, so the level request has started when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("phone", phone);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void levelAccountSecurityAndPagesOpen() {
        TestSupport.signInShop("15500050041");
        SettingActivity setting = open("15500050041");
        // A new account with neither password set reads 低 (low).
        waitFor("level", () -> text(setting, R.id.tv_lv).equals("安全等级：低"));

        click(setting.findViewById(R.id.tv_account_admin));
        AccountSecurity security = next(setting, AccountSecurity.class);
        // The number is shown with its middle four digits masked: 15500050041 becomes 155****0041.
        assertEquals("155****0041", text(security, R.id.tv_phone_num));
        waitFor("pay password", () -> text(security, R.id.tv_pay_pwd).equals("未设置"));
        click(security.findViewById(R.id.rl_login_pwd));
        // Both account-security rows pass the same phone on under "phone".
        assertEquals("15500050041", next(security, AdminPwdActivity.class).getIntent().getStringExtra("phone"));
        click(security.findViewById(R.id.rl_phone_num));
        assertEquals("15500050041", next(security, ReplacePhoneActivity.class).getIntent().getStringExtra("phone"));

        click(setting.findViewById(R.id.tv_explain));
        WebViewActivity page = next(setting, WebViewActivity.class);
        assertEquals("隐私声明", text(page, R.id.tv_title));
        // first finds the WebView inside the ly_webview container; its shadow records the last URL
        // loaded.
        WebView web = TestSupport.first(page.findViewById(R.id.ly_webview), WebView.class);
        assertNotNull(web);
        assertEquals("http://m.shop.example/privacy_policy.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** Login and pay passwords each raise the level the server computes. */
    @Test
    public void levelFollowsThePasswordsSet() throws Exception {
        String phone = "15500050042";
        String token = TestSupport.signInShop(phone);
        // Asks for a type-3 code and sends the code the server recorded for this phone, so the
        // login password is set without the UI.
        TestSupport.post("sso/sendCaptcha", "phone=" + phone + "&type=3");
        TestSupport.post("member/updateUserPasswordsms", "token=" + token + "&phone=" + phone
                + "&sms=" + SERVER.lastSmsCode(phone) + "&password=i5level1");
        SettingActivity moderate = open(phone);
        // The login password alone gives 适中 (moderate); the pay password added below raises it to
        // 强 (strong).
        waitFor("moderate", () -> text(moderate, R.id.tv_lv).equals("安全等级：适中"));

        TestSupport.post("member/paymentPassword", "token=" + token + "&paymentPassword=246810");
        SettingActivity strong = open(phone);
        waitFor("strong", () -> text(strong, R.id.tv_lv).equals("安全等级：强"));
    }

    @Test
    public void signedOutAccountRowOpensLogin() {
        // With no phone, the account row opens login instead of AccountSecurity.
        SettingActivity setting = open("");
        click(setting.findViewById(R.id.tv_account_admin));
        next(setting, LoginActivity.class);
    }
}
