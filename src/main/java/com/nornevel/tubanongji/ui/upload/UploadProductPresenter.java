/*
 * Builds the upload form's network requests and routes their results back to the view through a
 * callback class for each request. Each request puts the stored user id into a form map, sends it
 * with HttpUtil, and hands over a new callback that drives the view's loading, error, empty and
 * data states. loadProduct fetches an existing product, loadBrands fills the brand list, and
 * saveProduct posts the edited fields. release disposes tracked subscriptions and clears the weak
 * view reference.
 */
package com.nornevel.tubanongji.ui.upload;

import android.content.Context;

import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadProductPresenter {

    protected List<Disposable> disposables = new ArrayList<Disposable>();
    private UserStorage userStorage;
    private Context context;

    private WeakReference<UploadProductView> viewRef;
    /**
     * Package-visible so the callback classes in this package can reach the view directly.
     * release() clears viewRef but not this field.
     */
    UploadProductView view;

    public UploadProductPresenter(Context context, UploadProductView view) {
        this.view = view;
        this.context = context;
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
        userStorage = AppContext.getInstance().getUserStorage();

    }

    public void saveProduct(String gid, String productName, String ctag, String brandid, String modelid,
                            String paytype, String firstpercent, String lastpercent, String marketprice,
                            String costprice, String paramTag, String feature, String pid) {
        Map<String, String> map = new HashMap<>();
        // The uid is prefixed with an empty string so it becomes a String whatever its type. Every
        // request here builds userid this way.
        map.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        map.put("gid", gid);
        map.put("productname", productName);
        map.put("ctag", ctag);
        map.put("brandid", brandid);
        map.put("modelid", modelid);
        map.put("paytype", paytype);
        // The percent fields are sent only when paytype is "2"; for "1" they are left out even
        // though the caller passes them. paytype must not be null, because equals is called on it.
        if (paytype.equals("2")) {
            map.put("firstpercent", firstpercent);
            map.put("lastpercent", lastpercent);
        }
        map.put("marketprice", marketprice);
        map.put("costprice", costprice);
        map.put("paramtag", paramTag);
        map.put("featuretag", feature);
        map.put("pid", pid);
        // Each save gets a new SaveProductCallback, whose success path closes the view's screen.
        HttpUtil.request("http://shop.example/Api/Factor/proSave", map, context, new SaveProductCallback(this));
    }

    /**
     * Fetches one product by gid. ProModCallback fills the view with the data or closes the screen
     * when none comes back.
     */
    public void loadProduct(String gid) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        map.put("gid", gid);
        HttpUtil.request("http://shop.example/Api/Factor/proMod", map, context, new ProModCallback(this));
    }

    /**
     * Also serves as the retry action of BrandReloadListener, so a failed load runs again with a
     * new BrandCallback.
     */
    public void loadBrands() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("http://shop.example/Api/Product/getBrand", map, context, new BrandCallback(this));
    }

    public void release() {
        // Entries that are null or already disposed are skipped, so calling release() again does
        // not dispose anything twice.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // viewRef is set to null after it is cleared, so a second release() skips this block
        // without a NullPointerException.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
