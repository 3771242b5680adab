/*
 * Mirror of the full-payment listener: it keeps the two check boxes exclusive from the ykCheckBox
 * side and sets the status code sent as paytype.
 */
package com.nornevel.tubanongji.ui.upload;

import android.view.View;
import android.widget.CompoundButton;

class PercentPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UploadProductActivity activity;

    PercentPaymentCheckListener(UploadProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When ykCheckBox is checked, the percent row and divider are shown, status becomes "2"
        // and ycxCheckBox is cleared. Otherwise status becomes "1" and ycxCheckBox is checked,
        // which can fire that box's own listener.
        if (isChecked) {
            if (activity.ykCheckBox.isChecked()) {
                activity.percentLayout.setVisibility(View.VISIBLE);
                activity.lineView.setVisibility(View.VISIBLE);
                activity.status = "2";
                activity.ycxCheckBox.setChecked(!isChecked);
            } else {
                activity.status = "1";
                activity.ycxCheckBox.setChecked(isChecked);
            }
        }
    }
}
