/*
 * The API stand-in's Product controller: the catalogue.
 */
package apistub;

class ProductApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("Product/getCategory", form -> store.categories);
        server.on("Product/getBrand", form -> store.brands);
        server.on("Product/getDistrict", form -> store.districts);
        server.on("Factor/getExpress", form -> store.expresses);
    }
}
