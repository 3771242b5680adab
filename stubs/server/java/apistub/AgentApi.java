/*
 * The API stand-in's answers about dealers' applications to be agents of the maker's products,
 * and the maker's messages.
 */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AgentApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("Factor/myApply", form -> {
            Store.User user = store.user(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Application a : store.applications) {
                Store.Product p = store.product(a.gid);
                if (p == null || p.owner != user.userid || !a.status.equals(form.getOrDefault("type", "0"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", a.id);
                row.put("realname", a.realname);
                row.put("phone", a.phone);
                row.put("address", a.address);
                row.put("pic", p.pic);
                row.put("productname", p.productname);
                row.put("webprice", p.costprice);
                row.put("sellcount", p.sellcount);
                row.put("date", a.date);
                row.put("status", a.status);
                row.put("remark", a.remark);
                row.put("agent", String.valueOf(store.agents(p).size()));
                row.put("pt", p.paytype);
                rows.add(row);
            }
            return Store.page(rows, form);
        });
        server.on("Factor/delApply", form -> {
            Store.Application a = application(store, form, "0");
            a.status = form.get("status");
            a.remark = form.getOrDefault("remark", "");
            return null;
        });
        server.on("Factor/calcelApply", form -> {
            application(store, form, "1").status = "3";
            return null;
        });
        server.on("User/getMessage", form -> {
            Store.User user = store.user(form);
            List<Store.Message> mine = new ArrayList<>();
            for (Store.Message m : store.messages) {
                if (m.userid == user.userid) mine.add(m);
            }
            List<Store.Message> page = Store.page(mine, form);
            List<Map<String, String>> rows = new ArrayList<>();
            for (Store.Message m : page) {
                m.read = true;
                rows.add(Map.of("pic", m.pic, "topic", m.topic, "msg", m.msg, "date", m.date));
            }
            return Map.of("msg", rows);
        });
    }

    /** The application to one of the user's products that id names, in the state given. */
    private static Store.Application application(Store store, Map<String, String> form, String status) throws ApiServer.Refusal {
        Store.User user = store.user(form);
        for (Store.Application a : store.applications) {
            Store.Product p = store.product(a.gid);
            if (p != null && p.owner == user.userid && a.id.equals(form.get("id")) && a.status.equals(status)) return a;
        }
        throw new ApiServer.Refusal("申请不存在");
    }
}
