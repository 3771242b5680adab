/*
 * The API stand-in's User controller.
 */
package apistub;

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
    }
}
