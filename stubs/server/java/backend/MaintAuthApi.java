package backend;

import java.util.Map;

/**
 * Maintenance API, accounts: SMS codes (the code also comes back in the reply, which the app compares
 * before it submits), register, password or SMS login, profile, password, phone rebinding, feedback.
 */
final class MaintAuthApi {

    private final MaintState maint;

    MaintAuthApi(MaintState maint) {
        this.maint = maint;
    }

    void register(Router r) {
        r.get("AppUser/genRegisterSms", this::registerSms);
        r.get("AppUser/genLoginSms", this::loginSms);
        r.get("AppUser/genRebundPhoneSms", this::rebindSms);
        r.get("AppUser/addUser", this::addUser);
        r.get("AppUser/login", this::login);
        r.get("AppUser/updateUserInfo", this::updateNickName);
        r.get("AppUser/updateUserPassword", this::updatePassword);
        r.get("AppUser/rebundPhone", this::rebindPhone);
        r.get("AppFeedback/addFeedback", this::feedback);
    }

    /** VerificationCodeModel.DataEntity {captcha, date} */
    private Reply sms(String phone, String type) {
        String code = maint.st.sendSms(phone, type);
        return MaintState.ok("验证码已发送", Json.map("captcha", code, "date", MaintState.date(System.currentTimeMillis())));
    }

    private Reply registerSms(Req req) {
        String phone = req.str("phone", "");
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        if (maint.userByPhone(phone) != null) return MaintState.fail("该手机号已注册, 请直接登录");
        return sms(phone, "register");
    }

    private Reply loginSms(Req req) {
        String phone = req.str("phone", "");
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        if (maint.userByPhone(phone) == null) return MaintState.fail("该手机号尚未注册");
        return sms(phone, "login");
    }

    private Reply rebindSms(Req req) {
        String phone = req.str("phone", "");
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        if (maint.userByPhone(phone) != null) return MaintState.fail("该手机号已被绑定");
        return sms(phone, "rebind");
    }

    private Reply addUser(Req req) {
        String phone = req.str("phone", "");
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        if (!req.has("password")) return MaintState.fail("请输入密码");
        if (maint.userByPhone(phone) != null) return MaintState.fail("该手机号已注册, 请直接登录");
        if (!maint.st.checkSms(phone, req.str("verificationCode"))) return MaintState.fail("验证码不正确");
        MaintState.User u = maint.newUser(phone, req.str("password"), true);
        return MaintState.ok("注册成功", u.id);
    }

    private Reply login(Req req) {
        String phone = req.str("phone", "");
        MaintState.User u = maint.userByPhone(phone);
        if (u == null) return MaintState.fail("该手机号尚未注册");
        if (req.integer("loginType", 1) == 2) {
            if (!maint.st.checkSms(phone, req.str("verificationCode"))) return MaintState.fail("验证码不正确");
        } else if (u.password == null || !u.password.equals(req.str("password"))) {
            return MaintState.fail("密码错误");
        }
        u.loginDate = System.currentTimeMillis();
        return MaintState.ok("登录成功", loginData(u));
    }

    /** UserLoginModel.DataEntity: the user with the visit fees, default address and default cars. */
    private Map<String, Object> loginData(MaintState.User u) {
        Map<String, Object> cfg = Json.map(
                "toDoorServiceCharges", Json.num(Json.dbl(Json.obj(maint.seed, "config"), "toDoorServiceCharges")),
                "toShopLogisticsCharges", Json.num(Json.dbl(Json.obj(maint.seed, "config"), "toShopLogisticsCharges")));
        MaintState.Address ad = maint.defaultAddress(u);
        java.util.List<Object> cars = new java.util.ArrayList<>();
        for (MaintState.Car c : u.cars) if (c.isDefault == 1) cars.add(maint.carJson(c, u.id, true));
        Map<String, Object> d = Json.map("userId", u.id, "nickName", u.nickName, "avatar", u.avatar,
                "loginDate", MaintState.date(u.loginDate), "phone", u.phone);
        d.putAll(cfg);
        Map<String, Object> address = ad == null ? null : maint.addressJson(ad, u.id);
        if (address != null) address.put("zipCode", ad.zipCode != null && ad.zipCode.matches("\\d{1,9}") ? Integer.parseInt(ad.zipCode) : 0);
        d.put("userDefaultAddress", address);
        d.put("userDefaultCarList", cars);
        return d;
    }

    private Reply updateNickName(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        String name = req.str("nickName", "").trim();
        if (name.isEmpty()) return MaintState.fail("请输入昵称");
        u.nickName = name;
        return MaintState.ok("修改成功", null);
    }

    /** 修改密码: the screen sends the new password twice, as typed ("password") and MD5'd ("newPassword"). */
    private Reply updatePassword(Req req) {
        MaintState.User u = maint.user(req.str("id"));
        if (u == null) return MaintState.fail("请先登录");
        if (!req.has("newPassword")) return MaintState.fail("请输入新密码");
        if (!req.str("newPassword").equals(MaintState.md5(req.str("password", "")))) return MaintState.fail("两次密码不一样");
        u.password = req.str("newPassword");
        return MaintState.ok("密码修改成功", null);
    }

    private Reply rebindPhone(Req req) {
        MaintState.User u = maint.user(req.str("id"));
        if (u == null) return MaintState.fail("请先登录");
        String phone = req.str("newBundlingPhone", "");
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        if (maint.userByPhone(phone) != null) return MaintState.fail("该手机号已被绑定");
        if (!maint.st.checkSms(phone, req.str("verificationCode"))) return MaintState.fail("验证码不正确");
        u.phone = phone;
        return MaintState.ok("绑定成功", null);
    }

    private Reply feedback(Req req) {
        String content = req.str("content", "").trim();
        if (content.isEmpty()) return MaintState.fail("请输入反馈内容");
        MaintState.Feedback f = new MaintState.Feedback();
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null && !req.str("phone", "").matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        f.userId = u == null ? -1 : u.id;
        f.phone = req.str("phone", "");
        f.content = content;
        maint.feedbacks.add(f);
        return MaintState.ok("感谢您的反馈", null);
    }
}
