package com.pelmenex.lib_common.lottie;

import java.util.ArrayList;
import java.util.List;

/** The animations of a guide's pages: the one of the page shown plays. */
public class GuideVpShowHelper {

    private final List<IGuideAnimController> controllers = new ArrayList<>();

    public void initAll(List<IGuideAnimController> list) {
        controllers.clear();
        // The list is copied, so later changes to the caller's list don't reach here.
        controllers.addAll(list);
    }

    public void start(int index) {
        // An index past the end is ignored. Other pages' animations aren't stopped here.
        if (index < controllers.size()) {
            controllers.get(index).start();
        }
    }

    public void cancelAll() {
        for (IGuideAnimController controller : controllers) {
            controller.cancel();
        }
    }
}
