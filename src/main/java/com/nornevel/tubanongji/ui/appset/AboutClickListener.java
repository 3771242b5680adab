package com.nornevel.tubanongji.ui.appset;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    AboutClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the shared web view route, passing the about page address and title as extras.
        com.alibaba.android.arouter.c.a.a().a("/code/BaseWebViewActivity").a("url", "http://tv.farmvideo.example/Mobile/Index/about.html").a("title", "关于我们").j();
    }
}
