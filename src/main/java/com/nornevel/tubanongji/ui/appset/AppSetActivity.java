/*
 * Settings screen. initView looks up the rows, and initListener, which needs those views, attaches
 * one listener object per row; each listener keeps this activity and reads its package-private
 * fields. initData creates the presenter, takes the user storage and shows the current cache size.
 * Sharing runs through ShareDialogClickListener, ShareBindViewListener, loadShareInfo and
 * ShareCallback, which pass data through shareLayout. Cache clearing runs through
 * ClearCacheClickListener, ClearCacheTask and ClearCacheUiUpdater, which finish by writing
 * cacheSizeText.
 */
package com.nornevel.tubanongji.ui.appset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.update.UpdateNewApk;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.CacheUtils;
import com.prinelio.base_code.utils.FileUtils;
import com.prinelio.lib_sharelogin.widget.ShareLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.util.HashMap;

@Route(path = "/app/AppSetActivity",extras = 110110)
public class AppSetActivity extends BaseActivity implements AppSetView{
    private LinearLayout userDataLayout;
    private LinearLayout sharedLayout;
    private LinearLayout clearCacheLayout;
    private LinearLayout modifyPasswordLayout;
    private LinearLayout aboutLayout;
    private LinearLayout payPasswordLayout;
    private LinearLayout loginPasswordLayout;
    private ToggleButton toggleButton;
    private QMUIRoundButton logoutButton;
    /**
     * Package-private so that ClearCacheUiUpdater can rewrite the shown size after clearing.
     */
    TextView cacheSizeText;
    private AppSetPresenter presenter;
    /**
     * LogoutClickListener reads this field on click, and onDestroy sets it to null, so the logout
     * path relies on the page still being alive.
     */
    UserStorage userStorage;
    UpdateNewApk updateApk;
    private boolean hasLoaded = false;


    @Override
    protected Object getLayoutId() {
        return R.layout.activity_appset;
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected void initListener() {
        clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this));
        sharedLayout.setOnClickListener(new ShareDialogClickListener(this));
        userDataLayout.setOnClickListener(new UserDataClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        modifyPasswordLayout.setOnClickListener(new ForgetPassClickListener(this));
        aboutLayout.setOnClickListener(new AboutClickListener(this));
        toggleButton.setOnCheckedChangeListener(new ToggleCheckListener(this));
        payPasswordLayout.setOnClickListener(new PayPasswordClickListener(this));
        loginPasswordLayout.setOnClickListener(new LoginPasswordClickListener(this));
    }




    @Override
    @SuppressLint("WrongViewCast")
    public void initView() {
        userDataLayout = (LinearLayout) findViewById(R.id.ll_appcode);
        sharedLayout = (LinearLayout) findViewById(R.id.ll_shared);
        clearCacheLayout = (LinearLayout) findViewById(R.id.ll_clerar);
        cacheSizeText = (TextView) findViewById(R.id.tv_clear);
        logoutButton = (QMUIRoundButton) findViewById(R.id.tv_loginout);
        modifyPasswordLayout = (LinearLayout) findViewById(R.id.ll_mmxg);
        aboutLayout = (LinearLayout) findViewById(R.id.ll_gywm);
        toggleButton = (ToggleButton) findViewById(R.id.bt_wz);
        payPasswordLayout = (LinearLayout) findViewById(R.id.ll_zfmm);
        loginPasswordLayout = (LinearLayout) findViewById(R.id.ll_xgdlmm);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fra_net);
    }

    @Override
    protected void initData() {
        // The presenter receives the context and this activity as its view.
        presenter = new AppSetPresenter(context, this);
        userStorage = AppContext.getInstance().getUserStorage();
        updateApk = new UpdateNewApk(context);
        // The shown size is the sum of two folders: the image disk cache under the app cache dir
        // and the GreenFieldApp folder from FileUtils. If either lookup throws, the catch sets the
        // total back to 0. For example, if the first folder holds 5 MB and the second lookup
        // fails, the row shows zero rather than 5 MB.
        long cacheSize = 0;
        try {
            cacheSize = CacheUtils.getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
            cacheSize += CacheUtils.getFolderSize(FileUtils.getFileDir("/GreenFieldApp/"));
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = 0;
        }
        cacheSizeText.setText(CacheUtils.formatSize(cacheSize));
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        userStorage = null;
    }

    /**
     * Assigned by ShareBindViewListener when the share dialog's view is bound and dereferenced by
     * ShareCallback.onSuccess, so it has to be set before the share response is delivered.
     */
    ShareLayout shareLayout;

    /**
     * Posts an empty parameter map to the share endpoint, and a new ShareCallback handles loading,
     * errors and filling shareLayout. ShareReloadListener calls this again after an error.
     */
    final void loadShareInfo() {
        HttpUtil.request("http://tv.farmvideo.example/Api/Index/share", new HashMap<>(), context,
                new ShareCallback(this));
    }

}
