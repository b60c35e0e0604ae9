/*
 * Checks two RxJava transformers of GlobalErrorProcessor. processGlobalError toasts an error's
 * message and still passes the error downstream. processGlobalDialogError shows a dialog on error,
 * retries after the positive button and lets the error through after the negative one. Idling the
 * main looper lets queued UI work such as toasts and dialogs run. A TestScheduler installed as the
 * computation scheduler lets the dialog test step time forward by hand. tearDown resets the
 * plugins so that override does not reach later tests.
 */
package com.pelmenex.lib_common.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.pelmenex.app.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The error policies that the dial screens compose into their downloads. */
@RunWith(RobolectricTestRunner.class)
public class GlobalErrorProcessorTest {

    @After
    public void tearDown() {
        // Removes the computation-scheduler override set in the dialog test.
        RxJavaPlugins.reset();
    }

    /**
     * Runs every task queued on Robolectric's main looper, where toasts and dialogs are shown.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void globalErrorToastsTheMessageAndPassesTheErrorOn() {
        TestObserver<String> observer = Observable.<String>error(new IllegalStateException("no network"))
                .compose(GlobalErrorProcessor.INSTANCE.<String>processGlobalError())
                .test();
        // Lets main-thread work run before the toast text and the error are checked.
        idle();
        observer.assertError(IllegalStateException.class);
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogErrorRetriesAfterTheUserSaysRetryAndStopsWhenTheyCancel() {
        TestScheduler timer = new TestScheduler();
        // Any work put on the computation scheduler now waits on this virtual clock until the test
        // advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicInteger attempts = new AtomicInteger();
        // defer builds a fresh source on each subscription, so every retry counts: attempts 1 and
        // 2 fail, and attempt 3 emits "dial.bin".
        Observable<String> download = Observable.defer(() -> attempts.incrementAndGet() < 3
                ? Observable.<String>error(new RuntimeException("failed"))
                : Observable.just("dial.bin"));

        TestObserver<String> observer = download
                .compose(GlobalErrorProcessor.INSTANCE.<String>processGlobalDialogError(activity))
                .test();
        // One round per failure: show the dialog, tap retry, then advance the virtual clock one
        // second so any wait before resubscribing elapses.
        for (int i = 0; i < 2; i++) {
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            timer.advanceTimeBy(1, TimeUnit.SECONDS);
        }
        observer.assertValue("dial.bin");
        // Three subscriptions in all: two failures and the success.
        assertEquals(3, attempts.get());

        // A source that always fails; only one dialog is answered here.
        TestObserver<String> declined = Observable.<String>error(new RuntimeException("failed"))
                .compose(GlobalErrorProcessor.INSTANCE.<String>processGlobalDialogError(activity))
                .test();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After cancel, the original error reaches the observer unchanged.
        declined.assertErrorMessage("failed");
    }
}
