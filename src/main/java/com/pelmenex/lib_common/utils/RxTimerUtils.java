package com.pelmenex.lib_common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/** One repeating timer at a time: interval ticks until cancel (or the next interval) stops it. */
public class RxTimerUtils {

    private static Disposable timer;
    private static PublishSubject<Long> ticks;

    /** Ticks every ms milliseconds (on the computation scheduler) until cancelled. */
    public static synchronized Observable<Long> interval(long ms) {
        // Completes the previous caller's ticks first, so at most one timer runs.
        cancel();
        PublishSubject<Long> subject = PublishSubject.create();
        ticks = subject;
        // The first tick comes after ms, not at once, and the values count up from 0.
        timer = Observable.interval(ms, TimeUnit.MILLISECONDS).subscribe(subject::onNext);
        return subject;
    }

    public static synchronized void cancel() {
        if (timer != null) {
            timer.dispose();
            // Subscribers get onComplete, not an error, when the timer stops.
            ticks.onComplete();
            timer = null;
        }
    }
}
