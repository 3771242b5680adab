/*
 * Shows one order, looked up by its sn from the extras, and lets the user confirm receipt. The
 * order is fetched from the OrderView endpoint on every onResume, and OrderViewCallback receives
 * this activity along with its package-private views. The submit, back and dialog listeners also
 * receive this activity, which exposes showReceiptDialog and confirmReceipt to them. ImmersionBar
 * is set up in initView and released in onDestroy.
 */
package com.nornevel.tubanongji.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.gyf.barlibrary.ImmersionBar;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.BannerImageLoader;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单状态
 */

@Route(path = "/app/StateOrderActivity")
public class StateOrderActivity extends BaseActivity {


    private ImageView backButton;

    Banner bannerView;
    TextView goodsNameView, costPriceView, webPriceView, paymentMethodView,
            soldCountView, countView, paramView, featureView;
    private TextView shippingFeeView;

    QMUIRoundButton submitButton;
    String serialNumber;
    LinearLayout shippedLayout;
    View contentLayout;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        serialNumber = extras.getString("sn");
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_stateorder;
    }

    @Override
    protected void initListener() {
        submitButton.setOnClickListener(new ConfirmDeliveryClickListener(this));
        backButton.setOnClickListener(new StateOrderBackClickListener(this));
    }

    @Override
    public void initView() {
        // Makes the status and navigation bars transparent so the content draws behind them;
        // onDestroy releases this.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .transparentBar()
                .init();

        bannerView = (Banner) findViewById(R.id.banner);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        costPriceView = (TextView) findViewById(R.id.tv_costprice);
        webPriceView = (TextView) findViewById(R.id.tv_webprice);
        paymentMethodView = (TextView) findViewById(R.id.tv_fkfs);
        soldCountView = (TextView) findViewById(R.id.tv_ys);

        countView = (TextView) findViewById(R.id.tv_count);
        shippingFeeView = (TextView) findViewById(R.id.tv_yf);
        paramView = (TextView) findViewById(R.id.tv_cs);
        featureView = (TextView) findViewById(R.id.tv_td);
        submitButton = (QMUIRoundButton) findViewById(R.id.tv_submit);
        shippedLayout = (LinearLayout) findViewById(R.id.ll_fh);
        contentLayout = findViewById(R.id.ll);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    /**
     * Left empty because onResume performs the load, which also covers the first display.
     */
    @Override
    protected void loadData(@Nullable Bundle bundle) {

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows the current order state after returning from another
        // screen.
        loadOrder();
    }

    final void loadOrder() {

        Map<String, String> params = new HashMap<>();

        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        // Concatenation turns a missing sn into the text null, whereas confirmReceipt puts the
        // field in as it is.
        params.put("sn", "" + serialNumber);
        HttpUtil.request("http://shop.example/Api/Factor/OrderView", params, context, new OrderViewCallback(this));
    }


    /**
     * Works as in OrderDetailsActivity: one trailing character is cut, so [x, y] with / gives x/y,
     * and an empty list gives an empty string.
     */
    String joinWithSeparator(List<String> feature, String separator) {

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < feature.size(); i++) {
            buffer.append(feature.get(i) + separator);
        }
        // drop the trailing separator
        return buffer.substring(0, Math.max(buffer.length() - 1, 0));
    }

    void setupBanner(Banner banner, ArrayList<String> urls) {

        banner.setOnBannerListener(new BannerImageClickListener(this, urls));
        // Images rotate every 3000 ms; the click listener gets the same url list as the banner.
        banner.setImages(urls).setImageLoader(new BannerImageLoader()).setDelayTime(3000).setBannerStyle(1).setIndicatorGravity(5).start();
    }

    final void showReceiptDialog() {

        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_wxts, 1.0F);
        // Back dismisses the dialog but a touch outside it does not.
        dialog.setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimations(R.style.DialogCentreAnim);
        TextView hintView = (TextView) dialog.findViewById(R.id.tv_des);
        TextView sureView = (TextView) dialog.findViewById(R.id.tv_ok);

        hintView.setText("确定收货？");
        sureView.setText("确定");

        // Only the confirm text gets a listener, and it receives the dialog as well as this
        // activity.
        sureView.setOnClickListener(new StateOrderDialogClickListener(this, dialog));

        dialog.show();
    }

    final void confirmReceipt() {

        Map<String, String> params = new HashMap<>();

        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("sn", serialNumber);
        // Sends the same userid and sn pair as loadOrder, but to the confirmReceipt endpoint.
        HttpUtil.request("http://shop.example/Api/User/confirmReceipt", params, context, new ConfirmReceiptCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView, after the base class teardown.
        ImmersionBar.with(this).destroy();
    }

    /**
     * Nothing is set up here; all order data arrives through loadOrder.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
