/*
 * Shows the share dialog at the bottom of the screen with fragment tag "1", the share layout and
 * the bottomPop style. It registers ShareBindViewListener so the share data loads once the
 * dialog's view exists.
 */
package com.nornevel.tubanongji.ui.appset;

import android.view.Gravity;
import android.view.View;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.widget.dialogfragment.DialogHelper;

class ShareDialogClickListener implements View.OnClickListener {
    final AppSetActivity activity;

    ShareDialogClickListener(AppSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showDialog(activity.getSupportFragmentManager(), "1",
                R.layout.layout_sharedialog, Gravity.BOTTOM, R.style.bottomPop, 0, 0, 0.5f, true).setOnBindViewListener(new ShareBindViewListener(this));
    }
}
