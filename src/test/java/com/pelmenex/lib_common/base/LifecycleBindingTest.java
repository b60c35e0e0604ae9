/*
 * Checks three lib_common helpers under Robolectric. The first test checks that a presenter built
 * from a view and a model registers the model on the view's lifecycle when both take part in
 * lifecycles. The second checks that the Rx lifecycle transformer completes a stream when its
 * activity is destroyed and refuses other Lifecycleable kinds. The third checks that light and
 * dark colours are told apart. The two nested types let the first test drive lifecycle states by
 * hand and see which events reach the model.
 */
package com.pelmenex.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.pelmenex.app.MainActivity;
import com.pelmenex.lib_common.utils.ColorUtils;
import com.pelmenex.lib_common.utils.RxLifecycleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBindingTest {

    /**
     * A view that owns its LifecycleRegistry, so the test can move its state directly with
     * setCurrentState instead of through an activity.
     */
    static class ScreenView implements IView, LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Records every lifecycle event it receives, in arrival order, so a test can compare the whole
     * sequence at once.
     */
    static class TrackingModel implements IModel, LifecycleEventObserver {
        final List<Lifecycle.Event> events = new ArrayList<>();

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            events.add(event);
        }
    }

    @Test
    public void presenterTiesALifecycleAwareModelToItsView() {
        ScreenView view = new ScreenView();
        TrackingModel model = new TrackingModel();
        new BasePresenterKt<>(view, model);
        // Moving from INITIALIZED to CREATED dispatches exactly ON_CREATE, so the list holds that
        // single event only if the presenter registered the model as an observer.
        view.registry.setCurrentState(Lifecycle.State.CREATED);
        assertEquals(Collections.singletonList(Lifecycle.Event.ON_CREATE), model.events);
        // The model plus one more observer, added while the presenter was constructed.
        assertEquals(2, view.registry.getObserverCount());

        // A view without a lifecycle registers nothing.
        TrackingModel unbound = new TrackingModel();
        // An anonymous IView is not a LifecycleOwner, so there is no registry to attach the model
        // to and it receives no events.
        new BasePresenterKt<>(new IView() { }, unbound);
        assertTrue(unbound.events.isEmpty());
    }

    @Test
    public void rxLifecycleEndsStreamsWithTheActivityAndRejectsOtherOwners() {
        // setup() runs create, start and resume, so the binding attaches to a live activity
        // lifecycle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // never() emits nothing and never ends by itself, so any completion can only come from the
        // lifecycle binding.
        TestObserver<Object> stream = Observable.never()
                .compose(RxLifecycleUtils.bindToLifecycleActivity(controller.get()))
                .test();
        // Destroying the activity must end the bound stream with onComplete rather than an error.
        controller.pause().stop().destroy();
        stream.assertComplete();

        // A Lifecycleable that is not an activity kind is refused when binding, before any stream
        // is subscribed.
        assertThrows(IllegalArgumentException.class,
                () -> RxLifecycleUtils.bindToLifecycleActivity(new Lifecycleable() { }));
    }

    @Test
    public void lightColoursAreToldFromDarkOnes() {
        // White and a very light grey count as light; a dark navy does not.
        assertTrue(ColorUtils.isLightColor(0xFFFFFFFF));
        assertTrue(ColorUtils.isLightColor(0xFFF2F2F2));
        assertFalse(ColorUtils.isLightColor(0xFF0A1636));
    }
}
