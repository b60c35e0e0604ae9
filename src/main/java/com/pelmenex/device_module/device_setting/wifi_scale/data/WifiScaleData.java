package com.pelmenex.device_module.device_setting.wifi_scale.data;

import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.data.req.T_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;

/**
 * The scales' data shared with the server.
 */
public class WifiScaleData {

    private static WifiScaleData instance;

    public static synchronized WifiScaleData getInstance() {
        if (instance == null) {
            instance = new WifiScaleData();
        }
        return instance;
    }

    /** Sends an archived weighing to the server (in the background, its answer unused). */
    public void uploadScaleData(TB_Weight weight) {
        T_Weight upload = new T_Weight();
        upload.setUid(weight.getUid());
        upload.setRecord_date(weight.getTimeStamp() / 1000);
        upload.setWeight(weight.getWeight());
        upload.setData_from(weight.getName());
        upload.setBmi((float) weight.getHtBMI());
        upload.setWater((float) weight.getHtWaterPercentage());
        upload.setBodyfat((float) weight.getHtBodyfatPercentage());
        upload.setBone_weight((float) weight.getHtBoneKg());
        upload.setMuscule((float) weight.getHtMuscleKg());
        upload.setCalorie(weight.getHtBMR());
        upload.setImpedance(weight.getBodyImpedance());
        upload.setVisceral_fat(weight.getHtVFAL());
        NetFactory.getInstance().getClient(null).uploadScaleData(upload);
    }
}
