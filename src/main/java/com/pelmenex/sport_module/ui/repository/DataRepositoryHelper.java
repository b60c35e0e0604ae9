/*
 * Creates the screens' data repositories from a context and passes only its application context
 * down, so no repository keeps an activity. The sleep repository is built new on each call around
 * a remote source. The SpO2 repository is obtained through BloodOxygenDataRepository.getInstance
 * with a local and a remote source.
 */
package com.pelmenex.sport_module.ui.repository;

import android.content.Context;

import com.pelmenex.sport_module.ui.repository.local.LocalBloodOxygenRepository;
import com.pelmenex.sport_module.ui.repository.remote.RemoteBloodOxygenRepository;
import com.pelmenex.sport_module.ui.repository.remote.RemoteSleepRepository;

/** The repositories of the data screens, made for the app's context. */
public class DataRepositoryHelper {

    public static SleepDataRepository getSleepDataRepository(Context context) {
        return new SleepDataRepository(new RemoteSleepRepository(context.getApplicationContext()));
    }

    public static BloodOxygenDataRepository getBloodOxygenDataRepository(Context context) {
        Context app = context.getApplicationContext();
        return BloodOxygenDataRepository.getInstance(new LocalBloodOxygenRepository(app), new RemoteBloodOxygenRepository(app));
    }
}
