/*
 * Back button handler for the order state screen; it finishes the activity on click.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

class StateOrderBackClickListener implements View.OnClickListener {
    final StateOrderActivity activity;

    StateOrderBackClickListener(StateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
