/*
 * Sorts body-scale readings into per-user weight records kept through LitePal's DataSupport. A new
 * reading is compared with each family member's last 30 stored readings by AutoWeight.getMinDis.
 * If a uid is chosen, the reading is written to TB_Weight for that uid; otherwise it is parked in
 * the TB_Lf_rawWeight cache table under the uid passed in. Cached rows can later be moved across
 * by saveWeightRawTbToTb, or counted and listed; counting and listing delete cached rows that
 * already have a matching TB_Weight row. A match means the same uid, device MAC, weight string and
 * impedance, with a time strictly within 8 seconds either side. Bound scales are recorded in
 * TB_Lf_scale, and binding itself is handed to LFBle.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import android.content.Context;
import android.text.TextUtils;

import com.holtek.libHTBodyfat.HTPeopleGeneral;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService;
import com.pelmenex.data_link.user_pre.UserInfo;
import com.pelmenex.data_link.weight.archive.AutoWeight;
import com.pelmenex.data_link.weight.archive.DataSet;
import com.pelmenex.device_module.common.sql.TB_Lf_scale;
import com.pelmenex.device_module.common.sql.weight.TB_Lf_rawWeight;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.utils.Utils;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.device_module.device_setting.wifi_scale.eventbus.EventbusFinish;
import com.pelmenex.lib_common.date.DateUtil;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;
import com.peng.ppscalelibrary.BleManager.Model.LFPeopleGeneral;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Holds no instance state apart from the singleton, so every result depends on what earlier calls
 * stored in the database and preferences.
 */
public class LFScaleManager {
    /**
     * Created lazily; getInstance is synchronized so that concurrent first calls still build only
     * one instance.
     */
    private static LFScaleManager instance;
    public static synchronized LFScaleManager getInstance() {
        if(instance == null) {
           instance = new LFScaleManager();
        }
        return instance;
    }

    public void saveWeightTb(LFPeopleGeneral peopleGeneral, BleDeviceModel scaleDevice) {
    }



    /**
     * True when any TB_Lf_scale row exists for the uid, whatever MAC it holds.
     */
    public boolean isExistLFScale(long uid) {
        return DataSupport.isExist(TB_Lf_scale.class, "uid=?", String.valueOf(uid));
    }

    public void saveLFTb(long uid, String deviceName, String deviceMac) {
        // A row is added only when this exact uid and MAC pair is absent, so binding the same
        // scale twice keeps one row, while a second MAC for the same uid adds a second row.
        if(!DataSupport.isExist(TB_Lf_scale.class, "uid=? and device_mac=?", String.valueOf(uid), deviceMac)) {
            TB_Lf_scale tb_lf_scale = new TB_Lf_scale();
            tb_lf_scale.setUid(uid);
            tb_lf_scale.setDevice_mac(deviceMac);
            tb_lf_scale.setDevice_name(deviceName);
            tb_lf_scale.save();
        }
    }

    /** 删除这个用户绑定的ls称*/
    public void deleteLFScale(String uid) {
        // Removes every TB_Lf_scale row for the uid, whichever MAC it holds; the uid string goes
        // straight into the query.
        DataSupport.deleteAll(TB_Lf_scale.class,"uid=?", uid);
    }

    /** 获取一个Lf称的mac*/
    public String getLfFirstMac(long uid) {
        // Returns null when there is no row or its MAC is empty; this takes findFirst, whereas
        // getBindDevice takes findLast, so with two bound scales the two methods can name
        // different devices.
        TB_Lf_scale tb_lf_scale = DataSupport.where("uid=?",String.valueOf(uid)).findFirst(TB_Lf_scale.class);
        if(tb_lf_scale != null && !TextUtils.isEmpty(tb_lf_scale.getDevice_mac())) {
            return tb_lf_scale.getDevice_mac();
        }
        return null;
    }

