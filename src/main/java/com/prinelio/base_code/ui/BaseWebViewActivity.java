/*
 * Displays a single web page with JavaScript on, inside this screen.
 */
package com.prinelio.base_code.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinelio.base_code.base.ui.BaseActivity;

/**
 * A web page in the app: extras "url" (the page) and "title" (the title bar's text).
 */
@Route(path = "/code/BaseWebViewActivity")
public class BaseWebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected Object getLayoutId() {
        // The WebView is created here and returned in place of a layout, so initView and loadData
        // rely on this having run first.
        webView = new WebView(this);
        return webView;
    }

    @Override
    public void initView() {
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        webView.loadUrl(extras.getString("url", ""));
    }

    @Override
    protected String getTitleText() {
        return extras.getString("title", "");
    }

    @Override
    protected View getLoadingTargetView() {
        return webView;
    }
}
