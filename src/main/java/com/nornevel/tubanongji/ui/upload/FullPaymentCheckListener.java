/*
 * Keeps the two payment check boxes exclusive and sets the form's status code. SubmitClickListener
 * later sends that code to saveProduct as paytype.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;
import android.widget.CompoundButton;

class FullPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UploadProductActivity activity;

    FullPaymentCheckListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    /**
     * Only a change to checked does anything. Unchecking leaves the other box, the status and the
     * percent row as they are.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // If ycxCheckBox is checked, ykCheckBox is cleared, status becomes "1" and the percent
            // row and its divider are hidden. Otherwise ykCheckBox is checked and status becomes
            // "2". That setChecked also fires ykCheckBox's own listener when the state changes.
            if (activity.ycxCheckBox.isChecked()) {
                activity.ykCheckBox.setChecked(!isChecked);
                activity.status = "1";
                activity.percentLayout.setVisibility(View.GONE);
                activity.lineView.setVisibility(View.GONE);
            } else {
                activity.ykCheckBox.setChecked(isChecked);
                activity.status = "2";
            }
        }
    }
}
