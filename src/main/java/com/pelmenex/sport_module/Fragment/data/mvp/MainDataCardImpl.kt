/*
 * Builds the list of data cards, one per health or activity metric, each a DataMainItem or a
 * subclass of it. Every private builder creates its own model object or service query, reads the
 * latest values, and fills the card's display text, unit, sync time and flags. getAllCardData
 * calls every builder once, in a fixed order, and getOneCardData calls one builder chosen by its
 * tag. The builders share no state except the Context, which they use to resolve strings. A
 * ParseException can only come from getAfData, and both public methods pass it on to the caller.
 */
package com.pelmenex.sport_module.Fragment.data.mvp

import android.content.Context

import com.example.androidtest.sport.SportColorInfo
import com.example.androidtest.sport.SportColorType
import com.pelmenex.data_link.ecg.ModuleRouterEcgService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.model.ActiveTodayModelImpl
import com.pelmenex.sport_module.model.DataHeartItem
import com.pelmenex.sport_module.model.DataMainItem
import com.pelmenex.sport_module.model.DataSportItem
import com.pelmenex.sport_module.model.DataStepItem
import com.pelmenex.sport_module.pojo.data.StatisticsSportImpl
import com.pelmenex.sport_module.pojo.data.TodayAfItem
import com.pelmenex.sport_module.pojo.data.TodayApgItem
import com.pelmenex.sport_module.pojo.data.TodayBloodItem
import com.pelmenex.sport_module.pojo.data.TodayBloodOxygenItem
import com.pelmenex.sport_module.pojo.data.TodayBodyTemperatureItem
import com.pelmenex.sport_module.pojo.data.TodayFatigueItem
import com.pelmenex.sport_module.pojo.data.TodayHeartItem
import com.pelmenex.sport_module.pojo.data.TodaySleepItem
import com.pelmenex.sport_module.pojo.data.TodayStressItem
import com.pelmenex.sport_module.pojo.data.TodayWeightItem
import com.pelmenex.sport_module.ui.mood.MoodActivity
import com.pelmenex.sport_module.ui.mood.mvp.model.MoodModel

import java.text.ParseException

class MainDataCardImpl(val context: Context) {

    //获取所有数据卡片
    @Throws(ParseException::class)
    fun getAllCardData(): MutableList<DataMainItem> {
        // Makes 15 cards in display order, led by the warning card (tag 6). Every builder runs its
        // own data lookup, so each call reloads all metrics.
        val list = mutableListOf<DataMainItem>()
        // Tag 6 has no case in getOneCardData, so this card can only be made through this list.
        list.add(getWarningAfData())
        list.add(getStepData())
        list.add(getSleepData())
        list.add(getHeartData())
        list.add(getEcgData())
        list.add(getAfData())
        list.add(getBloodPressureData())
        list.add(getBloodOxygenData())
        list.add(getStressData())
        list.add(getTemperatureData())
        list.add(getAPGData())
        list.add(getFatigueData())
        list.add(getWeightData())
        list.add(getMoodData())
        list.add(getSportData())

        return list
    }


    //根据tag type获取对应的数据
    @Throws(ParseException::class)
    fun getOneCardData(dataType: Int): DataMainItem {
        // Tags follow the constructor values below. Any other tag gets a placeholder with tag -100.
        when (dataType) {
            // Covers 14 tags: 0–4 and 7–15. Tags 5 and 6 have no case and fall to the else branch.
            0 -> return getStepData()
            1 -> return getSleepData()
            2 -> return getHeartData()
            3 -> return getWeightData()
            4 -> return getFatigueData()
            10 -> return getMoodData()
            11 -> return getStressData()
            12 -> return getTemperatureData()
            14 -> return getAPGData()
            15 -> return getSportData()
            7 -> return getEcgData()
            8 -> return getBloodPressureData()
            9 -> return getAfData()
            13 -> return getBloodOxygenData()

            else -> return DataMainItem("", 0, -100, -100)
        }
    }


    /**
     * The warning card has no title, and its image id is -1. It gets no data, and its hasData and
     * showContent are left as the constructor sets them.
     */
    private fun getWarningAfData(): DataMainItem {
        return DataMainItem("", -1, 6, 6)
    }



