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
                row.put("agent", String.valueOf(store.agents(p).size()));
                row.put("date", p.date);
                row.put("sellcount", p.sellcount);
                row.put("pic", p.pic);
                row.put("isgroup", p.isgroup);
                rows.add(row);
            }
            boolean unread = store.messages.stream().anyMatch(m -> m.userid == user.userid && !m.read);
            return new ApiServer.Reply(Store.page(rows, form)).with("isdot", unread ? "1" : "0");
        });
        server.on("Factor/proDetail", form -> {
            Store.Product p = product(store, form);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uri", p.uri);
            data.put("pid", p.pid);
            data.put("productname", p.productname);
            data.put("anglepic", p.anglepic);
            data.put("video", p.video);
            data.put("paytype", List.of("1".equals(p.paytype) ? "全款" : "分期付"));
            data.put("sellcount", p.sellcount);
            data.put("paramtag", p.paramtag);
            data.put("featuretag", p.featuretag);
            data.put("costprice", p.costprice);
            data.put("marketprice", p.marketprice);
            data.put("freight", p.freight);
            data.put("issale", p.issale);
            data.put("sellArea", String.valueOf(p.pid.size()));
            List<Map<String, Object>> agentList = new ArrayList<>();
            for (Store.Application a : store.agents(p)) {
                long num = store.applications.stream().filter(o -> o.phone.equals(a.phone) && "1".equals(o.status)).count();
                agentList.add(Map.of("userface", "", "realname", a.realname, "num", String.valueOf(num), "phone", a.phone));
            }
            data.put("agent", String.valueOf(agentList.size()));
            data.put("agentList", agentList);
            data.put("comment", new ArrayList<>());
            return data;
        });
        server.on("Factor/proMod", form -> {
            boolean blank = form.getOrDefault("gid", "").isEmpty();
            Store.Product p = blank ? new Store.Product() : product(store, form);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ctagname", Store.topic(store.categories, p.ctag));
            Store.Topic brand = store.brands.stream().filter(b -> b.id.equals(p.brandid)).findFirst().orElse(null);
            data.put("brandname", brand == null ? "" : brand.topic);
            data.put("modelname", brand == null ? "" : Store.topic(brand.model, p.modelid));
            data.put("marketprice", p.marketprice);
            data.put("costprice", p.costprice);
            data.put("firstpercent", p.firstpercent);
            data.put("lastpercent", p.lastpercent);
            data.put("paramtag", String.join("|", p.paramtag));
            data.put("featuretag", String.join("|", p.featuretag));
            data.put("productname", p.productname);
            data.put("ctag", p.ctag);
            data.put("brandid", p.brandid);
            data.put("modelid", p.modelid);
            data.put("pid", String.join(",", p.pid));
            return data;
        });
        server.on("Factor/proSave", form -> {
            Store.User user = store.user(form);
            Store.Product p = form.getOrDefault("gid", "").isEmpty()
                    ? store.addProduct(user.userid, "", "") : product(store, form);
            p.productname = form.get("productname");
            p.ctag = form.get("ctag");
            p.brandid = form.get("brandid");
            p.modelid = form.get("modelid");
            p.paytype = form.get("paytype");
            p.firstpercent = form.getOrDefault("firstpercent", "");
            p.lastpercent = form.getOrDefault("lastpercent", "");
            p.marketprice = form.get("marketprice");
            p.costprice = form.get("costprice");
            p.paramtag = split(form.get("paramtag"), "\\|");
            p.featuretag = split(form.get("featuretag"), "\\|");
            p.pid = split(form.get("pid"), ",");
            return null;
        });
    }

    /** The user's own product that gid names. */
    private static Store.Product product(Store store, Map<String, String> form) throws ApiServer.Refusal {
        Store.User user = store.user(form);
        return store.products.stream().filter(p -> p.id.equals(form.get("gid")) && p.owner == user.userid)
                .findFirst().orElseThrow(() -> new ApiServer.Refusal("产品不存在"));
    }

    private static List<String> split(String joined, String separator) {
        List<String> parts = new ArrayList<>();
        for (String part : (joined == null ? "" : joined).split(separator)) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts;
    }
}
