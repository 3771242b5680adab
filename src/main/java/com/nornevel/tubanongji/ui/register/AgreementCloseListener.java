/*
 * Click listener that dismisses the agreement dialog held by its binder.
 */
package com.nornevel.tubanongji.ui.register;

import android.view.View;

class AgreementCloseListener implements View.OnClickListener {
    final AgreementDialogBinder binder;

    AgreementCloseListener(AgreementDialogBinder agreementDialogBinder) {
        this.binder = agreementDialogBinder;
    }

    @Override
    public void onClick(View view) {
        binder.dialog.dismiss();
    }
}
