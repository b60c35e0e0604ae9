package com.pelmenex.sport_module.ui.repository;

import android.content.Context;

import com.pelmenex.sport_module.ui.repository.remote.RemoteSleepRepository;

/** The user's sleep: in the database (the sleep facade), and on the server. */
public class SleepDataRepository implements DataSource {
    private final RemoteSleepRepository remote;

    public SleepDataRepository(RemoteSleepRepository remote) {
        this.remote = remote;
    }

    /**
     * Only the server side is held here.
     */
    public RemoteSleepRepository getRemoteSleepRepository() {
        return remote;
    }

    @Override
    public Context getContext() {
        // The remote's context, the same one it was built with.
        return remote.getContext();
    }
}
