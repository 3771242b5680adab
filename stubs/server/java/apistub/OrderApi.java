/*
 * The API stand-in's order actions: the maker's orders by state, one order, shipping it, and
 * taking back returned goods.
 */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("Factor/myOrder", form -> {
            Store.User user = store.user(form);
            String type = form.getOrDefault("type", "0");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Order o : store.orders) {
                boolean paid = "2".equals(o.pay_state) || "3".equals(o.pay_state);
                boolean shown = o.seller == user.userid && ("0".equals(type)
                        || "1".equals(type) && paid && "1".equals(o.order_state)
                        || "2".equals(type) && "2".equals(o.order_state)
                        || "3".equals(type) && "3".equals(o.order_state));
                if (!shown) continue;
                Store.Product p = product(store, o);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_sn", o.sn);
                row.put("userface", o.userface);
                row.put("user", o.user);
                row.put("stateText", o.stateText());
                row.put("goods_name", p.productname);
                row.put("pic", p.pic);
                row.put("costprice", o.costprice);
                row.put("goods_count", o.goods_count);
                row.put("order_time", o.order_time);
                row.put("paytype", o.paytype);
                rows.add(row);
            }
            return Store.page(rows, form);
        });
        server.on("Factor/OrderView", form -> {
            Store.Order o = order(store, form);
            Store.Product p = product(store, o);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods_name", p.productname);
            data.put("costprice", o.costprice);
            data.put("webprice", o.webprice);
            data.put("paytype", o.paytype);
            data.put("goods_count", o.goods_count);
            data.put("sellcount", p.sellcount);
            data.put("anglepic", p.anglepic);
            data.put("paramtag", p.paramtag);
            data.put("featuretag", p.featuretag);
            data.put("pay_state", o.pay_state);
            data.put("order_state", o.order_state);
            data.put("cs_statue", o.cs_statue);
            data.put("th_status", o.th_status);
            data.put("isend", o.isend);
            return data;
        });
        server.on("Factor/deliver", form -> {
            Store.Order o = order(store, form);
            if (!"1".equals(o.order_state) || "1".equals(o.pay_state)) {
                throw new ApiServer.Refusal("订单不能发货");
            }
            o.deliveryid = form.get("deliveryid");
            o.express_number = form.get("express_number");
            o.delivery_pic = form.containsKey("pic") ? store.savePicture(form.get("pic")) : "";
            o.order_state = "2";
            return null;
        });
        server.on("User/confirmReceipt", form -> {
            Store.Order o = order(store, form);
            if (!"4".equals(o.th_status)) {
                throw new ApiServer.Refusal("订单不能确认收货");
            }
            o.th_status = "5";
            o.isend = "1";
            return null;
        });
    }

    /** The user's order that sn names. */
    private static Store.Order order(Store store, Map<String, String> form) throws ApiServer.Refusal {
        Store.User user = store.user(form);
        return store.orders.stream().filter(o -> o.sn.equals(form.get("sn")) && o.seller == user.userid)
                .findFirst().orElseThrow(() -> new ApiServer.Refusal("订单不存在"));
    }

    private static Store.Product product(Store store, Store.Order o) {
        Store.Product p = store.product(o.gid);
        return p == null ? new Store.Product() : p;
    }
}
