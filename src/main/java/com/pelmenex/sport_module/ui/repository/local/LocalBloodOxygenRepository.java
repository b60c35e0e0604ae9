/*
 * Wraps the SpO2 service for the data repository: it keeps the context it was given and forwards a
 * day request, which is filled in place, to ModuleRouteBloodOxygenService.
 */
package com.pelmenex.sport_module.ui.repository.local;

import android.content.Context;

import com.pelmenex.data_link.bloodoxygen.ModuleRouteBloodOxygenService;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.sport_module.ui.repository.DataSource;

/** The SpO2 in the database. */
public class LocalBloodOxygenRepository implements DataSource {
    private final Context context;

    public LocalBloodOxygenRepository(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** Fills the day's SpO2 into the HeartShowData. */
    public void getHeartByTime(HeartShowData showData) {
        // The service writes the result into showData; nothing is returned.
        ModuleRouteBloodOxygenService.getInstance().getHeartByTime(showData);
    }
}
