/*
 * Runs when the share dialog's view is bound. It starts loading the share data through
 * AppSetActivity.loadShareInfo and stores the dialog's ShareLayout in the activity, where
 * ShareCallback later fills it.
 */
package com.nornevel.tubanongji.ui.appset;

import android.view.View;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.prinelio.lib_sharelogin.widget.ShareLayout;

class ShareBindViewListener implements CustomDialog.OnBindViewListener {
    final ShareDialogClickListener clickListener;

    ShareBindViewListener(ShareDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void getBindView(View view) {
        // The request is started before shareLayout is assigned, so the code relies on the
        // response arriving after this method returns.
        clickListener.activity.loadShareInfo();
        clickListener.activity.shareLayout = (ShareLayout) view.findViewById(R.id.sharelayout);
    }
}
