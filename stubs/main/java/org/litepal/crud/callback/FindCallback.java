/*
 * Stand-in for LitePal 1.x's org.litepal.crud.callback.FindCallback (org.litepal.android:core is not
 * served): receives the result of an asynchronous find on the main thread.
 */
package org.litepal.crud.callback;

public interface FindCallback {
    /** The found object, or null when no row matched. */
    <T> void onFinish(T t);
}
