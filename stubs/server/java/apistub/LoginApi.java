/*
 * The API stand-in's Login and Register controllers: accounts, SMS codes and WeChat logins.
 */
package apistub;

import java.util.LinkedHashMap;
import java.util.Map;

class LoginApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("Login/login", form -> {
            Store.User user = store.userByPhone(form.getOrDefault("user", ""));
            if (user == null || !user.pass.equals(form.get("pass"))) {
                throw new ApiServer.Refusal("账号或密码错误");
            }
            return user.bean();
        });
        server.on("Login/getPassVerifCode", form -> {
            account(store, form.get("phone"));
            store.sendCode("pass", form.get("phone"), form.get("len"));
            return null;
        });
        server.on("Login/msgLogin", form -> {
            Store.User user = account(store, form.get("user"));
            store.checkCode("pass", user.phone, form.get("code"));
            return user.bean();
        });
        server.on("Login/ResetPass", form -> {
            Store.User user = account(store, form.get("phone"));
            store.checkCode("pass", user.phone, form.get("code"));
            user.pass = form.get("pass");
            return null;
        });
        server.on("Register/getRegVerifCode", form -> {
            if (store.userByPhone(form.get("phone")) != null) {
                throw new ApiServer.Refusal("该手机号已注册");
            }
            store.sendCode("reg", form.get("phone"), form.get("len"));
            return null;
        });
        server.on("Register/create", form -> {
            store.checkCode("reg", form.get("phone"), form.get("code"));
            store.addUser(form.get("phone"), form.get("pass"));
            return null;
        });
        server.on("Login/wxLogin", form -> {
            Store.WeChat wechat = store.wechat(form.get("code"));
            if (form.containsKey("userid")) {
                store.user(form).weixinname = wechat.nickname;
                return null;
            }
            Map<String, Object> reply = wechat.userid == 0 ? new LinkedHashMap<>()
                    : store.userById(String.valueOf(wechat.userid)).bean();
            reply.put("isbind", wechat.userid == 0 ? "0" : "1");
            reply.put("sex", wechat.sex);
            reply.put("openid", wechat.openid);
            reply.put("unionid", wechat.unionid);
            reply.putIfAbsent("nickname", wechat.nickname);
            reply.putIfAbsent("userface", wechat.userface);
            return reply;
        });
        server.on("Login/getBindVerifCode", form -> {
            store.sendCode("bind", form.get("phone"), form.get("len"));
            return null;
        });
        server.on("Login/wxBind", form -> {
            store.checkCode("bind", form.get("phone"), form.get("code"));
            Store.WeChat wechat = store.wechatByOpenid(form.get("openid"));
            Store.User user = store.userByPhone(form.get("phone"));
            if (user == null) {
                user = store.addUser(form.get("phone"), form.get("pass"));
                user.nickname = form.getOrDefault("nickname", "");
                user.userface = form.getOrDefault("userface", "");
            }
            wechat.userid = user.userid;
            Map<String, Object> reply = user.bean();
            reply.put("isbind", "1");
            return reply;
        });
    }

    /** The account with this phone; none is refused. */
    private static Store.User account(Store store, String phone) throws ApiServer.Refusal {
        Store.User user = store.userByPhone(phone == null ? "" : phone);
        if (user == null) {
            throw new ApiServer.Refusal("该手机号未注册");
        }
        return user;
    }
}
