package com.dalrania.kaibei.shop.profile;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** What the backend stand-in holds for a signed-in phone, read through its own endpoints. */
final class Profiles {

    private Profiles() {
    }

    /** member/findUserInfo for the token, as MineFragment gets it (and hands it to SelfInfoActivity). */
    static UserInfoBean.UserInfo userInfo(String token) {
        JsonObject reply = TestSupport.post("member/findUserInfo", "token=" + token);
        return new Gson().fromJson(reply, UserInfoBean.class).getData();
    }
}
