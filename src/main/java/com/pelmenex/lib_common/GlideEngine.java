/*
 * Hands the photo picker's image loads to Glide, which fetches url into the given ImageView;
 * createGlideEngine returns one shared instance, created when the class loads.
 */
package com.pelmenex.lib_common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** The photo picker's thumbnails, loaded with Glide. */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
