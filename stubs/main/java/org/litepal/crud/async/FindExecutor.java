/*
 * Stand-in for LitePal 1.x's handle of an asynchronous find (org.litepal.android:core is not
 * served): listen() runs the find on a worker thread and posts its result to the main thread.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindCallback;

import java.util.function.Supplier;

public class FindExecutor {

    private final Supplier<?> find;

    public FindExecutor(Supplier<?> find) {
        this.find = find;
    }

    public void listen(final FindCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Object result = find.get();
            main.post(() -> callback.onFinish(result));
        }, "litepal-find").start();
    }
}
