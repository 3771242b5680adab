/*
 * Starts picture selection for the avatar row; the chosen picture returns through
 * UserDataActivity.onPicturesSelected, which uploads it.
 */
package com.nornevel.tubanongji.ui.user;

import android.view.View;

class HeadPortraitClickListener implements View.OnClickListener {
    final UserDataActivity activity;

    HeadPortraitClickListener(UserDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.selectPictures(1, 1, true);

    }
}
