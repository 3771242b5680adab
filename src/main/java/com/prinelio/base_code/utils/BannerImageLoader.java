package com.prinelio.base_code.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a banner's pictures, by their URLs, as the rest of the app loads pictures.
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.loadImage(String.valueOf(path), imageView);
    }
}
