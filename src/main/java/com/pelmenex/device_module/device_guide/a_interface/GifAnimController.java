/*
 * Shows a GIF resource in an ImageView through Glide, as one implementation of the guide animation
 * controller. Call setGifRes before start, because start loads whatever id is stored, which is 0
 * if none was set. start and stop both send a Glide load into the same view, and cancel clears
 * Glide's shared memory cache.
 */
package com.pelmenex.device_module.device_guide.a_interface;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GifAnimController implements IGuideAnimController {
    private ImageView mImageView;
    private int gif_res;

    public GifAnimController(ImageView mImageView) {
        this.mImageView = mImageView;
    }

    public void setGifRes(int gif_res) {
        this.gif_res = gif_res;
    }

    @Override
    public void init() {

    }

    @Override
    public void start() {
        // start loads the image with center crop, high priority and automatic disk caching.
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mImageView.getContext()).load(gif_res)
                .apply(mRequestOptions).into(mImageView);
    }

    @Override
    public void stop() {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // stop loads the stored resource into the same view again, with no request options.
        Glide.with(mImageView.getContext())
                .load(gif_res)
                .into(mImageView);
    }

    @Override
    public void cancel() {
        // Clears Glide's shared in-memory cache for the whole app; the view's image is not
        // cleared.
        Glide.get(mImageView.getContext()).clearMemory();
    }
}
