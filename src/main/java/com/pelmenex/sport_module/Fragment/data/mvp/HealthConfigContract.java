package com.pelmenex.sport_module.Fragment.data.mvp;

import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean;

/** The health config's request (HealthConfigSetting) and who takes its answer. */
public class HealthConfigContract {

    /**
     * The bean may be null, so implementers check it before reading it.
     */
    public interface HealthModel {
        /** The models' health features, or null when the server could not be asked. */
        void getHealthConfig(HealthConfigBean bean);
    }
}
