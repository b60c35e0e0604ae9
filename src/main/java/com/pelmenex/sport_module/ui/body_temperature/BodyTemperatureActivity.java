/*
 * Shows one day's body temperature as a chart with lowest, highest and current values, plus a
 * calendar for picking the day. onCreate reads the unit preference, sets up the views, then
 * creates BodyTemperaturePresenter with this activity as its view and asks it to load today;
 * showData and updateCalendar are the view callbacks that fill the screen. showData drops
 * out-of-range readings, converts them to Fahrenheit when needed, splits the curve at long gaps
 * and sizes the chart axis from the kept extremes. The selected day is held in toDay, which the
 * calendar callback, loadData and showData all use. On destroy the presenter is asked to upload
 * data and the shared calendar handler is torn down.
 */
package com.pelmenex.sport_module.ui.body_temperature;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.temperature.ModuleDeviceTemperatureService;
import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.body_temperature.BodyTemperatureChartView;
import com.pelmenex.lib_common.views.body_temperature.LineDataBean;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.view.calendar.CalendarShowHanlder;
import com.pelmenex.sport_module.view.calendar.HistoryCalendar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 类描述：本类完成 体温曲线 的绘制 和 体温日历 的显示
 * <p>
 * 注意，要判断 测量值 是否 大于35 度 ，不超过35度的 不会有有效数据的
 */
public class BodyTemperatureActivity extends BaseActivity implements BodyTemperatureContract.TemperatureView
{

