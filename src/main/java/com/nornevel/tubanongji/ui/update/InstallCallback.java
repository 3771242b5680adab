package com.nornevel.tubanongji.ui.update;

import com.prinelio.base_code.manager.AppManager;

/**
 * Told "finish" once the system installer has started: the app's screens close so that the
 * install can replace it.
 */
class InstallCallback implements UpdateNewApk.ICallbackResult {

    InstallCallback(UpdateInstaller installer) {
    }

    @Override
    public void OnBackResult(Object object) {
        if ("finish".equals(object)) {
            AppManager.getInstance().finishAllActivity();
        }
    }
}
