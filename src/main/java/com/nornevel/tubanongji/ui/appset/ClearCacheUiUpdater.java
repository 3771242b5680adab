/*
 * Runs on the UI thread after ClearCacheTask's delay. It hides the loading message and shows the
 * size that CacheUtils now reports, reaching the activity through the task and its listener.
 */
package com.nornevel.tubanongji.ui.appset;

import com.prinelio.base_code.utils.CacheUtils;

class ClearCacheUiUpdater implements Runnable {
    final ClearCacheTask task;

    ClearCacheUiUpdater(ClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.activity.hideLoading();
        String dirSize = CacheUtils.getInstance().getCacheSize(task.listener.activity.context);
        task.listener.activity.cacheSizeText.setText(dirSize);
    }
}
