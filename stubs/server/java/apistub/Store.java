/*
 * The API stand-in's state, in memory: accounts, products and messages, first read from
 * data.json beside this class (the catalogue and a demo account).
 */
package apistub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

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
        /** The WeChat nickname and the Alipay account withdrawals go to, "" when none. */
        public String weixinname = "";
        public String aliname = "";
        public String balance = "0.00";
        /** "0" not given, "1" male, "2" female. */
        public String sex = "0";
        public String birthday = "";
        /** The certification submitted: company, real name, ID number, phone, licence picture. */
        public String company = "";
        public String idcard = "";
        public String authphone = "";
        public String idcardpic = "";
        /** The pay password's digest, null while none is set. */
        public String paypass;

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
            bean.put("weixinname", weixinname);
            bean.put("aliname", aliname);
            bean.put("ispaypass", paypass == null ? 0 : 1);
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
        public String ctag = "";
        public String brandid = "";
        public String modelid = "";
        public String firstpercent = "";
        public String lastpercent = "";
        public String marketprice = "";
        public String freight = "";
        public List<String> paramtag = new ArrayList<>();
        public List<String> featuretag = new ArrayList<>();
        /** The provinces it is not sold in directly. */
        public List<String> pid = new ArrayList<>();
        public List<String> anglepic = new ArrayList<>();
        /** A file name under /uploads/files/. */
        public String video = "";
        /** Its detail page. */
        public String uri = "";
        /** "1" once approved. */
        public String issale = "0";
    }

    /**
     * An order of a product from a buyer: pay_state "2"/"3" paid, order_state "1" to ship, "2"
     * shipped, "3" received; th_status "4" when returned goods come back; isend "1" when closed.
     */
    public static class Order {
        public String sn;
        public int seller;
        public String gid;
        public String user;
        public String userface = "";
        public String goods_count = "1";
        public String costprice;
        public String webprice;
        public String paytype = "1";
        public String pay_state = "1";
        public String order_state = "1";
        public String cs_statue = "1";
        public String th_status = "0";
        public String isend = "0";
        public String order_time = "";
        public String deliveryid = "";
        public String express_number = "";
        public String delivery_pic = "";

        String stateText() {
            if ("1".equals(isend)) return "已完成";
            if ("4".equals(th_status)) return "退货待收货";
            switch (order_state) {
                case "2": return "已发货";
                case "3": return "已收货";
                default: return "1".equals(pay_state) ? "待付款" : "待发货";
            }
        }
    }

    /** A dealer's application to be an agent of a product: status "0" pending, "1" approved, "2" refused. */
    public static class Application {
        public String id;
        public String gid;
        public String realname;
        public String phone;
        public String address = "";
        public String status = "0";
        public String remark = "";
        public String date = "";
    }

    /** A line of the user's bills: kind "1" expense, "2" income. */
    public static class Record {
        public int userid;
        public String name;
        public String price;
        public String color;
        public String date;
        public String kind;
    }

    /** Something the user pays: a top-up of the balance, or an order paid at the cashier. */
    public static class Payable {
        public String sn;
        public int userid;
        public String price;
        public boolean topUp;
        public boolean paid;
    }

    /** A catalogue entry: category, brand (with its models), province or express company. */
    public static class Topic {
        public String id;
        public String topic;
        public List<Topic> model;
    }

    public static class Picture {
        public String id;
        public int userid;
        public String pic;
    }

    public static class Message {
        public int userid;
        public String pic = "";
        public String topic = "";
        public String msg = "";
        public String date = "";
        public boolean read;
    }

    /** A WeChat account, linked to the user with userid (0 while unlinked). */
    public static class WeChat {
        public String openid;
        public String unionid;
        public String nickname;
        public String sex;
        public String userface = "";
        public int userid;
    }

    public final List<User> users = new ArrayList<>();
    public final List<WeChat> wechats = new ArrayList<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Payable> payables = new ArrayList<>();
    public final List<Picture> pictures = new ArrayList<>();
    final List<Topic> categories;
    final List<Topic> brands;
    final List<Topic> districts;
    final List<Topic> expresses;
    /** What the app shares (topic and desc), and the static pages under /Mobile/Index/ by name. */
    final Map<String, String> share;
    final Map<String, String> pages;
    /** Uploaded files by their path under /uploads/. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** This server's own address, for the URLs of its files. */
    String base = "";
    private int nextId = 100;
    /** The SMS codes sent and not yet used, by purpose and phone (or user). */
    public final Map<String, String> codes = new HashMap<>();
    /** The codes WeChat has handed out, each for one openid. */
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Random random = new Random();
    public final List<Product> products = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();

    /** What data.json holds. */
    private static class Seed {
        List<User> users;
        List<Product> products;
        List<Message> messages;
        List<WeChat> wechats;
        List<Application> applications;
        List<Order> orders;
        List<Record> records;
        List<Topic> categories;
        List<Topic> brands;
        List<Topic> districts;
        List<Topic> expresses;
        Map<String, String> share;
        Map<String, String> pages;
    }

    Store() {
        Seed data = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8), Seed.class);
        users.addAll(data.users);
        products.addAll(data.products);
        messages.addAll(data.messages);
        wechats.addAll(data.wechats);
        applications.addAll(data.applications);
        orders.addAll(data.orders);
        records.addAll(data.records);
        categories = data.categories;
        brands = data.brands;
        districts = data.districts;
        expresses = data.expresses;
        share = data.share;
        pages = data.pages;
        files.put("share/logo.png", Base64.getDecoder().decode(share.get("logo")));
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** Keeps a picture sent as Base64 (or already a URL) and gives its URL. */
    String savePicture(String picture) {
        if (picture.startsWith("http")) {
            return picture;
        }
        String path = "pic/" + newId() + ".jpg";
        files.put(path, Base64.getDecoder().decode(picture));
        return base + "/uploads/" + path;
    }

    /** Adds amount (negative to take) to the user's balance and writes the bill line. */
    void book(User user, BigDecimal amount, String name) {
        user.balance = new BigDecimal(user.balance).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        Record record = new Record();
        record.userid = user.userid;
        record.name = name;
        boolean income = amount.signum() > 0;
        record.price = (income ? "+" : "") + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        record.color = income ? "#2E7D32" : "#F44336";
        record.date = now();
        record.kind = income ? "2" : "1";
        records.add(record);
    }

    public Payable addPayable(int userid, String price, boolean topUp) {
        Payable payable = new Payable();
        payable.sn = (topUp ? "CZ" : "PO") + newId();
        payable.userid = userid;
        payable.price = new BigDecimal(price).toPlainString();
        payable.topUp = topUp;
        payables.add(payable);
        return payable;
    }

    /** What Alipay's or WeChat's server tells the API once something is paid: a top-up grows the balance. */
    public void notifyPaid(String sn) {
        for (Payable payable : payables) {
            if (payable.sn.equals(sn) && !payable.paid) {
                payable.paid = true;
                if (payable.topUp) book(userById(String.valueOf(payable.userid)), new BigDecimal(payable.price), "充值");
            }
        }
    }

    /** The name of the catalogue entry with this id, "" when none. */
    static String topic(List<Topic> topics, String id) {
        return topics.stream().filter(t -> t.id.equals(id)).map(t -> t.topic).findFirst().orElse("");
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
        product.id = newId();
        product.owner = owner;
        product.productname = name;
        product.costprice = costprice;
        product.date = now();
        products.add(product);
        return product;
    }

    /** The product that id names, null when none. */
    Product product(String id) {
        return products.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    /** The approved agents of a product. */
    List<Application> agents(Product product) {
        return applications.stream().filter(a -> a.gid.equals(product.id) && "1".equals(a.status)).collect(Collectors.toList());
    }

    /** Makes a code of len digits (4 by default), keeps it, and logs it in place of an SMS. */
    void sendCode(String purpose, String to, String len) {
        int digits = len == null || len.isEmpty() ? 4 : Integer.parseInt(len);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(purpose + ":" + to, code.toString());
        System.out.println("SMS to " + to + " (" + purpose + "): " + code);
    }

    /** Uses up the code sent for purpose to to; a wrong one is refused. */
    void checkCode(String purpose, String to, String code) throws ApiServer.Refusal {
        if (code == null || !code.equals(codes.get(purpose + ":" + to))) {
            throw new ApiServer.Refusal("验证码错误");
        }
        codes.remove(purpose + ":" + to);
    }

    /** What WeChat hands the app once the user agrees to log in with this account. */
    public String wechatCode(String openid) {
        String code = "wx" + Math.abs(random.nextLong());
        wechatCodes.put(code, openid);
        return code;
    }

    /** The WeChat account a code stands for; each code works once. */
    WeChat wechat(String code) throws ApiServer.Refusal {
        return wechatByOpenid(wechatCodes.remove(code));
    }

    /** The WeChat account with this openid. */
    WeChat wechatByOpenid(String openid) throws ApiServer.Refusal {
        for (WeChat wechat : wechats) {
            if (wechat.openid.equals(openid)) return wechat;
        }
        throw new ApiServer.Refusal("微信授权失败");
    }

    /** The staff's review of a certification under review: it is certified. */
    public void certify(User user) {
        user.isauth = 1;
    }

    public User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The user a request names by its userid. */
    User user(Map<String, String> form) throws ApiServer.Refusal {
        User user = userById(form.getOrDefault("userid", ""));
        if (user == null) {
            throw new ApiServer.Refusal("用户不存在");
        }
        return user;
    }

    public User userById(String id) {
        return users.stream().filter(u -> String.valueOf(u.userid).equals(id)).findFirst().orElse(null);
    }

    /** Rows index*limit onwards, at most limit of them. */
    static <T> List<T> page(List<T> rows, Map<String, String> form) {
        int limit = Integer.parseInt(form.getOrDefault("limit", "10"));
        int from = Math.min(rows.size(), Integer.parseInt(form.getOrDefault("index", "0")) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }
}