    private fun getStepData(): DataMainItem {
        val tmp = DataStepItem("step", R.drawable.good_sleep_icon, 0, 0)
        val date = DateUtil()
        // Reads today's activity totals for the current user and device, using today's year, month
        // and day. The last argument is false.
        val result = ActiveTodayModelImpl().getAllData(UserConfig.getInstance().newUID, date.year, date.month, date.day, UserConfig.getInstance().device, false)

        tmp.steps = result.steps
        tmp.calorie = result.calorie.toFloat()
        tmp.standHour = result.stand_hours
        // An activeNewTime of -1 means the newer value is absent, so the older active_time is used
        // instead.
        tmp.activeTime = if (result.activeNewTime == -1) result.active_time else result.activeNewTime

        var target = UserConfig.getInstance().target_cal
        // If no calorie target is set (zero or negative), the goal falls back to 200. For example,
        // a target_cal of 0 gives a goal of 200 for the Calories entry.
        if (target <= 0f){
            target = 200f
        }
        val target_step = UserConfig.getInstance().target_step.toFloat()
        // Adds four entries, each built as (goal, current value, 0f, type). The steps goal comes
        // from the user setting, while stand hours and active time use fixed goals of 12 and 30.
        tmp.datas.add(SportColorInfo(target_step, tmp.steps.toFloat(), 0f, SportColorType.Walk))
        tmp.datas.add(SportColorInfo(12f, tmp.standHour.toFloat(), 0f, SportColorType.Stand))
        tmp.datas.add(SportColorInfo(target, tmp.calorie, 0f, SportColorType.Calories))
        tmp.datas.add(SportColorInfo(30f, tmp.activeTime.toFloat(), 0f, SportColorType.Other))

        // The card shows the step target, not the steps walked. hasData is set to true even when
        // every value is zero.
        tmp.showContent = UserConfig.getInstance().target_step.toString()
        tmp.hasData  = true
        return tmp
    }


    private fun getSportData(): DataMainItem {
        val tmp = DataSportItem(context.getString(R.string.sport), R.drawable.home_sport_icon, 15, 4)
        // The argument true is passed to getHistoryItems as given. The card is always marked as
        // having data.
        tmp.sportStatistics = StatisticsSportImpl().getHistoryItems(true)
        tmp.hasData  = true
        return tmp
    }

    private fun getSleepData(): DataMainItem {
        val tmp = TodaySleepItem()
        val dd = DataMainItem(context.getString(R.string.sport_module_sleep_activity), R.drawable.home_sleep_icon, 1, 2)
        // Total sleep time is shown even when no sleep period is present. In that case syncTime
        // stays at its default.
        dd.showContent = tmp.total_sleep_time.toString()
        if (tmp.sleepDownData1 != null) {
            // The sleep period's start and end are both formatted with hHmmDate and joined by " -
            // ", giving text such as "23:10 - 07:05".
            val down = DateUtil(tmp.sleepDownData1.start_time, true)
            val up = DateUtil(tmp.sleepDownData1.end_time, true)
            dd.syncTime = "${down.hHmmDate} - ${up.hHmmDate}"
        }
        dd.hasData  = true
        dd.needBigSize = true
        return dd
    }


    private fun getHeartData(): DataHeartItem {

        val tmp = TodayHeartItem()
        val dh = DataHeartItem(context.getString(R.string.sport_module_heart_rate), R.drawable.home_heart_icon, 2, 1)
        // Copies the chart's axis titles and points into the card, so the card does not share the
        // model's lists.
        dh.y_titles.addAll(tmp.y_titles)
        dh.datas.addAll(tmp.datas)
        // A lastHeart of 0 counts as no reading. The card then shows the no-data text with no unit
        // and a small size. Either way, hasData is set to true.
        if (tmp.lastHeart == 0) {
            dh.showContent = context.getString(R.string.sport_module_no_data)
            dh.showUnit = ""
            dh.syncTime = ""
            dh.needBigSize = false
        } else {
            dh.showContent = tmp.lastHeart.toString()
            dh.showUnit = "bpm"
            dh.needBigSize = true
            dh.syncTime = tmp.lastTime
        }
        dh.hasData  = true
        return dh
    }

