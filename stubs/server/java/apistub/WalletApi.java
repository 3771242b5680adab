/*
 * The API stand-in's wallet: balance and bills, withdrawal accounts, withdrawals, top-ups and the
 * payments of lib_pay (its Pay/ paths are this stand-in's choice, kept in step with PayApi).
 */
package apistub;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("User/Amount", form -> {
            Store.User user = store.user(form);
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = store.records.size() - 1; i >= 0; i--) {
                Store.Record r = store.records.get(i);
                String kind = form.getOrDefault("type", "");
                if (r.userid != user.userid || !kind.isEmpty() && !kind.equals(r.kind) || !within(r.date, form.getOrDefault("t", ""))) continue;
                rows.add(Map.of("name", r.name, "date", r.date, "price", r.price, "color", r.color));
            }
            return Map.of("amount", user.balance, "payRecord", Store.page(rows, form));
        });
        server.on("User/Account", form -> {
            Store.User user = store.user(form);
            return Map.of("weixin", user.weixinname, "ali", user.aliname);
        });
        server.on("User/bindAli", form -> {
            store.user(form).aliname = form.get("account");
            return null;
        });
        server.on("User/withdraw", form -> {
            Store.User user = store.user(form);
            String type = form.getOrDefault("type", "");
            if (!("1".equals(type) && !user.weixinname.isEmpty() || "2".equals(type) && !user.aliname.isEmpty())) {
                throw new ApiServer.Refusal("请选择提现账户");
            }
            BigDecimal amount = new BigDecimal(form.get("usermoney"));
            if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(user.balance)) > 0) {
                throw new ApiServer.Refusal("余额不足");
            }
            store.book(user, amount.negate(), "提现");
            return null;
        });
        server.on("User/toChange", form -> Map.of("sn", store.addPayable(store.user(form).userid, form.get("price"), true).sn));
        server.on("Pay/balancePay", form -> {
            Store.User user = store.user(form);
            if (user.paypass == null || !user.paypass.equals(form.get("pass"))) {
                throw new ApiServer.Refusal("支付密码错误");
            }
            BigDecimal total = BigDecimal.ZERO;
            List<Store.Payable> orders = new ArrayList<>();
            for (String sn : form.getOrDefault("sn", "").split(",")) {
                Store.Payable p = unpaid(store, user, sn);
                orders.add(p);
                total = total.add(new BigDecimal(p.price));
            }
            if (total.compareTo(new BigDecimal(user.balance)) > 0) {
                throw new ApiServer.Refusal("余额不足");
            }
            orders.forEach(p -> p.paid = true);
            store.book(user, total.negate(), "支付订单");
            return null;
        });
        server.on("Pay/aliPay", form -> {
            Store.Payable order = unpaid(store, store.user(form), form.get("sn"));
            // The order string has no sign or sign_type field, unlike a real Alipay app payment
            // order string, which must be signed with the merchant's private key before the Alipay
            // SDK will accept it.
            return Map.of("payInfo", "app_id=stand-in&out_trade_no=" + order.sn + "&total_amount=" + order.price);
        });
        server.on("Pay/wxPay", form -> {
            Store.Payable order = unpaid(store, store.user(form), form.get("sn"));
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", "YOUR_WECHAT_APP_ID");
            req.put("partnerid", "stand-in");
            req.put("prepayid", "wx" + order.sn);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", store.newId());
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex hash code of this map's text, unlike WeChat Pay, which computes
            // it by signing the sorted request parameters with the merchant's API key.
            req.put("sign", Integer.toHexString(req.toString().hashCode()));
            return req;
        });
    }

    /** The top-up or order to pay that sn names, not yet paid. */
    private static Store.Payable unpaid(Store store, Store.User user, String sn) throws ApiServer.Refusal {
        for (Store.Payable p : store.payables) {
            if (p.sn.equals(sn) && p.userid == user.userid && !p.paid) return p;
        }
        throw new ApiServer.Refusal("订单不存在或已支付");
    }

    /** Whether a bill dated date lies in the period t: "1" today, "2" this week, "3" this month, else always. */
    private static boolean within(String date, String t) {
        if (t.isEmpty()) return true;
        Calendar then = Calendar.getInstance();
        try {
            then.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date));
        } catch (ParseException e) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        boolean year = then.get(Calendar.YEAR) == now.get(Calendar.YEAR);
        switch (t) {
            case "1": return year && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            case "2": return year && then.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR);
            default: return year && then.get(Calendar.MONTH) == now.get(Calendar.MONTH);
        }
    }
}
