/*
 * Lets a guide page drive one LottieAnimationView through IGuideAnimController. Each setter
 * configures the view and returns this, so calls chain. GuideVpShowHelper calls start when the
 * page shows and cancel on every controller when the screen goes.
 */
package com.pelmenex.lib_common.lottie;

import com.airbnb.lottie.LottieAnimationView;

/** A Lottie animation from the assets (its JSON and its images' folder) in a view. */
public class LottieAnimController implements IGuideAnimController {

    private final LottieAnimationView view;

    public LottieAnimController(LottieAnimationView view) {
        this.view = view;
    }

    public LottieAnimController setLottiedAssetsPath(String folder) {
        view.setImageAssetsFolder(folder);
        return this;
    }

    public LottieAnimController setLottiedJsonName(String name) {
        view.setAnimation(name);
        return this;
    }

    /**
     * The count goes straight to the view. Lottie's INFINITE (-1) loops with no end.
     */
    public LottieAnimController setRepeatCount(int count) {
        view.setRepeatCount(count);
        return this;
    }

    public LottieAnimController setSpeed(float speed) {
        view.setSpeed(speed);
        return this;
    }

    @Override
    public void start() {
        view.playAnimation();
    }

    @Override
    public void cancel() {
        view.cancelAnimation();
    }
}