    private fun getStressIcon(value : Int) : Int{
        // Maps a stress score to an icon band: 0–30, 31–60, 61–80 and 81–100. Any other value,
        // such as a negative one or anything above 100, gets the base icon. For example, 45 gives
        // home_stress_icon2.
        var imgId =
        if (value in 0..30){
            R.drawable.home_stress_icon1
        }else if (value in 31..60){
            R.drawable.home_stress_icon2
        }else if (value in 61..80){
            R.drawable.home_stress_icon3
        }else if (value in 81..100){
            R.drawable.home_stress_icon4
        }else {
            R.drawable.home_stress_icon_base
        }
        return imgId
    }

    private fun getStressData(): DataMainItem {
        val tmp = TodayStressItem()
        val ds = DataMainItem(context.getString(R.string.sport_module_stress_activity), R.drawable.home_stress_icon_base, 11, 1)
        if (tmp.fatigue != null) {
            // The icon is chosen only when a reading exists. Without one, the card keeps the base
            // icon from the constructor.
            ds.imgId = getStressIcon(tmp.fatigue.value)
            ds.showContent = tmp.fatigue.value.toString()
            ds.hasData  = true
            ds.needBigSize = true
            val timeDate = DateUtil(tmp.time, false)
            // A reading from today shows only its measure time. An older reading is prefixed with
            // its month and day from getMMddDate, so the user can tell it is not from today.
            ds.syncTime = if (timeDate.isToday()) {
                tmp.fatigue.measuretime
            } else {
                "${timeDate.getMMddDate()} ${tmp.fatigue.measuretime}"
            }
        } else {
            ds.showContent = context.getString(R.string.sport_module_no_data)
        }
        return ds
    }

    private fun getFatigueData(): DataMainItem {
        val tmp = TodayFatigueItem()
        val ds = DataMainItem(context.getString(R.string.sport_module_fatigue_activity), R.drawable.home_fatigue_icon, 4, 1)
        if (tmp.fatigue != null) {
            // The card shows the fatigue value as a plain number, with no unit. Its sync time
            // follows the same today-or-dated rule as the stress card.
            ds.showContent = tmp.fatigue.value.toString()
            ds.hasData  = true
            ds.needBigSize = true
            val timeDate = DateUtil(tmp.time, false)
            ds.syncTime = if (timeDate.isToday()) {
                tmp.fatigue.measuretime
            } else {
                "${timeDate.getMMddDate()} ${tmp.fatigue.measuretime}"
            }
        } else {
            ds.showContent = context.getString(R.string.sport_module_no_data)
        }
        return ds
    }

    private fun getBloodOxygenData(): DataMainItem {
        val tmp = TodayBloodOxygenItem()
        val bo = DataMainItem(context.getString(R.string.sport_module_activity_bp_22), R.drawable.home_blood_oxygen, 13, 1)
        // boData is null when there is no reading. Otherwise its time and value, which is already
        // a string, are shown as they stand.
        if (tmp.boData != null) {
            bo.syncTime = tmp.boData.time
            bo.showContent = tmp.boData.value
            bo.hasData  = true
            bo.needBigSize = true
        } else {
            bo.showContent = context.getString(R.string.sport_module_no_data)
        }
        return bo
    }

