package com.pelmenex.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, but with the app's JNI classes left as they are, so that their native methods run
 * the app's native library (Robolectric would otherwise turn them into no-ops).
 */
public class NativeRunner extends RobolectricTestRunner {

    public NativeRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.pelmenex.app.nativeinvoke")
                .build();
    }
}
