package com.dalrania.kaibei.shop.profile;

import android.app.Activity;
import android.content.Intent;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.ui.activity.SelfInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the account tests: the screens opened for a signed-in phone, and what the backend stand-in holds for it. */
final class Profiles {

    private Profiles() {
    }

    /** Signs the phone in and opens an account screen as the settings open it, the phone under "phone". */
    static <T extends Activity> T open(Class<T> screen, String phone) {
        TestSupport.signInShop(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("phone", phone);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs the phone in and opens the profile screen as MineFragment does: the user's info under "user_data". */
    static SelfInfoActivity selfInfo(String phone) {
        String token = TestSupport.signInShop(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfInfoActivity.class)
                .putExtra("user_data", userInfo(token));
        return Robolectric.buildActivity(SelfInfoActivity.class, intent).setup().get();
    }

    /** member/findUserInfo for the token, as MineFragment gets it (and hands it to SelfInfoActivity). */
    static UserInfoBean.UserInfo userInfo(String token) {
        JsonObject reply = TestSupport.post("member/findUserInfo", "token=" + token);
        return new Gson().fromJson(reply, UserInfoBean.class).getData();
    }
}
