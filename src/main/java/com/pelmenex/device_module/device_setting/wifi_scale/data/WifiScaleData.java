package com.pelmenex.device_module.device_setting.wifi_scale.data;

import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.data.req.T_Weight;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccount;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccountList;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;

import java.util.ArrayList;
import java.util.List;

/**
 * The scales' data shared with the server, and the scale's users: the user and the family members
 * without an account, as the server last listed them.
 */
public class WifiScaleData {

    /**
     * Created lazily, under the lock in getInstance.
     */
    private static WifiScaleData instance;
    /**
     * Volatile and only ever replaced whole, so readers holding the old list see it unchanged.
     */
    private volatile List<FamilyNoAccount> noAccountMembers = new ArrayList<>();

    public static synchronized WifiScaleData getInstance() {
        if (instance == null) {
            instance = new WifiScaleData();
        }
        return instance;
    }

    /** Keeps the server's list of family members without an account; returns it. */
    public FamilyNoAccountList setNoAccountList(FamilyNoAccountList list) {
        // Null data becomes an empty list, so userCount and indexing never meet null. The list
        // argument itself must not be null.
        noAccountMembers = list.getData() == null ? new ArrayList<>() : list.getData();
        return list;
    }

    public List<FamilyNoAccount> getNoAccountMembers() {
        return noAccountMembers;
    }

    /** The scale's users: the user and the family members without an account. */
    public int userCount() {
        // Always 1 or more; the user's row is counted even with no members.
        return 1 + noAccountMembers.size();
    }

    /** Sends an archived weighing to the server (in the background, its answer unused). */
    public void uploadScaleData(TB_Weight weight) {
        T_Weight upload = new T_Weight();
        upload.setUid(weight.getUid());
        // The timestamp goes from milliseconds to seconds, truncated: 1_500_000_000_999 becomes
        // 1_500_000_000.
        upload.setRecord_date(weight.getTimeStamp() / 1000);
        upload.setWeight(weight.getWeight());
        upload.setData_from(weight.getName());
        // The doubles are narrowed to float for the request.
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
