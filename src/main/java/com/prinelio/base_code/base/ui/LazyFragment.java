package com.prinelio.base_code.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinelio.base_code.widget.LoadingHelperView;

/**
 * The base of the app's fragments: reads the arguments, builds the layout, calls initView,
 * initData and initListener, and calls lazyLoad once the fragment is both built and visible.
 */
public abstract class LazyFragment extends Fragment {

    public Context context;
    /** The arguments, never null. */
    protected Bundle arguments;

    private LoadingHelperView loadingHelper;
    private boolean prepared;

    /** A layout resource id, or a View. */
    protected abstract Object getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initData();

    /** The view that loading, empty and error states replace; null for none. */
    protected abstract View getLoadingTargetView();

    protected void readArguments() {
    }

    protected void initListener() {
    }

    protected void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureArguments();
    }

    /** A pager may make the fragment visible before it is created, so the arguments are read on first need. */
    private void ensureArguments() {
        if (arguments == null) {
            arguments = getArguments() != null ? getArguments() : new Bundle();
            readArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = getLayoutId(inflater, container, savedInstanceState);
        return layout instanceof Integer ? inflater.inflate((Integer) layout, container, false) : (View) layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadingHelper = new LoadingHelperView(context, getLoadingTargetView());
        initData();
        initListener();
        prepared = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ensureArguments();
        if (isVisibleToUser && prepared) {
            lazyLoad();
        }
    }

    public void showLoading(String msg) {
        if (loadingHelper != null) loadingHelper.showLoading(msg);
    }

    public void hideLoading() {
        if (loadingHelper != null) loadingHelper.hideLoading();
    }

    public void showEmpty(String msg) {
        if (loadingHelper != null) loadingHelper.showEmpty(msg);
    }

    public void showError(String msg, LoadingHelperView.OnClickReLoadListener listener) {
        if (loadingHelper != null) loadingHelper.showError(msg, listener);
    }
}
