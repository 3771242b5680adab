/*
 * Opens the full-screen image viewer when a banner slide is tapped. It passes every banner image
 * address and the tapped index, so the viewer starts on that slide.
 */
package com.nornevel.tubanongji.ui.order;

import android.content.Intent;
import android.os.Bundle;

import com.prinelio.base_code.ui.picviewpage.ImagesActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

class BannerClickListener implements OnBannerListener {
    final OrderDetailsActivity activity;
    final ArrayList imageUrls;

    BannerClickListener(OrderDetailsActivity activity, ArrayList imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public void OnBannerClick(int position) {
        // Copies the addresses one by one into a new list, so the bundle holds its own list rather
        // than the one the banner was given.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < imageUrls.size(); i++) {
            arrayList.add(imageUrls.get(i));
        }
        Intent intent = new Intent(activity.context, ImagesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_attr", arrayList);
        bundle.putInt("cur_position", position);
        intent.putExtras(bundle);
        activity.context.startActivity(intent);
    }

}
