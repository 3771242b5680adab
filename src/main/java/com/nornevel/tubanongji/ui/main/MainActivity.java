/*
 * Home screen after login: it shows the user's products in a paged, pull-to-refresh list, a
 * navigation drawer whose header holds the avatar, nickname and phone, and buttons leading to
 * messages, orders and product upload. pageIndex, pageSize, products, productAdapter,
 * refreshLayout and dotView are package-visible because separate listener and callback classes
 * read and write them: ProductListCallback fills the list, MainRefreshListener resets paging, and
 * AutonymCallback stores the authentication flag. initData also registers for UpDataEvent on
 * EventBus to refresh the drawer header, and may schedule a delayed push-alias message on the
 * handler, which onDestroy clears.
 */
package com.nornevel.tubanongji.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.adapter.ProductAdapter;
import com.nornevel.tubanongji.bean.MyProductBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialog.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.zrq.divider.Divider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route path other code uses to open this screen through ARouter.
 */
@Route(path = "/app/MainActivity", extras = 110110)
public class MainActivity extends BaseActivity {

    /**
     * Paging state shared with ProductListCallback and MainRefreshListener: pageIndex 0 means the
     * first page, and each request asks for pageSize (10) items.
     */
    protected int pageIndex = 0, pageSize = 10;
    private ImageView mineButton;
    private ImageView messageButton;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private FrameLayout netFrame;
    private Button myOrderButton;
    private Button uploadButton;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    TextView dotView;


    private TextView usernameView, phoneView;
    private ImageView avatarView;
    List<MyProductBean.DataBean> products;
    ProductAdapter productAdapter;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Authentication flag set by AutonymCallback from the server reply.
     */
    String isAuth;
    private final int mode = 1;
    private final int permissionRequestCode = 123;

    /**
     * JPushAliasHandler receives the delayed message scheduled in initData; the field is nulled in
     * onDestroy.
     */
    @SuppressLint("HandlerLeak") Handler handler = new JPushAliasHandler(this);

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
        // Starts a Bugly upgrade check with both flags false before the buttons are wired.
        Beta.checkUpgrade(false, false);

