/*
 * Shows or hides the dealer list on each click, then scrolls the page to the bottom so a newly
 * shown list comes into view.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;
import android.widget.ScrollView;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    ToggleVisibilityClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dealerLayout.getVisibility() == View.VISIBLE) {
            activity.dealerLayout.setVisibility(View.GONE);
            // Both branches scroll to the bottom after changing visibility.
            activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            activity.dealerLayout.setVisibility(View.VISIBLE);
            activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

}
