/*
 * The API stand-in's Login controller.
 */
package apistub;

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
    }
}
