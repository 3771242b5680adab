/*
 * Opens the navigation drawer on the main screen, sliding in the activity's NavigationView, when
 * the mine icon is tapped.
 */
package com.nornevel.tubanongji.ui.main;

import android.view.View;

class DrawerOpenClickListener implements View.OnClickListener {

    final MainActivity activity;

    DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(activity.navigationView);
    }

}
