package com.dalrania.kaibei.shop.profile;

import static com.dalrania.kaibei.TestSupport.SERVER;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** What the backend stand-in holds for a signed-in phone, read through its own endpoints. */
final class Profiles {

    private Profiles() {
    }

    /** member/findUserInfo for the token, as MineFragment gets it (and hands it to SelfInfoActivity). */
    static UserInfoBean.UserInfo userInfo(String token) throws Exception {
        JsonObject reply = TestSupport.post("member/findUserInfo", "token=" + token);
        return new Gson().fromJson(reply, UserInfoBean.class).getData();
    }

    /** A GET answer of the stand-in as JSON. */
    static JsonObject get(String pathAndQuery) throws Exception {
        return new JsonParser().parse(new String(bytes(SERVER.url() + pathAndQuery), "UTF-8")).getAsJsonObject();
    }

    static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Whether the phone signs in with this password (sso/dologin). */
    static boolean passwordWorks(String phone, String password) throws Exception {
        return TestSupport.post("sso/dologin", "username=" + phone + "&password=" + password + "&type=2")
                .get("status").getAsInt() == 200;
    }
}
