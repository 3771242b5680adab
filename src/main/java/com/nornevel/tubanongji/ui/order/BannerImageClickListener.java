/*
 * Opens a full-screen image viewer when a banner picture is tapped. It passes the viewer every
 * entry of the banner's image list and the tapped position, and starts it from the order
 * activity's context.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.Intent;
import android.os.Bundle;

import com.prinelio.base_code.ui.picviewpage.ImagesActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

class BannerImageClickListener implements OnBannerListener {
    final StateOrderActivity activity;
    final ArrayList images;

    BannerImageClickListener(StateOrderActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void OnBannerClick(int position) {
        // Copies the raw list into a typed ArrayList because Bundle.putStringArrayList needs
        // ArrayList<String>; any element that is not a String makes the cast throw.
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            mImageList.add((String) images.get(i));
        }

        Intent intent = new Intent(activity.context, ImagesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_attr", mImageList);
        // The tapped index, e.g. 2 for the third picture, lets the viewer open on that image.
        bundle.putInt("cur_position", position);
        intent.putExtras(bundle);
        activity.context.startActivity(intent);
    }
}
