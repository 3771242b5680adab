/*
 * Stand-in for Banner 1.4 (com.youth.banner, not served for the support library): puts one of
 * the banner's pictures into its view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public abstract class ImageLoader implements Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
