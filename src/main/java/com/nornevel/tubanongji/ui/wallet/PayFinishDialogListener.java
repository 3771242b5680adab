/*
 * Dialog button listener for TopUpActivity that closes the activity, whichever button index is
 * passed.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.content.DialogInterface;

class PayFinishDialogListener implements DialogInterface.OnClickListener {
    final TopUpActivity activity;

    PayFinishDialogListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
