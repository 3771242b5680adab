/*
 * Shows one product's detail page: banner, prices, dealers, reviews and a web description, loaded
 * from the proDetail endpoint for the product id passed in the extras. Views are bound in
 * initView, the lists and the review footer are built in initData, and listeners are attached in
 * initListener. loadData starts the request, and its OrderDataCallback receives this activity.
 * Editable price and text fields open a bottom edit dialog through showEditDialog. Tapping a
 * dealer row leads to a confirm dialog and then the system dialer through showCallDialog and
 * dialPhone.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.DlAdapter;
import com.nornevel.tubanongji.adapter.PjAdapter;
import com.nornevel.tubanongji.bean.OrderBean;
import com.nornevel.tubanongji.ui.dialog.CallConfirmDialog;
import com.nornevel.tubanongji.view.ProgressWebView;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.BannerImageLoader;
import com.prinelio.base_code.utils.ScreenUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.prinelio.base_code.widget.dialogfragment.DialogHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情页对象
 */

@Route(path = "/app/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity implements DlAdapter.OnItemClickListener {


    /**
     * Package-private, so the listener and callback classes in this package, which receive this
     * activity, can reach these views.
     */
    TextView productNameView, costPriceView, marketPriceView, paymentMethodView,
            shippingFeeView, paramView, featureView, salesCountView;
    private TextView stockView;

    private LinearLayout detailsLayout, serviceLayout;
    private RecyclerView dealerList, reviewList;
    DlAdapter dealerAdapter;
    private PjAdapter reviewAdapter;
    private TextView reviewHeaderView;
    private ImageView backButton;
    ImageView menuButton;

    private Button addToCartButton;

    String productId;

    List<String> pids;//不可直销省份

    LinearLayout dealerLayout;//经销商


    Banner bannerView;

    TextView onSaleView, sellAreaView, agentView;
    ImageView videoButton;//视频按钮
    private QMUIRoundButton viewAllReviewsButton;

    String videoFile, productName, pidString;

    private LinearLayout dealerContainer;//经销商整体view


    ScrollView scrollView;


    @Override
    protected String getTitleText() {
        // No title text is supplied; hasTitleBar returns false and the layout carries its own back
        // button.
        return null;
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Falls back to an empty string, which is then sent as gid.
        productId = extras.getString("id", "");
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void initListener() {
        menuButton.setOnClickListener(new OrderDetailsMenuClickListener(this));
        serviceLayout.setOnClickListener(new UnSalesAreaClickListener(this));
        productNameView.setOnClickListener(new ProductNameEditClickListener(this));
        costPriceView.setOnClickListener(new CostPriceEditClickListener(this));
        marketPriceView.setOnClickListener(new MarketPriceEditClickListener(this));
        paymentMethodView.setOnClickListener(new PayTypeEditClickListener(this));
        shippingFeeView.setOnClickListener(new FreightEditClickListener(this));
        paramView.setOnClickListener(new ParamEditClickListener(this));
        featureView.setOnClickListener(new FeatureEditClickListener(this));
        // viewAllReviewsButton is only assigned in initData, from the inflated footer, so this
        // line relies on initData having run first.
        viewAllReviewsButton.setOnClickListener(new OrderDetailsEmptyClickListener(this));
        addToCartButton.setOnClickListener(new EmptyClickListener(this));
        videoButton.setOnClickListener(new VideoPlayClickListener(this));
        dealerContainer.setOnClickListener(new ToggleVisibilityClickListener(this));
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    ProgressWebView detailWebView;
    TextView productDetailView;


    /**
     * Opens the dialog_edtask layout anchored at the bottom at full screen width. The binder
     * receives the hint, the TextView being edited and the dialog itself, so one method serves
     * every editable field.
     */
    void showEditDialog(TextView targetView, String hintText) {
        CustomDialog dialog = DialogHelper.showDialog(getSupportFragmentManager(), "1",
                R.layout.dialog_edtask,
                Gravity.BOTTOM,
                0,
                ScreenUtil.getScreenWidth(context),
                0,
                0.5f, false);

        dialog.setOnBindViewListener(new EditTextDialogBinder(this, hintText, targetView, dialog));
    }


    @Override
    public void initView() {

        bannerView = (Banner) findViewById(R.id.banner);
        salesCountView = (TextView) findViewById(R.id.tv_sellcount);
        stockView = (TextView) findViewById(R.id.tv_count);
        onSaleView = (TextView) findViewById(R.id.tv_issale);
        sellAreaView = (TextView) findViewById(R.id.tv_sellArea);

        agentView = (TextView) findViewById(R.id.tv_agent);
        videoButton = (ImageView) findViewById(R.id.iv_video);

        dealerLayout = (LinearLayout) findViewById(R.id.ll_dl);
        dealerContainer = (LinearLayout) findViewById(R.id.lldl);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        detailsLayout = (LinearLayout) findViewById(R.id.ll_details);
        dealerList = (RecyclerView) findViewById(R.id.recycler_dl);
        reviewHeaderView = (TextView) findViewById(R.id.tv_pj);
        reviewList = (RecyclerView) findViewById(R.id.recycler_pj);
        addToCartButton = (Button) findViewById(R.id.bt_cxtj);
        menuButton = (ImageView) findViewById(R.id.iv_menu);
        serviceLayout = (LinearLayout) findViewById(R.id.ll_zxfw);

        productNameView = (TextView) findViewById(R.id.tv_pp);
        costPriceView = (TextView) findViewById(R.id.tv_tgj);
        marketPriceView = (TextView) findViewById(R.id.tv_scj);
        paymentMethodView = (TextView) findViewById(R.id.tv_fkfs);
        shippingFeeView = (TextView) findViewById(R.id.tv_yf);
        paramView = (TextView) findViewById(R.id.tv_cs);
        featureView = (TextView) findViewById(R.id.tv_td);
        backButton = (ImageView) findViewById(R.id.iv_back);

        detailWebView = (ProgressWebView) findViewById(R.id.webview);
        productDetailView = (TextView) findViewById(R.id.product_detail);
    }

    @Override
    protected void initData() {

        // Each field starts read-only. View.setOnClickListener turns clickability back on, so
        // these flags only hold while no listener is attached after this point.
        productNameView.setClickable(false);
        costPriceView.setClickable(false);
        marketPriceView.setClickable(false);
        paymentMethodView.setClickable(false);
        shippingFeeView.setClickable(false);
        paramView.setClickable(false);
        featureView.setClickable(false);
        // Only the feature field is also made non-focusable.
        featureView.setFocusable(false);


        dealerAdapter = new DlAdapter();
        reviewAdapter = new PjAdapter();

        // Both lists get a 1dp divider in the app background colour, with a header count of 0.
        dealerList.addItemDecoration(Divider.builder()
                .color(ContextCompat.getColor(context, R.color.app_background))
                .height(ToastUtil.dp2px(1.0F))
                .headerCount(0)
                .build());
        dealerList.setLayoutManager(new LinearLayoutManager(context));


        reviewList.addItemDecoration(Divider.builder()
                .color(ContextCompat.getColor(context, R.color.app_background))
                .height(ToastUtil.dp2px(1.0F))
                .headerCount(0)
                .build());
        reviewList.setLayoutManager(new LinearLayoutManager(context));

        dealerList.setAdapter(dealerAdapter);
        reviewList.setAdapter(reviewAdapter);
        // Dealer row taps come back to onItemClick, which this activity implements.
        dealerAdapter.setListener(this);

        // Inflated with no parent, so layout params declared on the footer's root are not applied;
        // the footer holds the view-all button wired in initListener.
        View footerView = LayoutInflater.from(context).inflate(R.layout.footer_pj, null);
        viewAllReviewsButton = (QMUIRoundButton) footerView.findViewById(R.id.bt_ck);
        reviewAdapter.addFooterView(footerView);
    }

    @Override
    protected void loadData(@Nullable Bundle bundle) {
        // The detail request is the only load this screen starts.
        loadDetail();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    final void loadDetail() {

        Map<String, String> params = new HashMap<>();

        params.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        params.put("gid", productId);

        HttpUtil.request("http://shop.example/Api/Factor/proDetail", params, context, new OrderDataCallback(this));
    }

    /**
     * Appends the separator after every item, then cuts exactly one trailing character, so the
     * result is exact for one-character separators. For example, [a, b] with a comma gives a,b,
     * and then a,b. An empty list gives an empty string because Math.max keeps the end index at 0.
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

        // The click listener gets the same url list as the banner, so a clicked position maps into
        // that list; images rotate every 3000 ms.
        banner.setOnBannerListener(new BannerClickListener(this, urls));
        banner.setImages(urls).setImageLoader(new BannerImageLoader()).setDelayTime(3000).setBannerStyle(1).setIndicatorGravity(5).start();
    }

    int editable = 0;


    @Override

    public void onItemClick(OrderBean.DataBean.AgentListBean data) {

        // A tap on a dealer row offers to call that dealer's phone number.
        showCallDialog(data.getPhone());
    }

    // 弹出拨打电话对话框
    public void showCallDialog(final String phoneNumber) {
        // The confirm button's listener is given the number, and the cancel and dismiss listeners
        // receive this activity.
        CallConfirmDialog.CallConfirmDialogBuilder builder = new CallConfirmDialog.CallConfirmDialogBuilder(context);
        builder.setMessage("拨打电话:" + phoneNumber);
        builder.setNegativeButton("取消", new DialogCancelListener(this));
        builder.setPositiveButton("确定", new ConfirmDialogListener(this, phoneNumber));
        CallConfirmDialog dlg = builder.create();

        dlg.setOnDismissListener(new DialogDismissListener(this));

        dlg.show();
    }

    public void dialPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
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