    /**
     * Picks the family member a reading belongs to, with the weight arriving in the unit given by
     * weightUint. It refreshes the signed-in user's row, collects every TB_WeightUser uid and
     * builds each user's history. It then computes body values for the new reading from each
     * user's height, sex and age, and lets AutoWeight.getMinDis choose. The uid argument is used
     * only when nothing is chosen, as the owner of the cached row.
     */
    public void accessWeight(long uid, LFPeopleGeneral peopleGeneral, BleDeviceModel device,int weightUint) {
        // Has to run before the user list is read, so that the signed-in user is among the
        // candidates.
        saveOwnWeightUser();
        //全部用户
        List<Long> uids = new ArrayList<>();
        List<TB_Lf_rawWeight> rawWeightList = new ArrayList<>();
        List<TB_WeightUser> allUser = DataSupport.findAll(TB_WeightUser.class);
        for (int i=0; i<allUser.size(); i++) {
            uids.add(allUser.get(i).getUid());
        }
        // With no users at all, nothing is stored, not even to the cache table.
        if(uids.size() == 0) {
            return;
        }
        Map<Long, List<DataSet>> dataSetsMap = new HashMap<>();

        for (int i=0; i<uids.size(); i++) {
            // Newest first by timeStamp and capped at 30 rows per user; rows with weight 0 are
            // skipped below, so a user can contribute fewer than 30.
            List<TB_Weight> weightList = DataSupport.where("uid=?", String.valueOf(uids.get(i))).order("timeStamp desc").limit(30).find(TB_Weight.class);
            //取最近30条体重
            List<DataSet> weightData = new ArrayList<>();
            for (int j=0; j<weightList.size(); j++) {
                DataSet dataSet = new DataSet();
                if (weightList.get(j).getWeight() != 0) {
                    dataSet.setWeight(weightList.get(j).getWeight());
                    dataSet.setBmi(weightList.get(j).getHtBMI());
                    dataSet.setBodyFat(weightList.get(j).getHtBodyfatPercentage());
                    dataSet.setBoneWeight(weightList.get(j).getHtBoneKg());
                    dataSet.setCalorie(weightList.get(j).getHtBMR());
                    dataSet.setMuscule(weightList.get(j).getHtMuscleKg());
                    dataSet.setImpedance(weightList.get(j).getBodyImpedance());
                    dataSet.setWater(weightList.get(j).getHtWaterPercentage());
                    dataSet.setVisceralFat(weightList.get(j).getHtVFAL());
                    weightData.add(dataSet);
                }
            }
            // A user with no usable history gets no entry in dataSetsMap but can still get a
            // candidate DataSet below; how getMinDis weighs that gap is up to AutoWeight.
            if(weightData.size() == 0) {
                continue;
            } else {
                dataSetsMap.put(uids.get(i), weightData);
            }
        }
        Map<Long, DataSet> mapUserDataSet = new HashMap<>();
        for (int i=0; i < uids.size(); i++) {
            TB_WeightUser weightUser = DataSupport.where("uid=?", String.valueOf(uids.get(i))).findFirst(TB_WeightUser.class);
            // Defaults are height 0, age 0 and sex 1; a uid with no TB_WeightUser row is skipped
            // and gets no candidate.
            float height = 0;
            int year = 0;
            int age = 0;
            int sex = 1;
            if(weightUser != null){
                height = weightUser.getHeight();
                Calendar c = null;
                try {
                    Date parse = DateUtil.String2Date("yyyy-MM-dd", weightUser.getBirthday());
                    c = Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    c.setTime(parse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Age counts the birth year as year one: someone born any day in 1990 and measured
                // in 2024 gets 2024 - 1990 + 1 = 35, whether or not the birthday has passed.
                age = year - c.get(Calendar.YEAR) + 1;
                sex = weightUser.getGender();
            } else {
                continue;
            }
            DataSet dataSet = null;
            float weight;
            try {
                double weightKg = peopleGeneral.lfWeightKg;
                // Conversion before the body calculation: weightUint 1 multiplies by
                // 0.4535923898220062 (150 becomes about 68.04), 3 halves (120 becomes 60), and any
                // other value leaves the reading as it is.
                if(weightUint == 1) {
                    weightKg = weightKg*0.4535923898220062;
                } else if(weightUint == 3) {
                    weightKg = weightKg/2;
                }
                weight = (float) weightKg;
            } catch (Exception e) {
                e.printStackTrace();
                weight = 0;
            }

            // Rounded half-up to one decimal (68.038 becomes 68.0) only to test for zero and to
            // fill DataSet.weight; HTPeopleGeneral below receives the unrounded weight.
            float saveWeight = new BigDecimal(weight).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            // With impedance above 0, the HTPeopleGeneral fields are read only after
            // getBodyfatParameters runs. Without impedance, only the weight is set and every body
            // value is 0. If the rounded weight is 0, the user gets no candidate at all.
            if (peopleGeneral.getImpedance() > 0) {
                HTPeopleGeneral peopleGeneral2 = new HTPeopleGeneral(weight,height,sex,age,peopleGeneral.getImpedance());
                peopleGeneral2.getBodyfatParameters();
                dataSet = new DataSet();
                if(saveWeight != 0) {
                    dataSet.setWeight(saveWeight);
                    dataSet.setVisceralFat(peopleGeneral2.htVFAL);
                    // The candidate's impedance is the library's htZTwoLegs, while the history
                    // side uses the stored bodyImpedance.
                    dataSet.setImpedance(peopleGeneral2.htZTwoLegs);
                    dataSet.setWater(peopleGeneral2.htWaterPercentage);
                    dataSet.setMuscule(peopleGeneral2.htMuscleKg);
                    dataSet.setBoneWeight(peopleGeneral2.htBoneKg);
                    dataSet.setBmi(peopleGeneral2.htBMI);
                    dataSet.setCalorie(peopleGeneral2.htBMR);
                    dataSet.setBodyFat(peopleGeneral2.htBodyfatPercentage);
                    mapUserDataSet.put(uids.get(i),dataSet);
                }
            } else {
                dataSet = new DataSet();
                if(saveWeight != 0) {
                    dataSet.setWeight(saveWeight);
                    dataSet.setVisceralFat(0);
                    dataSet.setImpedance(0);
                    dataSet.setWater(0);
                    dataSet.setMuscule(0);
                    dataSet.setBoneWeight(0);
                    dataSet.setBmi(0);
                    dataSet.setCalorie(0);
                    dataSet.setBodyFat(0);
                    mapUserDataSet.put(uids.get(i),dataSet);
                }
            }
        }
        AutoWeight autoWeight = new AutoWeight();
        // A null result means no user was chosen; the distance rule lives inside AutoWeight.
        Long minUid = autoWeight.getMinDis(dataSetsMap,mapUserDataSet);
        // The same conversion is repeated and written back into peopleGeneral, so both save
        // methods below read lfWeightKg already converted; the caller's object is changed in
        // place.
        double saveWeight = peopleGeneral.lfWeightKg;
        if(weightUint == 3) {
            saveWeight = peopleGeneral.lfWeightKg/2;
        } else if(weightUint == 1) {
            saveWeight = peopleGeneral.lfWeightKg*0.4535923898220062;
        }
        peopleGeneral.setLfWeightKg(saveWeight);
        if(minUid != null) {
            // The stored body values come from peopleGeneral's own lf fields, not from the
            // candidate computed above for matching.
            saveOneWeightToTb(minUid, peopleGeneral,device);
        } else {
            //保存到缓存表
            saveOneWeightToRaw(uid, peopleGeneral, device);
        }
    }

    /**
     * Caches a reading under uid using the current clock time, with the weight passed through
     * Utils.doubleToFloat(2, ...). The row is skipped when a cached row has the same uid, MAC,
     * weight string and impedance with a time strictly between now minus 8 and now plus 8 seconds,
     * so a repeated broadcast of one reading is stored once.
     */
    public void saveOneWeightToRaw(long uid,LFPeopleGeneral peopleGeneral,BleDeviceModel scaleDevice){
        DateUtil dateUtil = new DateUtil();
        float weigth = Utils.doubleToFloat(2,peopleGeneral.lfWeightKg);
        long timeStamp = dateUtil.getUnixTimestamp();
        // weigth+"" is Float.toString, so 68.04f is compared as the text "68.04" against the
        // sweight column.
        if(!DataSupport.isExist(TB_Lf_rawWeight.class,"uid=? and mac=? and sweight=? and impedance=? and time>? and time<?",uid+"",scaleDevice.getDeviceMac(),weigth+"",peopleGeneral.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
            TB_Lf_rawWeight rawWeight = new TB_Lf_rawWeight();
            rawWeight.setUid(uid);
            rawWeight.setImpedance(peopleGeneral.getImpedance());
            rawWeight.setName(scaleDevice.getDeviceName());
            rawWeight.setMac(scaleDevice.getDeviceMac());
            rawWeight.setTime(dateUtil.getUnixTimestamp());
            rawWeight.setTime_str(dateUtil.getY_M_D_H_M_S());
            // The unit is always written as 2 here, whatever weightUint the reading arrived in.
            rawWeight.setUnit(2);
            rawWeight.setWeight(weigth);
            rawWeight.setSweight(weigth+"");
            // saveOrUpdate keyed by uid, MAC and exact second overwrites a row from the same
            // second instead of adding another.
            rawWeight.saveOrUpdate("uid=? and mac=? and time=?",uid+"",scaleDevice.getDeviceMac(),dateUtil.getUnixTimestamp()+"");
        }
    }

    /**
     * Writes a chosen reading for uid, stamped with the current time. dataId holds Unix seconds
     * cast to int and timeStamp holds milliseconds, and the duplicate check compares dataId with
     * now plus or minus 8. Height is truncated to whole centimetres, and save always adds a new
     * row; nothing is uploaded here.
     */
    public void saveOneWeightToTb(long uid, LFPeopleGeneral peopleGeneral, BleDeviceModel scaleDevice) {
        DateUtil dateUtil = new DateUtil();
        float weigth = Utils.doubleToFloat(2,peopleGeneral.lfWeightKg);
        long timeStamp = dateUtil.getUnixTimestamp();
        if(!DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",uid+"",scaleDevice.getDeviceMac(),weigth+"",peopleGeneral.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")) {
            TB_Weight tb_weight = new TB_Weight();
            tb_weight.setUid(uid);
            tb_weight.setWeight(weigth);
            tb_weight.setAddress(scaleDevice.getDeviceMac());
            tb_weight.setBodyImpedance(peopleGeneral.getImpedance());
            tb_weight.setDataId((int) dateUtil.getUnixTimestamp());
            tb_weight.setHeight( (int)peopleGeneral.lfHeightCm);
            tb_weight.setDate(dateUtil.getY_M_D_H_M_S());
            tb_weight.setHtBMI( peopleGeneral.lfBMI);
            tb_weight.setHtBMR(peopleGeneral.lfBMR);
            tb_weight.setHtBodyfatPercentage(peopleGeneral.lfBodyfatPercentage);
            tb_weight.setHtBoneKg(peopleGeneral.lfBoneKg);
            tb_weight.setHtMuscleKg(peopleGeneral.lfMuscleKg);
            tb_weight.setHtVFAL(peopleGeneral.lfVFAL);
            tb_weight.setName(scaleDevice.getDeviceName());
            tb_weight.setHtWaterPercentage(peopleGeneral.lfWaterPercentage);
            tb_weight.setWeightUnit(2);
            // sWeight is built from the stored float, so it is the same text later duplicate
            // queries compare against.
            tb_weight.setsWeight(tb_weight.getWeight()+"");
            tb_weight.setTimeStamp(dateUtil.getUnixTimestamp()*1000);
            tb_weight.save();
        }
    }

    /**
     * Does the same matching as the other overload for readings that carry their own date, MAC and
     * name, with the weight used without conversion. A missing or unparsable scale setting in
     * preferences counts as automatic archiving being on.
     */
    public void accessWeight(long uid, LFWeightData weightData) {
        //判断是否需要自动归档
        String wifi_scale_setting = PrefUtil.getString(ContextUtil.app, "com.kunekt.healthy.Wifi_Scale_Setting_Action");
        if(wifi_scale_setting != null && !TextUtils.isEmpty(wifi_scale_setting)) {
            WifiScaleSetting wifiScaleSetting = JsonUtils.fromJson(wifi_scale_setting, WifiScaleSetting.class);
            if(wifiScaleSetting != null) {
                // With automatic archiving off, the reading goes straight to the cache table for
                // uid and no matching runs.
                if(!wifiScaleSetting.isAutomaticArchive()) {
                    saveOneWeightToRaw(uid, weightData);
                    return;
                }
            }
        }
        saveOwnWeightUser();
        //全部用户
        List<Long> uids = new ArrayList<>();
        List<TB_Lf_rawWeight> rawWeightList = new ArrayList<>();
        List<TB_WeightUser> allUser = DataSupport.findAll(TB_WeightUser.class);
        for (int i=0; i<allUser.size(); i++) {
            uids.add(allUser.get(i).getUid());
        }
        if(uids.size() == 0) {
            return;
        }
        Map<Long, List<DataSet>> dataSetsMap = new HashMap<>();

        for (int i=0; i<uids.size(); i++) {
            List<TB_Weight> weightList = DataSupport.where("uid=?", String.valueOf(uids.get(i))).order("timeStamp desc").limit(30).find(TB_Weight.class);
            //取最近30条体重
            List<DataSet> weightData2 = new ArrayList<>();
            for (int j=0; j<weightList.size(); j++) {
                DataSet dataSet = new DataSet();
                if (weightList.get(j).getWeight() != 0) {
                    dataSet.setWeight(weightList.get(j).getWeight());
                    dataSet.setBmi(weightList.get(j).getHtBMI());
                    dataSet.setBodyFat(weightList.get(j).getHtBodyfatPercentage());
                    dataSet.setBoneWeight(weightList.get(j).getHtBoneKg());
                    dataSet.setCalorie(weightList.get(j).getHtBMR());
                    dataSet.setMuscule(weightList.get(j).getHtMuscleKg());
                    dataSet.setImpedance(weightList.get(j).getBodyImpedance());
                    dataSet.setWater(weightList.get(j).getHtWaterPercentage());
                    dataSet.setVisceralFat(weightList.get(j).getHtVFAL());
                    weightData2.add(dataSet);
                }
            }
            if(weightData2.size() == 0) {
                continue;
            } else {
                dataSetsMap.put(uids.get(i), weightData2);
            }
        }
        Map<Long, DataSet> mapUserDataSet = new HashMap<>();
        for (int i=0; i < uids.size(); i++) {
            TB_WeightUser weightUser = DataSupport.where("uid=?", String.valueOf(uids.get(i))).findFirst(TB_WeightUser.class);
            float height = 0;
            int year = 0;
            int age = 0;
            int sex = 1;
            if(weightUser != null){
                height = weightUser.getHeight();
                Calendar c = null;
                try {
                    Date parse = DateUtil.String2Date("yyyy-MM-dd", weightUser.getBirthday());
                    c = Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    c.setTime(parse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                age = year - c.get(Calendar.YEAR) + 1;
                sex = weightUser.getGender();
            } else {
                continue;
            }
            DataSet dataSet = null;
            // No unit conversion here: weightData.getWeight() is used as it stands.
            float weight = (float) weightData.getWeight();
            float saveWeight = new BigDecimal(weight).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            if (weightData.getImpedance() > 0) {
                HTPeopleGeneral peopleGeneral2 = new HTPeopleGeneral(weight,height,sex,age,weightData.getImpedance());
                // getBodyfatParameters is called before the ht fields are read, as in the
                // peopleGeneral overload.
                peopleGeneral2.getBodyfatParameters();
                dataSet = new DataSet();
                if(saveWeight != 0) {
                    dataSet.setWeight(saveWeight);
                    // Height is kept in the candidate because saveOneWeightToTb(uid, weightData,
                    // ds) takes the stored height from it; the no-impedance branch leaves it
                    // unset.
                    dataSet.setHeight((int) height);
                    dataSet.setVisceralFat(peopleGeneral2.htVFAL);
                    dataSet.setImpedance(peopleGeneral2.htZTwoLegs);
                    dataSet.setWater(peopleGeneral2.htWaterPercentage);
                    dataSet.setMuscule(peopleGeneral2.htMuscleKg);
                    dataSet.setBoneWeight(peopleGeneral2.htBoneKg);
                    dataSet.setBmi(peopleGeneral2.htBMI);
                    dataSet.setCalorie(peopleGeneral2.htBMR);
                    dataSet.setBodyFat(peopleGeneral2.htBodyfatPercentage);
                    mapUserDataSet.put(uids.get(i),dataSet);
                }
            } else {
                dataSet = new DataSet();
                if(saveWeight != 0) {
                    dataSet.setWeight(saveWeight);
                    dataSet.setVisceralFat(0);
                    dataSet.setImpedance(0);
                    dataSet.setWater(0);
                    dataSet.setMuscule(0);
                    dataSet.setBoneWeight(0);
                    dataSet.setBmi(0);
                    dataSet.setCalorie(0);
                    dataSet.setBodyFat(0);
                    mapUserDataSet.put(uids.get(i),dataSet);
                }

            }
        }
        AutoWeight autoWeight = new AutoWeight();
        Long minUid = autoWeight.getMinDis(dataSetsMap,mapUserDataSet);
        if(minUid != null) {
            // The chosen user's computed DataSet becomes the TB_Weight row. The reading is then
            // cached, and saveWeightRawTbToTb is called with the reading's second. That call finds
            // the TB_Weight row just written as a duplicate and only deletes the cached copy; the
            // lookup uses ContextUtil.getLUID, so this pairing happens when uid equals the
            // signed-in user's id.
            DataSet ds = mapUserDataSet.get(minUid);
            saveOneWeightToTb(minUid, weightData, ds);
            DateUtil dateUtil = DateUtil.valueOf(weightData.getDate());
            saveOneWeightToRaw(uid, weightData);
            LFScaleManager.getInstance().saveWeightRawTbToTb(ContextUtil.getLUID(), minUid, (int) dateUtil.getUnixTimestamp());
            // EventbusFinish(3) is posted only when a user was chosen, never on the cache-only
            // path.
            EventBus.getDefault().post(new EventbusFinish(3));
        } else {
            //保存到缓存表
            saveOneWeightToRaw(uid, weightData);
        }
    }

    /**
     * Works like the peopleGeneral overload, but times the row by the reading's own date instead
     * of the clock. That second sets the duplicate window and the saveOrUpdate key, and it is the
     * dataId that saveWeightRawTbToTb later uses to find the row.
     */
    public void saveOneWeightToRaw(long uid,LFWeightData weightData){
        float weigth = Utils.doubleToFloat(2, weightData.getWeight());
        DateUtil dateUtil = DateUtil.valueOf(weightData.getDate());
        long timeStamp = dateUtil.getUnixTimestamp();
        if(!DataSupport.isExist(TB_Lf_rawWeight.class,"uid=? and mac=? and sweight=? and impedance=? and time>? and time<?",uid+"",weightData.getMac(),weigth+"",weightData.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")) {
            TB_Lf_rawWeight rawWeight = new TB_Lf_rawWeight();
            rawWeight.setUid(uid);
            rawWeight.setImpedance(weightData.getImpedance());
            rawWeight.setName(weightData.getName());
            rawWeight.setMac(weightData.getMac());
            rawWeight.setTime(timeStamp);
            rawWeight.setTime_str(dateUtil.getY_M_D_H_M_S());
            rawWeight.setUnit(2);
            rawWeight.setWeight(weigth);
            rawWeight.setSweight(weigth + "");
            rawWeight.saveOrUpdate("uid=? and mac=? and time=?",uid+"",weightData.getMac(),timeStamp+"");
        }
    }

    /**
     * Takes every body value from the DataSet computed for the chosen user. Calorie and visceral
     * fat are cast to int, dropping the fraction, so 1520.7 is stored as 1520.
     */
    public void saveOneWeightToTb(long uid, LFWeightData weightData,DataSet dataSet) {
        float weigth = Utils.doubleToFloat(2, weightData.getWeight());
        DateUtil dateUtil = DateUtil.valueOf(weightData.getDate());
        long timeStamp = dateUtil.getUnixTimestamp();
        if(!DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",uid+"",weightData.getMac(),weigth+"",weightData.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
            TB_Weight tb_weight = new TB_Weight();
            tb_weight.setUid(uid);
            tb_weight.setWeight(weigth);
            tb_weight.setAddress(weightData.getMac());
            tb_weight.setBodyImpedance(weightData.getImpedance());
            tb_weight.setDataId((int) dateUtil.getUnixTimestamp());
            tb_weight.setHeight(dataSet.getHeight());
            tb_weight.setDate(dateUtil.getY_M_D_H_M_S());
            tb_weight.setHtBMI(dataSet.getBmi());
            tb_weight.setHtBMR((int) dataSet.getCalorie());
            tb_weight.setHtBodyfatPercentage(dataSet.getBodyFat());
            tb_weight.setHtBoneKg(dataSet.getBoneWeight());
            tb_weight.setHtMuscleKg(dataSet.getMuscule());
            tb_weight.setHtVFAL((int) dataSet.getVisceralFat());
            tb_weight.setName(weightData.getName());
            tb_weight.setWeightUnit(2);
            tb_weight.setHtWaterPercentage(dataSet.getWater());
            tb_weight.setsWeight(tb_weight.getWeight()+"");
            tb_weight.setTimeStamp(dateUtil.getUnixTimestamp() * 1000);
            // Keyed by uid, dataId and MAC, so a row from the same second and device is replaced
            // rather than duplicated.
            tb_weight.saveOrUpdate("uid=? and dataId=? and address=?",uid+"",tb_weight.getDataId()+"",weightData.getMac()+"");
        }
    }

    /**
     * Moves one cached reading, found by its owner userLuid and its exact second dataId, into
     * TB_Weight for weightUseLuid, recomputing body values from that user's profile. Nothing
     * happens when the target user has no TB_WeightUser row or no cached row matches. When
     * TB_Weight already holds an equal reading within the 8 second window, the cached row is only
     * deleted.
     */
    public void saveWeightRawTbToTb(long userLuid, long weightUseLuid, int dataId) {
        saveOwnWeightUser();
        TB_WeightUser user = DataSupport.where("uid=?",String.valueOf(weightUseLuid)).findFirst(TB_WeightUser.class);
        if(user != null) {
            Date parse = DateUtil.String2Date("yyyy-MM-dd", user.getBirthday());
            // Age here comes from DateUtil.getAgeByBirthday rather than the
            // year-difference-plus-one rule used in accessWeight.
            int age = DateUtil.getAgeByBirthday(parse);
            TB_Lf_rawWeight rawWeight = DataSupport.where("uid=? and time=?",String.valueOf(userLuid),String.valueOf(dataId)).findFirst(TB_Lf_rawWeight.class);
            if(rawWeight != null) {
                long timeStamp = rawWeight.getTime();
                if(DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",weightUseLuid+"",rawWeight.getMac(),rawWeight.getWeight()+"",rawWeight.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
                    DataSupport.delete(TB_Lf_rawWeight.class,rawWeight.getId());
                    return;
                }
                TB_Weight tb_weight = new TB_Weight();
                // timeStamp is in milliseconds and dataId in seconds, as in the other writers, so
                // the duplicate queries on dataId line up across all of them.
                tb_weight.setTimeStamp(rawWeight.getTime()*1000);
                tb_weight.setsWeight(rawWeight.getWeight()+"");
                // The unit is copied from the cached row rather than fixed to 2.
                tb_weight.setWeightUnit(rawWeight.getUnit());
                tb_weight.setWeight(rawWeight.getWeight());
                tb_weight.setName(rawWeight.getName());
                tb_weight.setUid(weightUseLuid);
                tb_weight.setAddress(rawWeight.getMac());
                tb_weight.setDate(rawWeight.getTime_str());
                tb_weight.setDataId((int) rawWeight.getTime());
                tb_weight.setHeight(user.getHeight());
                tb_weight.setBodyImpedance(rawWeight.getImpedance());
                if (rawWeight.getImpedance() > 0) {
                    // The library receives the cached weight as stored, after
                    // Utils.doubleToFloat(2, ...) was applied at caching time.
                    HTPeopleGeneral peopleGeneral2 = new HTPeopleGeneral(rawWeight.getWeight(),user.getHeight(),user.getGender(),age,rawWeight.getImpedance());
                    peopleGeneral2.getBodyfatParameters();
                    tb_weight.setHtVFAL(peopleGeneral2.htVFAL);
                    tb_weight.setHtMuscleKg(peopleGeneral2.htMuscleKg);
                    tb_weight.setHtBoneKg(peopleGeneral2.htBoneKg);
                    tb_weight.setHtBodyfatPercentage(peopleGeneral2.htBodyfatPercentage);
                    tb_weight.setHtBMR(peopleGeneral2.htBMR);
                    tb_weight.setHtBMI(peopleGeneral2.htBMI);
                    tb_weight.setHtWaterPercentage(peopleGeneral2.htWaterPercentage);
                } else {
                    tb_weight.setHtVFAL(0);
                    tb_weight.setHtMuscleKg(0);
                    tb_weight.setHtBoneKg(0);
                    tb_weight.setHtBodyfatPercentage(0);
                    tb_weight.setHtBMR(0);
                    tb_weight.setHtBMI(0);
                    tb_weight.setHtWaterPercentage(0);
                }
                // The cached row is deleted and the record uploaded only after save succeeds; if
                // save fails, the reading stays cached.
                if(tb_weight.save()) {
                    DataSupport.delete(TB_Lf_rawWeight.class,rawWeight.getId());
                    WifiScaleData.getInstance().uploadScaleData(tb_weight);
                }

            }

        }

    }


    /**
     * 保存一体重数据
     * @param uid
     * @param weightData
     */
    public void saveOneLfWeightToTb(long uid, LFWeightData weightData) {
        // Archives a reading straight to TB_Weight for uid with no matching and no cache step. The
        // reading's timeStam gives both dataId in seconds and timeStamp in milliseconds.
        // Utils.doubleToFloat is given 1 here instead of the 2 used by the other writers, and
        // sWeight is built from that result.
        saveOwnWeightUser();
        TB_WeightUser user = DataSupport.where("uid=?",String.valueOf(uid)).findFirst(TB_WeightUser.class);
        // The signed-in user's row was just written from the profile; for another uid without a
        // row, a temporary one is built from the account info and not saved (isMale: gender 1,
        // else 0).
        if(user == null) {
            UserInfo info = ModuleRouteUserInfoService.getInstance().getUserInfo(ContextUtil.app);
            user = new TB_WeightUser();
            user.setBirthday(info.birthday);
            user.setGender(info.isMale ? 1 : 0);
            user.setHeight(info.height);
            user.setUid(uid);
        }
        // After the fallback above, user is no longer null, so this block always runs.
        if(user != null) {
            Date parse = DateUtil.String2Date("yyyy-MM-dd", user.getBirthday());
            int age = DateUtil.getAgeByBirthday(parse);
            // This DateUtil, built from timeStam, supplies the centre of the 8 second duplicate
            // window on dataId.
            DateUtil dateUtil = new DateUtil(weightData.getTimeStam(),true);
            long timeStamp = dateUtil.getUnixTimestamp();
            float weigth = Utils.doubleToFloat(1, weightData.getWeight());
            if(!DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",uid+"",weightData.getMac(),weigth+"",weightData.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
                TB_Weight tb_weight = new TB_Weight();
                // The 1000L factor makes the product a long, so a seconds value near the int limit
                // does not wrap when turned into milliseconds.
                tb_weight.setTimeStamp(weightData.getTimeStam() * 1000L);
                tb_weight.setsWeight(weigth + "");
                tb_weight.setWeightUnit(2);
                tb_weight.setWeight(weigth);
                tb_weight.setName(weightData.getName());
                tb_weight.setUid(uid);
                tb_weight.setAddress(weightData.getMac());
                // The date string is copied from the reading as it is, not rebuilt from timeStam.
                tb_weight.setDate(weightData.getDate());
                tb_weight.setDataId(weightData.getTimeStam());
                tb_weight.setHeight(user.getHeight());
                tb_weight.setBodyImpedance(weightData.getImpedance());
                if (weightData.getImpedance() > 0) {
                    // The library receives the unrounded getWeight() value, not the rounded weigth
                    // that is stored.
                    HTPeopleGeneral peopleGeneral2 = new HTPeopleGeneral(weightData.getWeight(),user.getHeight(),user.getGender(),age,weightData.getImpedance());
                    peopleGeneral2.getBodyfatParameters();
                    tb_weight.setHtVFAL(peopleGeneral2.htVFAL);
                    tb_weight.setHtMuscleKg(peopleGeneral2.htMuscleKg);
                    tb_weight.setHtBoneKg(peopleGeneral2.htBoneKg);
                    tb_weight.setHtBodyfatPercentage(peopleGeneral2.htBodyfatPercentage);
                    tb_weight.setHtBMR(peopleGeneral2.htBMR);
                    tb_weight.setHtBMI(peopleGeneral2.htBMI);
                    tb_weight.setHtWaterPercentage(peopleGeneral2.htWaterPercentage);
                } else {
                    tb_weight.setHtVFAL(0);
                    tb_weight.setHtMuscleKg(0);
                    tb_weight.setHtBoneKg(0);
                    tb_weight.setHtBodyfatPercentage(0);
                    tb_weight.setHtBMR(0);
                    tb_weight.setHtBMI(0);
                    tb_weight.setHtWaterPercentage(0);
                }
                // Upload happens only when save reports success.
                if(tb_weight.save()) {
                    WifiScaleData.getInstance().uploadScaleData(tb_weight);
                }
            }


        }

    }

    /**
     * Writes the signed-in user's own TB_WeightUser row again from the profile (gender, birthday,
     * height), so that the user is matched and archived for as the family members are.
     */
    private void saveOwnWeightUser() {
        // saveOrUpdate keyed on uid updates the row if it exists and inserts it otherwise, so
        // repeated calls keep one row per signed-in user.
        long uid = ContextUtil.getLUID();
        UserInfo info = ModuleRouteUserInfoService.getInstance().getUserInfo(ContextUtil.app);
        TB_WeightUser user = new TB_WeightUser();
        user.setUid(uid);
        user.setBirthday(info.birthday);
        user.setGender(info.isMale ? 1 : 0);
        user.setHeight(info.height);
        user.saveOrUpdate("uid=?", String.valueOf(uid));
    }

    public BleDeviceModel getBindDevice(long uid) {
        // The last TB_Lf_scale row for the uid becomes the device model; this returns null when
        // there is none, and the MAC is not checked for emptiness here.
        TB_Lf_scale tb_lf_scale = DataSupport.where("uid=?",String.valueOf(uid)).findLast(TB_Lf_scale.class);
        if(tb_lf_scale == null){
            return null;
        }
        return new BleDeviceModel(tb_lf_scale.getDevice_mac(),tb_lf_scale.getDevice_name());
    }

    /**
     * Counts cached readings for uid that are still unarchived, and deletes each cached row whose
     * reading already sits in TB_Weight under that same uid. Example: 5 cached rows with 2 already
     * archived returns 3 and leaves 3 rows. A copy archived under another family member's uid is
     * not found by this query.
     */
    public int getUnAccessWeightNum(long uid) {
        List<TB_Lf_rawWeight> all = DataSupport.where("uid=?",String.valueOf(uid)).find(TB_Lf_rawWeight.class);
        int num = 0;
        if(all != null && all.size() > 0) {
            num = all.size();
            for(TB_Lf_rawWeight rawWeight : all) {
                long timeStamp = rawWeight.getTime();
                if(DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",rawWeight.getUid()+"",rawWeight.getMac(),rawWeight.getWeight()+"",rawWeight.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
                    num --;
                    DataSupport.delete(TB_Lf_rawWeight.class,rawWeight.getId());
                }
            }
        }
        return num;
    }

    /**
     * 查询未归档的缓存数据，已归档的从缓存表删除
     * @param uid
     * @return
     */
    public List<TB_Lf_rawWeight> getUnAccessWeightData(long uid) {
        // Newest first by time, with each row checked like getUnAccessWeightNum; contains relies
        // on TB_Lf_rawWeight.equals to skip repeats.
        List<TB_Lf_rawWeight> all = DataSupport.where("uid=?",String.valueOf(uid)).order("time desc").find(TB_Lf_rawWeight.class);
        List<TB_Lf_rawWeight> dataList = new ArrayList<>();
        if(all != null && all.size() > 0) {
            for(TB_Lf_rawWeight rawWeight : all) {
                long timeStamp = rawWeight.getTime();
                if(DataSupport.isExist(TB_Weight.class,"uid=? and address=? and sWeight=? and bodyImpedance=? and dataId>? and dataId<?",rawWeight.getUid()+"",rawWeight.getMac(),rawWeight.getWeight()+"",rawWeight.getImpedance()+"",(timeStamp-8)+"",(timeStamp+8)+"")){
                    DataSupport.delete(TB_Lf_rawWeight.class,rawWeight.getId());
                } else{
                    if (!dataList.contains(rawWeight)) {
                        dataList.add(rawWeight);
                    }
                }
            }
        }
        return dataList;
    }

    public void deleteUnAccessAllWeightData(long uid) {
        // Clears every cached reading for uid without archiving any of them.
        DataSupport.deleteAll(TB_Lf_rawWeight.class,"uid=?",uid+"");
    }

    public void deleteUnAccessOneWeightData(long uid, long time) {
        // Deletes cached readings for uid at that exact second; time is Unix seconds, as written
        // by the cache writers.
        DataSupport.deleteAll(TB_Lf_rawWeight.class,"uid=? and time=?",uid+"",time+"");
    }

    /**
     * 绑定设备
     */
    public void bindDevice() {
        // Binds the scale last recorded for the signed-in user through LFBle; when a saved scale
        // setting exists, its unit switch is passed along too.
        String wifi_scale_setting = PrefUtil.getString(ContextUtil.app, "com.kunekt.healthy.Wifi_Scale_Setting_Action");
        LFScaleManager scaleManager = LFScaleManager.getInstance();
        long luid = ContextUtil.getLUID();
        BleDeviceModel bindDevice = scaleManager.getBindDevice(luid);
        if(wifi_scale_setting != null && !TextUtils.isEmpty(wifi_scale_setting)) {
            WifiScaleSetting wifiScaleSetting = JsonUtils.fromJson(wifi_scale_setting, WifiScaleSetting.class);
            int unitSwitch = wifiScaleSetting.getUnitSwitch();
            LFBle.getInstance().bindDevice(bindDevice,unitSwitch);
        } else {
            LFBle.getInstance().bindDevice(bindDevice);
        }
    }
    /** 使其不再查找ls称*/
    public void notSearchLfDevice() {
        LFBle.getInstance().setIsInfinite(false);
    }
    public void initLFBle(Context context) {

    }
}