    private fun getEcgData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_main_ecg), R.drawable.ecg_icon, 7, 1)

        val today = DateUtil()
        // Looks up the ECG record for the current user and device, starting from midnight today
        // (getZeroTime).
        val bean = ModuleRouterEcgService.getInstance().ecgViewSkgDataBean(UserConfig.getInstance().newUID, UserConfig.getInstance().device, today.getZeroTime())
        if (bean != null) {
            // ecgReadStatus is a string resource id, so the card shows that resource's localized
            // text.
            dataItem.showContent = context.getString(bean.ecgReadStatus)
            dataItem.hasData = true
            dataItem.syncTime = bean.getTestTime()
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
            dataItem.hasData = false
        }
        return dataItem
    }

    private fun getBloodPressureData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_blood_rate), R.drawable.home_blood_icon3x, 8, 1)
        val bp = TodayBloodItem()
        if (bp.blood != null) {
            dataItem.hasData = true
            dataItem.needBigSize = true
            // Shows systolic over diastolic, for example "120/80".
            dataItem.showContent = "${bp.blood.sbp}/${bp.blood.dbp}"
            dataItem.syncTime = bp.timeStr
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        // Set in both branches, so the measure option depends only on BluetoothOperation and not
        // on whether a reading exists.
        dataItem.needShowMeasure = BluetoothOperation.needShowBloodMeasure()
        return dataItem
    }

    @Throws(ParseException::class)
    private fun getAfData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_af), R.drawable.iv_home_af_icon, 9, 1)
        val af = TodayAfItem()
        // This call must come before af.hasData and af.afResult are read, because the values come
        // from getAfDeviceData. It is the source of the declared ParseException.
        af.getAfDeviceData()

        if (af.hasData) {
            dataItem.hasData = true
            // afResult picks the text: above 0 gives the af_result_by_calc_1 string, exactly 0
            // gives the af_result_by_calc_2 string, and a negative value shows no data while
            // hasData stays true.
            if (af.afResult > 0){
                dataItem.showContent = context.getString(R.string.af_result_by_calc_1)
                // The sync-time string is filled with an empty argument, so only the template's
                // fixed text remains.
                val sync = String.format(context.getString(R.string.sport_module_sleep_sync_time), "")
                dataItem.syncTime = sync
            }else if (af.afResult == 0){
                dataItem.showContent = context.getString(R.string.af_result_by_calc_2)
                val sync = String.format(context.getString(R.string.sport_module_sleep_sync_time), "")
                dataItem.syncTime = sync
            }else {
                dataItem.showContent = context.getString(R.string.sport_module_no_data)
            }
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        return dataItem
    }

    private fun getMoodData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_mood_activity), R.drawable.home_mood_icon, 10, 1)
        // Only the first mood entry stored under today's yyyyMMdd date is used. Any later entries
        // that day are ignored.
        val mood = MoodModel().getListData(DateUtil().syyyyMMddDate).firstOrNull()
        if (mood != null) {
            dataItem.hasData = true
            // Mood values start at 1, so a mood of 3 reads MOOD_NAMES[2].
            dataItem.showContent = context.getString(MoodActivity.MOOD_NAMES[mood.mood - 1])
            dataItem.syncTime = DateUtil(mood.timestamp, true).hHmmDate
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        return dataItem
    }

    private fun getWeightData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_weight_activity), R.drawable.home_weight_icon, 3, 1)
        val weight = TodayWeightItem()
        // Requires a non-empty list. The list's last entry supplies the shown weight.
        if (weight.weightDatas1 != null && weight.weightDatas1.size>0) {
            dataItem.hasData = true
            dataItem.needBigSize = true
            // The mertric flag picks the kg or lbs label. The number itself is shown as
            // real_weight holds it, with no conversion.
            dataItem.showUnit = if (weight.mertric) {
                context.getString(R.string.my_module_unit_kg)
            } else {
                context.getString(R.string.unit_lbs)
            }
            dataItem.showContent = weight.weightDatas1[weight.weightDatas1.size -1].real_weight.toString()
            val trateDate = DateUtil(weight.last_unix_time, true)
            dataItem.syncTime = trateDate.mMdd_HHmmDate
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        return dataItem
    }

    private fun getTemperatureData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.sport_module_home_item_title), R.mipmap.body_temperature_icon, 12, 1)
        val temp = TodayBodyTemperatureItem()
        // A temperature of 0 or below is treated as no reading.
        if (temp.temp > 0f) {
            dataItem.hasData = true
            dataItem.needBigSize = true
            // A tempUnit of 1 selects the centigrade label, and any other value selects
            // fahrenheit. The number is shown without conversion.
            val unit = if (temp.tempUnit == 1) {
                context.getString(R.string.sport_module_centigrade)
            } else {
                context.getString(R.string.sport_module_fahrenheit)
            }
            dataItem.showContent = "${temp.temp}"
            val t1 = DateUtil(temp.tempTime, true)
            dataItem.syncTime = t1.mMdd_HHmmDate
            dataItem.showUnit = unit
        } else {
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        return dataItem
    }

    private fun getAPGData(): DataMainItem {
        val dataItem = DataMainItem(context.getString(R.string.apg_home_item_title), R.mipmap.ic_apg_home_item, 14, 1)
        val apg = TodayApgItem()
        // An apgDataTime of 0 means no APG record. When a record exists, the card shows a fixed
        // page label instead of a measured value.
        if (apg.apgDataTime != 0L) {
            dataItem.hasData = true
            dataItem.showContent = context.getString(R.string.sport_module_page_ecg)
        } else {
            dataItem.hasData = false
            dataItem.showContent = context.getString(R.string.sport_module_no_data)
        }
        return dataItem
    }
}
