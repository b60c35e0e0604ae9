package com.pelmenex.lib_common.views.wheelview;

/** Hears a LoopView's scrolling. */
public interface OnItemScrollListener {

    /** The scroll state changed (LoopView.SCROLL_STATE_*); currentPassItem is the item in the middle. */
    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState,
                                  int totalScrollY);

    /**
     * Called on each move; currentPassItem is the item that would be chosen if the finger lifted
     * now.
     */
    void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY);
}
