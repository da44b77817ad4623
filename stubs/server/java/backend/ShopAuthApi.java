package backend;

import java.util.Map;

/** 登录、验证码、账户与安全 (sso/*, member/* account calls). */
final class ShopAuthApi {

    private final State st;

    ShopAuthApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("sso/fromMobileSendCaptcha", this::sendCaptchaEncoded);
        r.post("sso/sendCaptcha", req -> sendCaptcha(req.str("phone"), req.str("type", "1")));
        r.post("sso/dologinsms", this::loginSms);
        r.post("sso/dologin", this::loginPassword);
        r.post("sso/thirdPartyLoginFromApp", this::thirdLogin);
        r.post("sso/thirdPartyLoginBindingPhone", this::thirdBindPhone);
        r.post("sso/thirdPartyLoginRegister", this::thirdSetPassword);
        r.post("sso/forgetpasswordsms", this::forgetPassword);
        r.get("member/whetherPhoneIsNotUsed", req -> Reply.ok(st.userByPhone(req.str("phone")) == null));
        r.post("member/findUserInfo", this::userInfo);
        r.post("member/updateUserPasswordsms", this::changePassword);
        r.post("member/checkSMSCaptcha", this::checkPhoneCode);
        r.post("member/updateUserphone", this::changePhone);
        r.post("member/validateSMS", this::validateSms);
        r.post("member/paymentPassword", this::setPayPassword);
        r.get("member/paymentPwd", this::payPasswordState);
        r.get("member/passwordSecurityLevel", this::securityLevel);
        r.post("member/updateUserAvatar", this::changeAvatar);
        r.post("member/updateUserInfo", this::changeInfo);
        r.post("member/findMoneyCoupon", this::moneyCoupon);
    }

    /** Shared answer for a missing or unknown token. */
    static Reply expired() {
        return Reply.fail(403, "帐户已经过期");
    }

    /**
     * str = Des3.encode(phone + "@" + type). When the app's encoding failed it sends the plain
     * phone instead, which doesn't decode and is refused (300).
     */
    private Reply sendCaptchaEncoded(Req req) {
        String str = req.str("str", "");
        String plain;
        try {
            plain = Des3.decode(str);
        } catch (Exception e) {
            return Reply.fail(300, "参数错误");
        }
        String phone = plain;
        String type = "1";
        int at = plain.indexOf('@');
        if (at >= 0) {
            phone = plain.substring(0, at);
            type = plain.substring(at + 1);
        }
        if (!phone.matches("\\d{11}")) return Reply.fail(300, "手机号码格式不正确");
        return sendCaptcha(phone, type);
    }

    /** type 1 login, 3 login password, 4 change phone, 6 pay password, 7 bind after third-party login */
    private Reply sendCaptcha(String phone, String type) {
        if (phone == null || !phone.matches("\\d{11}")) return Reply.fail(300, "手机号码格式不正确");
        if (("3".equals(type) || "6".equals(type)) && st.userByPhone(phone) == null) {
            return Reply.fail(300, "该手机号尚未注册");
        }
        st.sendSms(phone, type);
        return Reply.ok("验证码已发送", null);
    }

    /** 验证码登录; a new phone gets an account. */
    private Reply loginSms(Req req) {
        String phone = req.str("phone", "");
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        Model.User u = st.userByPhone(phone);
        if (u == null) u = st.newUser(phone);
        return Reply.ok("登录成功", st.signIn(u));
    }

    private Reply loginPassword(Req req) {
        Model.User u = st.userByPhone(req.str("username"));
        if (u == null) return Reply.fail(300, "该账号不存在");
        if (u.password == null) return Reply.fail(300, "尚未设置登录密码,请使用验证码登录");
        if (!u.password.equals(req.str("password"))) return Reply.fail(300, "账号或密码错误");
        return Reply.ok("登录成功", st.signIn(u));
    }

    /** 第三方登录: a bound account signs in; otherwise 461 with a key for the phone binding. */
    private Reply thirdLogin(Req req) {
        String union = req.str("type", "") + ":" + req.str("unionId", "");
        for (Model.User u : st.users) {
            if (u.unionIds.contains(union)) return Reply.ok("登录成功", st.signIn(u));
        }
        String key = st.newToken();
        st.pendingThirdParty.put(key, union + "\n" + req.str("nickName", "") + "\n" + req.str("headerUrl", ""));
        return Reply.shop(461, "请绑定手机号", key);
    }

    /**
     * 绑定手机号: a new phone gets an account and signs in (200); an existing one is bound and
     * answers 469, after which the app sets the password against the key.
     */
    private Reply thirdBindPhone(Req req) {
        String key = req.str("key", "");
        String pending = st.pendingThirdParty.get(key);
        if (pending == null) return Reply.fail(300, "授权已失效,请重新登录");
        String phone = req.str("phone", "");
        Model.User u = st.userByPhone(phone);
        if (u != null && "1".equals(u.isSale)) return Reply.fail(499, "此号码已绑定商户端");
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        String[] p = pending.split("\n", -1);
        if (u == null) {
            u = st.newUser(phone);
            if (!p[1].isEmpty()) u.nickName = p[1];
            u.avatar = p[2];
            u.unionIds.add(p[0]);
            st.pendingThirdParty.remove(key);
            return Reply.ok("绑定成功", st.signIn(u));
        }
        u.unionIds.add(p[0]);
        st.pendingThirdParty.put(key, pending + "\n" + phone);
        return Reply.shop(469, "该手机号已注册,已绑定到原账号", st.signIn(u));
    }

    /** 设置登录密码 for the account the key was bound to. */
    private Reply thirdSetPassword(Req req) {
        String pending = st.pendingThirdParty.get(req.str("key", ""));
        if (pending == null) return Reply.fail(300, "授权已失效,请重新登录");
        String[] p = pending.split("\n", -1);
        Model.User u = p.length > 3 ? st.userByPhone(p[3]) : null;
        if (u == null) return Reply.fail(300, "请先绑定手机号");
        String pwd = req.str("password", "");
        if (pwd.length() < 6) return Reply.fail(300, "密码至少6位");
        if (req.has("confirmPassword") && !pwd.equals(req.str("confirmPassword"))) return Reply.fail(300, "两次密码不一致");
        u.password = pwd;
        st.pendingThirdParty.remove(req.str("key"));
        return Reply.ok("设置成功", st.signIn(u));
    }

    private Reply forgetPassword(Req req) {
        String phone = req.str("phone", "");
        Model.User u = st.userByPhone(phone);
        if (u == null) return Reply.fail(300, "该手机号尚未注册");
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        String pwd = req.str("password", "");
        if (pwd.length() < 6) return Reply.fail(300, "密码至少6位");
        u.password = pwd;
        return Reply.ok("密码已重置", null);
    }

    Map<String, Object> userInfo(Model.User u) {
        return Json.map("id", u.id, "userId", String.valueOf(u.id), "name", u.nickName, "nickName", u.nickName,
                "phone", u.phone, "avatar", st.abs(u.avatar), "gender", u.gender, "sex", u.gender, "isSale", u.isSale);
    }

    private Reply userInfo(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        return Reply.ok(userInfo(u));
    }

    private Reply changePassword(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        String phone = req.str("phone", u.phone);
        if (!phone.equals(u.phone)) return Reply.fail(300, "手机号与账号不符");
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        String pwd = req.str("password", "");
        if (pwd.length() < 6) return Reply.fail(300, "密码至少6位");
        u.password = pwd;
        return Reply.ok("设置成功", null);
    }

    /** 更换手机号, step 1: the code sent to the current phone gives a one-time ticket (capt). */
    private Reply checkPhoneCode(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        String phone = req.str("phone", u.phone);
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        String capt = st.newToken();
        st.pendingThirdParty.put("capt:" + capt, String.valueOf(u.id));
        return Reply.ok("验证成功", capt);
    }

    /** 更换手机号, step 2 (or adding a phone): the new phone's code plus the ticket. */
    private Reply changePhone(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        String phone = req.str("phone", "");
        if (u.phone != null && !u.phone.isEmpty()) {
            String owner = st.pendingThirdParty.get("capt:" + req.str("capt", ""));
            if (!String.valueOf(u.id).equals(owner)) return Reply.fail(300, "请先验证原手机号");
        }
        Model.User other = st.userByPhone(phone);
        if (other != null && other != u) return Reply.fail(300, "该手机号已被使用");
        if (!st.checkSms(phone, req.str("sms"))) return Reply.fail(300, "验证码错误或已失效");
        st.pendingThirdParty.remove("capt:" + req.str("capt", ""));
        u.phone = phone;
        return Reply.ok("修改成功", null);
    }

    private Reply validateSms(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        boolean ok = st.checkSms(u.phone, req.str("sms"));
        if (ok) st.pendingThirdParty.put("paypwd:" + u.id, "1");
        return Reply.ok(ok ? "验证成功" : "验证码错误", ok);
    }

    private Reply setPayPassword(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        String pwd = req.str("paymentPassword", "");
        if (!pwd.matches("\\d{6}")) return Reply.fail(300, "支付密码为6位数字");
        if (u.payPassword != null && st.pendingThirdParty.remove("paypwd:" + u.id) == null) {
            return Reply.fail(300, "请先验证手机号");
        }
        u.payPassword = pwd;
        u.payTriesLeft = 5;
        return Reply.ok("设置成功", null);
    }

    private Reply payPasswordState(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        return Reply.ok(Json.map("paymentPassword", u.payPassword != null));
    }

    /** "1" low .. "3" strong: login password and pay password each add one. */
    private Reply securityLevel(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        int lv = 1 + (u.password != null ? 1 : 0) + (u.payPassword != null ? 1 : 0);
        return Reply.ok(String.valueOf(lv));
    }

    private Reply changeAvatar(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        u.avatar = req.str("avatar", "");
        return Reply.ok("修改成功", null);
    }

    private Reply changeInfo(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        if (req.has("nickName")) u.nickName = req.str("nickName");
        if (req.has("gender")) u.gender = req.integer("gender", u.gender);
        return Reply.ok("修改成功", null);
    }

    /** 余额, unused coupons, cars */
    private Reply moneyCoupon(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return expired();
        int coupons = 0;
        for (Model.UserCoupon c : u.coupons) if (st.couponValid(c)) coupons++;
        return Reply.ok(Json.map("money", Json.money(u.balance), "coupon", coupons, "carcount", u.cars.size()));
    }
}
