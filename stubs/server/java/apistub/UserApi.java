/*
 * The API stand-in's User controller.
 */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class UserApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("User/CenterInfo", form -> store.user(form).bean());
        server.on("User/auths", form -> Map.of("isauth", String.valueOf(store.user(form).isauth)));
        server.on("User/ModPass", form -> {
            Store.User user = store.user(form);
            if (!user.pass.equals(form.get("oldpass"))) {
                throw new ApiServer.Refusal("原密码错误");
            }
            user.pass = form.get("newpass");
            return null;
        });
        server.on("User/UserInfo", form -> {
            Store.User user = store.user(form);
            return Map.of("phone", user.phone, "nickname", user.nickname, "userface", user.userface,
                    "sex", user.sex, "birthday", user.birthday);
        });
        server.on("User/modUser", form -> {
            Store.User user = store.user(form);
            String value = form.getOrDefault("modVal", "");
            switch (form.getOrDefault("modField", "")) {
                case "sex": user.sex = value; break;
                case "birthday": user.birthday = value; break;
                case "nickname": user.nickname = value; break;
                case "userface":
                    user.userface = store.savePicture(value);
                    return Map.of("pic", user.userface);
                default: throw new ApiServer.Refusal("无此资料");
            }
            return null;
        });
        server.on("User/ChangePhoneCode", form -> {
            store.user(form);
            if (store.userByPhone(form.getOrDefault("phone", "")) != null) {
                throw new ApiServer.Refusal("该手机号已注册");
            }
            store.sendCode("phone", form.get("phone"), form.get("len"));
            return null;
        });
        server.on("User/changePhone", form -> {
            Store.User user = store.user(form);
            store.checkCode("phone", form.get("phone"), form.get("len"));
            user.phone = form.get("phone");
            return null;
        });
        server.on("User/isAuth", form -> {
            Store.User user = store.user(form);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("company", user.company);
            data.put("realname", user.realname);
            data.put("idcard", user.idcard);
            data.put("phone", user.authphone);
            data.put("idcardpic", user.idcardpic.isEmpty() ? List.of() : List.of(user.idcardpic));
            data.put("isauth", user.isauth);
            return data;
        });
        server.on("User/auth", form -> {
            Store.User user = store.user(form);
            if (user.isauth == 1) {
                throw new ApiServer.Refusal("已认证");
            }
            user.company = form.get("company");
            user.realname = form.get("realname");
            user.idcard = form.get("idcard");
            user.authphone = form.get("phone");
            user.idcardpic = store.savePicture(form.getOrDefault("pic", ""));
            user.isauth = 2;
            return null;
        });
        server.on("User/payPassState", form -> Map.of("ispaypass", store.user(form).paypass == null ? "0" : "1"));
        server.on("User/setPaypass", form -> {
            store.user(form).paypass = form.get("pass");
            return null;
        });
        server.on("User/modPaypass", form -> {
            Store.User user = store.user(form);
            if (user.paypass == null || !user.paypass.equals(form.get("oldpass"))) {
                throw new ApiServer.Refusal("原支付密码错误");
            }
            user.paypass = form.get("newpass");
            return null;
        });
        server.on("User/getPayPassCode", form -> {
            Store.User user = store.user(form);
            store.sendCode("paypass", user.phone, form.get("len"));
            return null;
        });
        server.on("User/ResetPass", form -> {
            Store.User user = store.user(form);
            store.checkCode("paypass", user.phone, form.get("code"));
            user.paypass = form.get("pass");
            return null;
        });
        server.on("User/myPictrue", form -> {
            Store.User user = store.user(form);
            List<Map<String, String>> pictures = new ArrayList<>();
            for (Store.Picture p : store.pictures) {
                if (p.userid == user.userid) pictures.add(Map.of("id", p.id, "pic", p.pic));
            }
            return pictures;
        });
        server.on("User/addPhoto", form -> {
            Store.User user = store.user(form);
            List<String> urls = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (String picture : form.getOrDefault("pic", "").split(",")) {
                if (picture.isEmpty()) continue;
                Store.Picture p = new Store.Picture();
                p.id = store.newId();
                p.userid = user.userid;
                p.pic = store.savePicture(picture);
                store.pictures.add(p);
                urls.add(p.pic);
                ids.add(p.id);
            }
            return Map.of("count", urls.size(), "pic", urls, "picid", ids);
        });
        server.on("User/delPictrue", form -> {
            Store.User user = store.user(form);
            if (!store.pictures.removeIf(p -> p.userid == user.userid && p.id.equals(form.get("id")))) {
                throw new ApiServer.Refusal("图片不存在");
            }
            return null;
        });
    }
}
