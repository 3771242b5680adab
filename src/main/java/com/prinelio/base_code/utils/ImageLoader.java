package com.prinelio.base_code.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads pictures into views with Glide, from a URL or a local file.
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void load(String url, ImageView view) {
        loadImage(url, view);
    }

    public static void loadLocal(String path, ImageView view) {
        Glide.with(view.getContext()).load(new File(path)).into(view);
    }
}