    /**
     * Shows the sync-time label when today is selected, otherwise the selected date, and opens the
     * calendar popup when tapped.
     */
    private TextView dateCenter;
    private ImageView toEdit;
    BodyTemperaturePresenter presenter;
    BodyTemperatureChartView bodyTempView;
    private TextView tvSync;//同步时间  底部的
    private TextView tvValue;// 体温值  底部的
    private TextView tvCurr;
    private TextView tvHighest;
    private TextView tvLowest;
    private TextView tvNoData;
    /**
     * Read once in onCreate before initView, because initView and every getTemp call depend on it;
     * a unit change made elsewhere is not picked up until the activity is recreated.
     */
    private boolean isCentigrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_body_temperature);
        setLeftBackTo();
        setTitleBarBG(ContextCompat.getColor(this, R.color.sport_module_066CC8));
        setTitleTextID(R.string.sport_module_home_item_title);
        isCentigrade = UserConfig.getInstance().isCentigrade();
        initView();
        initData();
    }

    private void initView() {
        bodyTempView = (BodyTemperatureChartView) findViewById(R.id.body_temp_chat_view);
        dateCenter = (TextView) findViewById(R.id.tv_date_center);
        toEdit = (ImageView) findViewById(R.id.to_edit_temperature);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvSync = (TextView) findViewById(R.id.body_temp_sync_tv);
        tvValue = (TextView) findViewById(R.id.body_temp_value);
        tvCurr = (TextView) findViewById(R.id.tv_avg_value);
        tvLowest = (TextView) findViewById(R.id.tv_lowest_value);
        tvHighest = (TextView) findViewById(R.id.tv_highest_value);

        TextView tvMaxUnit = (TextView) findViewById(R.id.tv_max_unit);
        TextView tvCurUnit = (TextView) findViewById(R.id.tv_cur_unit);
        TextView tvMinUnit = (TextView) findViewById(R.id.tv_min_unit);
        TextView tvMainUnit = (TextView) findViewById(R.id.body_temp_layout_unit);

        // The chart and all four unit labels follow the same preference, so the axis and the text
        // values always use one unit.
        bodyTempView.setCentigrade(isCentigrade);
        if (!isCentigrade) {
            tvMaxUnit.setText(R.string.sport_module_fahrenheit);
            tvCurUnit.setText(R.string.sport_module_fahrenheit);
            tvMinUnit.setText(R.string.sport_module_fahrenheit);
            tvMainUnit.setText(R.string.sport_module_fahrenheit);
        } else {
            tvMaxUnit.setText(R.string.sport_module_centigrade);
            tvCurUnit.setText(R.string.sport_module_centigrade);
            tvMinUnit.setText(R.string.sport_module_centigrade);
            tvMainUnit.setText(R.string.sport_module_centigrade);
        }

        // The edit button is hidden and its click handler does nothing, so it has no effect on
        // this screen.
        toEdit.setVisibility(View.GONE);
        toEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

            }
        });

        // While the user touches the chart, the bottom readout shows the touched point's time as
        // HH:mm and its value; on release it goes back to an empty time and "--".
        bodyTempView.setListener(new BodyTemperatureChartView.TouchCallbackListener()
        {
            @Override
            public void showValue(LineDataBean lineDataBean) {
                DateUtil dateUtil = new DateUtil(lineDataBean.time, true);
                tvSync.setText(dateUtil.getHHmmDate());
                tvValue.setText(String.valueOf(lineDataBean.value));
            }

            @Override
            public void touchUp() {
                tvSync.setText("");
                tvValue.setText("--");
            }
        });
    }

    /**
     * toDay must be set before loadData and before any calendar callback, because the callback
     * compares the picked month against it.
     */
    private void initData() {
        toDay = new DateUtil();
        presenter = new BodyTemperaturePresenter(this);
        dateCenter.setText(String.format(dateCenter.getContext().getResources().getString(R.string.sport_module_sleep_sync_time), ""));
        initCalendar();
        dateCenter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // The calendar handler is a shared singleton that onDestroy destroys, so it is
                // rebuilt here if it has gone before being shown.
                if (CalendarShowHanlder.getCalendarShowHanlder() == null) {
                    initCalendar();
                }
                CalendarShowHanlder.getCalendarShowHanlder().showCalendar(dateCenter);
            }
        });
        loadData(toDay);
    }

    private void initCalendar() {
        CalendarShowHanlder.init(this);
        CalendarShowHanlder.getCalendarShowHanlder().setRoundColor(Color.parseColor("#D4572E"));
        CalendarShowHanlder.getCalendarShowHanlder().setLeveTag(true);
        CalendarShowHanlder.getCalendarShowHanlder().setCallBack(new CalendarShowHanlder.CallBack()
        {
            @Override
            public void onResult(int year, int month, int dayOfMonth) {
                try {
                    DateUtil currTime = new DateUtil(year, month, dayOfMonth);
                    // Picking a future day clamps the timestamp to now, so no query is ever made
                    // for a time that has not come yet.
                    if (currTime.getTimestamp() - System.currentTimeMillis() > 0)
                        currTime.setTimestamp(System.currentTimeMillis());

                    // This check must run before toDay is overwritten below; otherwise the old and
                    // new months would always match and the month's dots would never be refreshed.
                    if (!DateUtil.isSameMonth(currTime.toDate(), toDay.toDate())) {
                        // 如果 是不同的 月 就查询 这个月的 dot 数据并且 更新
                        presenter.showCalendarDot(currTime.getYear(), currTime.getMonth());
                    }
                    // Clears any readout left from touching the previous day's chart.
                    tvSync.setText("");
                    tvValue.setText("--");
                    toDay = currTime;
                    loadData(currTime);
                    dateCenter.setText(currTime.getY_M_D());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The currently selected day, shared by the calendar callback, loadData and the today check in
     * showData.
     */
    DateUtil toDay;

    private void loadData(DateUtil currTime) {
        // For today the header shows the sync-time label with an empty argument instead of the
        // date.
        if (DateUtil.isSameDay(new Date(), currTime.toDate())) {
            dateCenter.setText(String.format(dateCenter.getContext().getResources().getString(R.string.sport_module_sleep_sync_time), ""));
        } else {
            dateCenter.setText(currTime.getY_M_D());
        }
        presenter.loadData(currTime);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showData(List<TemperatureBean> temperatureBeans, DateUtil currTime) {
        AwLog.i("TempDraw", "开始计算绘制时间:"+System.currentTimeMillis());
        List<LineDataBean> datas = new ArrayList<>();
        // Seeded so that the first kept point always replaces both bounds.
        float min = Integer.MAX_VALUE;
        float max = 0f;
        if (temperatureBeans!=null&&temperatureBeans.size()!=0)
        {
            tvNoData.setVisibility(View.GONE);

            for (int i = 0; i < temperatureBeans.size(); i++)
            {
                TemperatureBean temperatureBean = temperatureBeans.get(i);
                // For the first and last entries mLastTime stays 0, so those points never start a
                // new curve segment; other points compare against the previous raw entry, even if
                // that entry was dropped.
                int mLastTime = 0;
                int mCurrTime = temperatureBean.getTime();
                if (i > 0 && i != temperatureBeans.size() - 1) {
                    TemperatureBean bean = temperatureBeans.get(i - 1);
                    mLastTime = bean.getTime();
                }
                // Both checks use converted values. A reading is skipped when its estimate is at
                // or below 35 °C while the arm value converts to 0, or when the estimate is at or
                // above 42 °C.
                boolean lowTem = getTemp(temperatureBean.getEstTemp()) <= getTemp(35) && getTemp(temperatureBean.getArmTemp()) == 0;
                boolean hightTem = getTemp(temperatureBean.getEstTemp()) >= getTemp(42);
                if (!lowTem && !hightTem)
                {
                    // A positive arm reading is plotted instead of the estimate and flagged as arm
                    // data; the converted arm value is passed in both value slots.
                    if (temperatureBean.getArmTemp() > 0)
                    {
                        // Arm readings are plotted and widen min and max like estimated values.
                        LineDataBean armData = new LineDataBean(temperatureBean.getTime(), getTemp(temperatureBean.getArmTemp()), getTemp(temperatureBean.getArmTemp()));
                        armData.arm = true;
                        if (mLastTime != 0 && (mCurrTime - mLastTime) >= 1800) //间隔30分钟以上则为新一段曲线
                        {
                            armData.isBegin = true;
                        }
                        // Arm points at or below the 35 °C equivalent are built but never added,
                        // so they neither draw nor change min and max.
                        if (getTemp(temperatureBean.getArmTemp()) <= getTemp(35))
                        {
                        } else {
                            datas.add(armData);
                            if (getTemp(temperatureBean.getArmTemp()) < min)
                                min = getTemp(temperatureBean.getArmTemp());
                            if (getTemp(temperatureBean.getArmTemp()) > max)
                                max = getTemp(temperatureBean.getArmTemp());
                        }
                    } else {
                        LineDataBean data = new LineDataBean(temperatureBean.getTime(), getTemp(temperatureBean.getEstTemp()), getTemp(temperatureBean.getArmTemp()));
                        if (getTemp(temperatureBean.getEstTemp()) <= getTemp(35))
                        {
                        } else {
                            // Unlike the arm branch, the segment break is decided only for points
                            // that are actually kept.
                            if (mLastTime != 0 && (mCurrTime - mLastTime) >= 1800) //间隔30分钟以上则为新一段曲线
                            {
                                data.isBegin = true;
                            }
                            datas.add(data);
                            // Estimated values set min and max as well.
                            if (getTemp(temperatureBean.getEstTemp()) < min)
                                min = getTemp(temperatureBean.getEstTemp());
                            if (getTemp(temperatureBean.getEstTemp()) > max)
                                max = getTemp(temperatureBean.getEstTemp());
                        }
                    }
                }
            }

            // Every reading was filtered out, so the screen shows the no-data state with empty
            // values, the same as for an empty list but without requesting a download.
            if (datas.isEmpty()) {
                tvNoData.setVisibility(View.VISIBLE);
                tvLowest.setText("--");
                tvHighest.setText("--");
                tvCurr.setText("--");
                bodyTempView.setDatas(datas, null);
                return;
            }

            // lineArea starts with a 0 entry, followed by the grid values built below; it is
            // handed to the chart together with the points.
            List<Float> lineArea = new ArrayList<>();
            lineArea.add(0f);
            float TEMP_DIFF = getDiff();
            float interval = getStep();
            // Grid values run from min minus the margin up to, but not including, max plus the
            // margin, in 0.2 steps, each truncated to one decimal. For example, in Celsius with
            // min 36.2 and max 37.5, the values start near 35.4 and stop below 38.3.
            for (float area = min - TEMP_DIFF; area < max + TEMP_DIFF; area += interval)
            {
                lineArea.add(new BigDecimal(area).setScale(1, BigDecimal.ROUND_DOWN).floatValue());
            }
            // The axis bounds use the same margins as the grid, truncated to one decimal, so the
            // plotted points sit inside the drawn range.
            bodyTempView.setMinTemperature(BigDecimal.valueOf(min - TEMP_DIFF).setScale(1, BigDecimal.ROUND_DOWN).floatValue());
            bodyTempView.setMaxTemperature(BigDecimal.valueOf(max + TEMP_DIFF).setScale(1, BigDecimal.ROUND_DOWN).floatValue());
            bodyTempView.setDatas(datas, lineArea);
            AwLog.i("TempDraw", "结束计算绘制时间:"+System.currentTimeMillis());
            if (datas.size() > 0) {
                // The current value comes from the device's latest stored reading, not from the
                // day's list. It is shown only when today is selected and the reading is above 35
                // °C; if no reading exists, tvCurr keeps its previous text.
                TemperatureBean latestTempData = ModuleDeviceTemperatureService.getInstance().getLatestTemperatureData(UserConfig.getInstance().getNewUID());
                if (latestTempData!=null)
                {
                    if (DateUtil.isSameDay(this.toDay.toDate(), new Date())) {
                        if (getTemp(latestTempData.getEstTemp()) > getTemp(35.0f)) {
                            tvCurr.setText(String.valueOf(getTemp(latestTempData.getEstTemp())));
                        } else {
                            tvCurr.setText("--");
                        }
                    } else {
                        tvCurr.setText("--");
                    }
                }
            }
            // Lowest and highest come only from kept points, arm or estimate, already in the
            // display unit.
            tvLowest.setText(String.valueOf(min));
            tvHighest.setText(String.valueOf(max));
        } else // 没有数据的 情况
        {
            tvNoData.setVisibility(View.VISIBLE);
            // An empty day asks the presenter to download that date's data; the chart is cleared
            // meanwhile.
            presenter.downloadTemperatureData(currTime.getY_M_D());
            tvLowest.setText("--");
            tvHighest.setText("--");
            tvCurr.setText("--");
            bodyTempView.setDatas(datas, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Upload is requested after super.onDestroy, then the calendar singleton is destroyed so a
        // later screen starts with a fresh one.
        presenter.uploadTemperatureData();
        CalendarShowHanlder calendarShowHanlder = CalendarShowHanlder.getCalendarShowHanlder();
        if (calendarShowHanlder == null) {
            return;
        }
        calendarShowHanlder.destory();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void setPresenter(BodyTemperatureContract.Presenter presenter) {

    }

    @Override
    public void updateCalendar(Map<String, Integer> map) {
        try {
            CalendarShowHanlder calendarShowHanlder = CalendarShowHanlder.getCalendarShowHanlder();
            // A missing handler or an empty map leaves the calendar tags unchanged.
            if (calendarShowHanlder == null || map == null || map.size() == 0) return;
            int color = ContextCompat.getColor(this, R.color.base_text_color_black_1);
            // LinkedHashMap keeps the tags in the same key order as the incoming map; each tag
            // gets one fixed text color and takes the map value as its unix_time.
            Map<String, HistoryCalendar.ShowLeveTag> objectMap = new LinkedHashMap<>();
            for (String key : map.keySet()) {
                int value = map.get(key);
                HistoryCalendar.ShowLeveTag tag = new HistoryCalendar.ShowLeveTag();
                tag.color = color;
                tag.unix_time = value;
                objectMap.put(key, tag);
            }
            calendarShowHanlder.updateTags(objectMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private float getTemp(float estTemp) {
        if (isCentigrade)
            return estTemp;
        // Fahrenheit is C × 1.8 + 32, rounded half-up to one decimal; for example, 37 °C gives
        // about 98.6 °F. Thresholds such as 35 and 42 go through the same conversion, so
        // comparisons stay in one unit.
        return new BigDecimal(estTemp * 1.8f+32).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    //坐标轴上下留出的温度差值.
    private float getDiff() {
        if (!isCentigrade) {
            return 0.4f;
        }
        return 0.8f;
    }

    //显示维度 单位的间隔.
    private float getStep() {
        // Both units use a 0.2 step, so the grid spacing stays the same when the unit changes,
        // while the margin from getDiff does not.
        if (!isCentigrade) {
            return 0.2f;
        }
        return 0.2f;
    }
}
