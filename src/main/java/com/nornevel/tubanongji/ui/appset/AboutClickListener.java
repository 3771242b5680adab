/*
 * When tapped, routes to /code/BaseWebViewActivity with url and title extras that point at the
 * about page; AppSetActivity attaches it to its about row.
 */
package com.nornevel.tubanongji.ui.appset;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    AboutClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/code/BaseWebViewActivity").withString("url", "http://tv.farmvideo.example/Mobile/Index/about.html").withString("title", "关于我们").navigation();
    }
}
