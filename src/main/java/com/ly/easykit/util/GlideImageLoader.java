/*
 * Adapts Glide to the image picker's ImageLoader interface; only displayImage loads anything, and
 * the other two callbacks have empty bodies.
 */
package com.ly.easykit.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are not used; Glide fits the image into the view with a center crop.
        Glide.with(activity).load(path).centerCrop().into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
