/*
 * The API stand-in's state, in memory: accounts, products and messages, first read from
 * data.json beside this class (the catalogue and a demo account).
 */
package apistub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static class User {
        public int userid;
        public String phone;
        /** The password as the app sends it: its 32-hex digest. */
        public String pass;
        public String nickname = "";
        public String realname = "";
        public String userface = "";
        /** 0 not certified, 2 under review, 1 certified. */
        public int isauth;
        public int isvip;
        public String time = "";

        /** The user as the app reads it (UserBean). */
        Map<String, Object> bean() {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userid", userid);
            bean.put("user", phone);
            bean.put("phone", phone);
            bean.put("nickname", nickname);
            bean.put("realname", realname);
            bean.put("userface", userface);
            bean.put("isauth", isauth);
            bean.put("isvip", isvip);
            bean.put("time", time);
            return bean;
        }
    }

    public static class Product {
        public String id;
        public int owner;
        public String productname = "";
        /** "1" paid in full, "2" by instalments. */
        public String paytype = "1";
        public String costprice = "";
        /** The review state as shown. */
        public String state = "审核中";
        public String date = "";
        public String sellcount = "0";
        public String pic = "";
        public String isgroup = "0";
    }

    public static class Message {
        public int userid;
        public String pic = "";
        public String topic = "";
        public String msg = "";
        public String date = "";
        public boolean read;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();

    /** What data.json holds. */
    private static class Seed {
        List<User> users;
        List<Product> products;
        List<Message> messages;
    }

    Store() {
        Seed data = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8), Seed.class);
        users.addAll(data.users);
        products.addAll(data.products);
        messages.addAll(data.messages);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    public User addUser(String phone, String passHash) {
        User user = new User();
        user.userid = users.stream().mapToInt(u -> u.userid).max().orElse(0) + 1;
        user.phone = phone;
        user.pass = passHash;
        user.time = now();
        users.add(user);
        return user;
    }

    public Product addProduct(int owner, String name, String costprice) {
        Product product = new Product();
        product.id = String.valueOf(products.stream().mapToInt(p -> Integer.parseInt(p.id)).max().orElse(0) + 1);
        product.owner = owner;
        product.productname = name;
        product.costprice = costprice;
        product.date = now();
        products.add(product);
        return product;
    }

    public Message addMessage(int userid, String topic, String msg) {
        Message message = new Message();
        message.userid = userid;
        message.topic = topic;
        message.msg = msg;
        message.date = now();
        messages.add(message);
        return message;
    }

    public User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The user a request names by its userid. */
    User user(Map<String, String> form) throws ApiServer.Refusal {
        String id = form.getOrDefault("userid", "");
        for (User user : users) {
            if (String.valueOf(user.userid).equals(id)) return user;
        }
        throw new ApiServer.Refusal("用户不存在");
    }

    /** Rows index*limit onwards, at most limit of them. */
    static <T> List<T> page(List<T> rows, Map<String, String> form) {
        int limit = Integer.parseInt(form.getOrDefault("limit", "10"));
        int from = Math.min(rows.size(), Integer.parseInt(form.getOrDefault("index", "0")) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }
}
