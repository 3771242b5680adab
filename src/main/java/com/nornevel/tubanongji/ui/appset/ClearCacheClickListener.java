/*
 * Starts cache clearing for AppSetActivity. It shows a loading message and deletes the
 * GreenFieldApp folder, then asks CacheUtils to clear the cache, all on the UI thread. Finally it
 * starts ClearCacheTask on a new thread to refresh the shown size later.
 */
package com.nornevel.tubanongji.ui.appset;

import android.view.View;

import com.prinelio.base_code.utils.CacheUtils;
import com.prinelio.base_code.utils.FileUtils;

class ClearCacheClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    ClearCacheClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在清除");
        FileUtils.deleteDir(FileUtils.getFileDir("/GreenFieldApp/"));
        CacheUtils.getInstance().clearCache(activity.context);
        new Thread(new ClearCacheTask(this)).start();
    }
}