        // The buttons must already have been found by initView, or these calls would hit null
        // fields.
        mineButton.setOnClickListener(new DrawerOpenClickListener(this));
        messageButton.setOnClickListener(new MessageClickListener(this));
        myOrderButton.setOnClickListener(new MyOrderClickListener(this));
        uploadButton.setOnClickListener(new UploadProductClickListener(this));
    }

    @Override
    public void initView() {
        mineButton = (ImageView) findViewById(R.id.iv_mine);
        messageButton = (ImageView) findViewById(R.id.iv_message);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        netFrame = (FrameLayout) findViewById(R.id.fra_net);
        myOrderButton = (Button) findViewById(R.id.bt_wddd);
        uploadButton = (Button) findViewById(R.id.bt_sccp);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        dotView = (TextView) findViewById(R.id.isdot2);
    }

    /**
     * Frame handed to the base class as the target for its loading view.
     */
    @Override
    protected View getLoadingTargetView() {
        return netFrame;
    }

    /**
     * Builds the prompt asking the user to authenticate: the back key can close it but a tap
     * outside cannot, confirm goes to the certification screen and cancel only dismisses.
     */
    private void showAuthDialog() {
        final BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_rz, 1f);
        baseDialog.setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimations(R.style.DialogCentreAnim);
        TextView desc = (TextView) baseDialog.findViewById(R.id.tv_des);
        TextView ok = (TextView) baseDialog.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) baseDialog.findViewById(R.id.tv_qx);

        ok.setOnClickListener(new CertificationClickListener(this, baseDialog));
        cancel.setOnClickListener(new DialogCancelClickListener(this, baseDialog));
        baseDialog.show();
    }

    /**
     * Posts the user id to the auth endpoint; AutonymCallback stores the reply in isAuth and under
     * the "isauth" key.
     */
    private void fetchAuthStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        HttpUtil.request("http://app.example/Api/User/auths", map, context, new AutonymCallback(this));
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Reads the flag last saved by AutonymCallback; the value "0" shows the authentication
        // prompt.
        if(ToastUtil.getString("isauth").equals("0")){
            showAuthDialog();
        }

        // On API 23 and above storage write permission is asked for at runtime; earlier versions
        // grant it at install.
        checkStoragePermission();
        productAdapter = new ProductAdapter();
        // 1dp divider in the background colour between product rows.
        recyclerView.addItemDecoration(Divider.builder()
            .color(ContextCompat.getColor(context, R.color.app_background))
            .height(ToastUtil.dp2px(1f))
            .headerCount(0)
            .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(productAdapter);

        // The avatar, name and phone views live in the drawer's first header view, not in the
        // activity layout, so they are found through it.
        View header = navigationView.getHeaderView(0);
        avatarView = (ImageView) header.findViewById(R.id.imageView);
        usernameView = (TextView) header.findViewById(R.id.tv_username);
        phoneView = (TextView) header.findViewById(R.id.tv_phone);

        // Header text is filled only when a stored user exists; otherwise the views keep their
        // layout defaults.
        if (AppContext.getInstance().getUserStorage() != null && AppContext.getInstance().getUserStorage().getUser() != null) {
            ImageLoader.loadImage(AppContext.getInstance().getUserStorage().getUserFace(), avatarView);
            usernameView.setText(AppContext.getInstance().getUserStorage().getUser().getNickname());
            phoneView.setText(AppContext.getInstance().getUserStorage().getUser().getPhone());
        }

        avatarView.setOnClickListener(new UserDataClickListener(this));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        refreshLayout.setOnRefreshListener(new MainRefreshListener(this));

        // A null tint lets the drawer menu icons keep their own colours instead of the default
        // tint.
        navigationView.setItemIconTintList(null);


        productAdapter.setOnItemClickListener(new MainProductClickListener(this));
        // When the push registration ID differs from the user's phone, the phone is sent to the
        // handler as message 1 after 20 s (1000 * 20 = 20000 ms). This line requires a stored
        // user, since getUser() is dereferenced directly.
        if(!JPushInterface.getRegistrationID(this).equals(AppContext.getInstance().getUserStorage().getUser().getPhone())){
            handler.sendMessageDelayed(handler.obtainMessage(1, AppContext.getInstance().getUserStorage().getUser().getPhone()), 1000 * 20);
        }

    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Auth status and the current page of products are requested on each load.
        fetchAuthStatus();
        loadProducts();
    }

    /**
     * Requests page pageIndex of pageSize products for the current user; ProductListCallback uses
     * pageIndex to decide between replacing and appending. Callers set pageIndex to 0 first for a
     * fresh list, as MainRefreshListener does.
     */
    final void loadProducts() {
        Map<String, String> param = new HashMap<>();
        param.put("userid", "" + AppContext.getInstance().getUserStorage().getUid());
        param.put("index", pageIndex + "");
        param.put("limit", pageSize + "");
        HttpUtil.request("http://app.example/Api/Factor/myProduct", param, context, new ProductListCallback(this));
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press to exit: a press more than 2000 ms after the last hint shows the hint
            // again and restarts the window. E.g. hint at 10000 ms, then a press at 11500 ms (gap
            // 1500) exits, while a press at 12500 ms (gap 2500) shows the hint again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Sends the task back, finishes every activity tracked by AppManager, then ends
                // the process.
                moveTaskToBack(false);
                AppManager.getInstance().finishAllActivity();
                System.exit(0);
            }
            // Returning true consumes every back press, so the default finish of this activity
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        }
    }

    /**
     * requestEach emits one Permission result for the single requested permission, handled by
     * PermissionResultConsumer.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed alias message so it is not handled after the screen is gone;
        // the handler is then nulled.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Runs on the main thread when an UpDataEvent is posted, reloading the drawer header from
     * stored user data; it needs the header views set in initData and a stored user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpDataEvent event) {
        ImageLoader.loadImage(AppContext.getInstance().getUserStorage().getUserFace(), avatarView);
        usernameView.setText(AppContext.getInstance().getUserStorage().getUser().getNickname());
        phoneView.setText(AppContext.getInstance().getUserStorage().getUser().getPhone());
    }

    /**
     * No base title bar, no title text and no menu for this screen.
     */
    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.app_theme_color;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }


}
