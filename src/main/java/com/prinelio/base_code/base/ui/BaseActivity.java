package com.prinelio.base_code.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinelio.base_code.R;
import com.prinelio.base_code.base.inter.IBaseView;
import com.prinelio.base_code.base.inter.ObserverOnNextListener;
import com.prinelio.base_code.manager.AppManager;
import com.prinelio.base_code.net.HttpObserver;
import com.prinelio.base_code.widget.LoadingHelperView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The base of every screen. onCreate reads the extras, builds the title bar and the layout, then
 * calls the hooks in this order: initView, initData, initListener, loadData.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    public Context context;
    public Activity activity;
    /** The intent's extras, never null. */
    protected Bundle extras;
    protected LinearLayout root_ll;
    protected TextView titleView;
    protected View backView;
    protected TextView rightText;

    private LoadingHelperView loadingHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** A layout resource id, or a View. */
    protected abstract Object getLayoutId();

    /** Finds the views. */
    public abstract void initView();

    /** Sets up adapters and widgets. */
    protected abstract void initData();

    /** Starts the requests. */
    protected abstract void loadData(Bundle savedInstanceState);

    protected abstract String getTitleText();

    /** The view that loading, empty and error states replace; null for none. */
    protected abstract View getLoadingTargetView();

    protected void initListener() {
    }

    /** The title bar's right icon, 0 for none. */
    protected int getMenuResId() {
        return 0;
    }

    /** The title bar's right icon was tapped. */
    protected void onMenuClick() {
    }

    /** Reads the extras before anything else. */
    protected void initExtras() {
    }

    public void initPresenter() {
    }

    protected boolean hasTitleBar() {
        return true;
    }

    /** A colour resource for the status bar, 0 for the theme's. */
    protected int getStatusBarColor() {
        return 0;
    }

    protected boolean isFullScreen() {
        return false;
    }

    /** A string resource for the title, used instead of getTitleText() when not 0. */
    protected int getTitleResId() {
        return 0;
    }

    /** A colour resource for the title bar, 0 for the theme's. */
    protected int getTitleBarColor() {
        return 0;
    }

    /** Called once the layout is in place, before initView. */
    protected void initLayout() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        AppManager.getInstance().addActivity(this);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        initExtras();
        initPresenter();
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        root_ll = new LinearLayout(this);
        root_ll.setOrientation(LinearLayout.VERTICAL);
        root_ll.setFitsSystemWindows(true);
        if (hasTitleBar()) {
            View bar = LayoutInflater.from(this).inflate(R.layout.layout_title_bar, root_ll, false);
            root_ll.addView(bar);
            titleView = bar.findViewById(R.id.title_text);
            titleView.setText(getTitleResId() != 0 ? getString(getTitleResId()) : getTitleText());
            if (getTitleBarColor() != 0) {
                bar.setBackgroundColor(ContextCompat.getColor(this, getTitleBarColor()));
            }
            backView = bar.findViewById(R.id.title_back);
            backView.setOnClickListener(v -> finish());
            rightText = bar.findViewById(R.id.title_right);
            if (getMenuResId() != 0) {
                ImageView menu = bar.findViewById(R.id.title_menu);
                menu.setImageResource(getMenuResId());
                menu.setVisibility(View.VISIBLE);
                menu.setOnClickListener(v -> onMenuClick());
            }
        }
        Object layout = getLayoutId();
        View content = layout instanceof Integer
                ? LayoutInflater.from(this).inflate((Integer) layout, root_ll, false) : (View) layout;
        root_ll.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root_ll);
        initLayout();
        initView();
        loadingHelper = new LoadingHelperView(this, getLoadingTargetView());
        initData();
        initListener();
        loadData(savedInstanceState);
    }

    /** An observer for a Retrofit call, disposed with this screen. */
    protected <E> HttpObserver<E> createObserver(ObserverOnNextListener<E> listener, boolean showLoading) {
        HttpObserver<E> observer = new HttpObserver<>(listener, new WeakReference<>(context), showLoading);
        disposables.add(observer.getDisposable());
        return observer;
    }

    @Override
    public void showLoading(String msg) {
        loadingHelper.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        loadingHelper.hideLoading();
    }

    @Override
    public void showEmpty(String msg) {
        loadingHelper.showEmpty(msg);
    }

    @Override
    public void showError(String msg, LoadingHelperView.OnClickReLoadListener listener) {
        loadingHelper.showError(msg, listener);
    }

    @Override
    public void activityFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        loadingHelper.hideLoading();
        disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
