/*
 * The API stand-in's Factor controller: the products of the logged-in maker.
 */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class FactorApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("Factor/myProduct", form -> {
            Store.User user = store.user(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Product p : store.products.stream().filter(p -> p.owner == user.userid).collect(Collectors.toList())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", p.id);
                row.put("productname", p.productname);
                row.put("paytype", "1".equals(p.paytype) ? "全款" : "分期付");
                row.put("costprice", p.costprice);
                row.put("state", p.state);
                row.put("agent", "0");
                row.put("date", p.date);
                row.put("sellcount", p.sellcount);
                row.put("pic", p.pic);
                row.put("isgroup", p.isgroup);
                rows.add(row);
            }
            boolean unread = store.messages.stream().anyMatch(m -> m.userid == user.userid && !m.read);
            return new ApiServer.Reply(Store.page(rows, form)).with("isdot", unread ? "1" : "0");
        });
    }
}
