/*
 * Opens the edit dialog for the feature tag field, prefilled with its current text, unless the
 * details activity's editable flag is 0.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class FeatureEditClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    FeatureEditClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editable == 0) return;
        activity.showEditDialog(
                activity.featureView,
                activity.featureView.getText().toString());
    }
}
