/*
 * Background runnable that sleeps three seconds and then posts ClearCacheUiUpdater onto the
 * activity's UI thread.
 */
package com.nornevel.tubanongji.ui.appset;

class ClearCacheTask implements Runnable {
    final ClearCacheClickListener listener;

    ClearCacheTask(ClearCacheClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // wait a moment before refreshing the shown cache size
            Thread.sleep(3000);
            listener.activity.runOnUiThread(new ClearCacheUiUpdater(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
