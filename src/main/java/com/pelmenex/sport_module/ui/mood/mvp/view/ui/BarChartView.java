/*
 * Wraps an MPAndroidChart BarChart to show one white, non-interactive bar series on a transparent
 * background with no legend, description or x labels. The owner calls initChartView once to style
 * the chart, legend and axes, then setData whenever new entries arrive, which rebuilds the series,
 * moves the left axis ceiling and animates the bars. distroy drops both held references when the
 * screen is done.
 */
package com.pelmenex.sport_module.ui.mood.mvp.view.ui;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelmenex.sport_module.R;

import java.util.ArrayList;
import java.util.List;

public class BarChartView {
    private BarChart barChart;
    private Context context;

    /**
     * A null chart fails at once with NullPointerException; a null context is not checked here,
     * but every styling step and setData read colors or strings through it.
     */
    public BarChartView(BarChart barChart, Context context) {
        if (barChart == null) throw new NullPointerException();
        this.barChart = barChart;
        this.context = context;
    }

    /**
     * Call once after construction; each step styles a separate part of the chart, so none depends
     * on another having run first.
     */
    public void initChartView() {
        initChart();
        initLegend();
        initXaxis();
        initYaxis();
    }

    private void initChart() {

        barChart.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));// 背景色
        barChart.setNoDataText(context.getString(R.string.sport_module_no_data));// 若无数据,则显示图表描述信息内容
        barChart.setDrawGridBackground(false);// 背景网格
        barChart.setDrawBorders(false);// 边框属性
        barChart.setTouchEnabled(false);//禁用触摸.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);//描述信息不显示
    }

    private void initLegend() {         // 图例
        Legend legend = barChart.getLegend();		// 图例样式
        legend.setEnabled(false);					// 是否显示该图例
    }

    private void initXaxis() {
        XAxis xAxis = barChart.getXAxis();			// 获取X轴
        xAxis.setDrawLabels(false);					// 是否显示x轴的数据标签
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.white));// x轴网格线颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置数据在x轴的位置置于底部
        xAxis.setDrawAxisLine(false);				// 是否画坐标轴
        xAxis.setAvoidFirstLastClipping(true);		// 图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setDrawGridLines(false);				// 是否显示坐标轴上的网格
        xAxis.setCenterAxisLabels(false);
        // Labels are switched off above, so this count and the text color only take effect if x
        // labels are later turned on.
        xAxis.setLabelCount(5);
        xAxis.setTextColor(ContextCompat.getColor(context,R.color.white));
    }

    private void initYaxis() {
        YAxis yAxisLeft = barChart.getAxisLeft();	// 获取左侧Yaxis
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.white));// 网格线颜色
        // Dashed grid lines of 10 units drawn, 10 units gap, with no phase offset.
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
        yAxisLeft.setDrawAxisLine(false);			// 是否显示轴线
        yAxisLeft.setDrawLabels(true);				// 是否显示具体坐标点值
        // 100 is only the starting ceiling; setData replaces it with the caller's max each time.
        yAxisLeft.setAxisMaximum(100f);		// 设置左Y轴最大值
        yAxisLeft.setTextColor(ContextCompat.getColor(context,R.color.white));
        yAxisLeft.setAxisMinimum(0f);				// 设置左Y轴最小值
        yAxisLeft.setLabelCount(4);					// 设置y轴刻度数量

        YAxis yAxisRight = barChart.getAxisRight();	// 获取右侧Yaxis
        // With the right axis disabled, the settings that follow have no visible effect unless it
        // is enabled again.
        yAxisRight.setEnabled(false);				// 是否启用右侧Y轴
        yAxisRight.setDrawLabels(false);			// 是否显示具体坐标点值
        yAxisRight.setGridColor(ContextCompat.getColor(context, R.color.white));// 网格线颜色
        yAxisRight.setTextColor(ContextCompat.getColor(context,R.color.white));
        yAxisRight.enableGridDashedLine(10f, 10f, 0f);
        yAxisRight.setDrawAxisLine(false);          //轴线
        yAxisRight.setAxisMaximum(100f);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setLabelCount(4);
    }

    /**
     * max becomes the top of the left axis while the bottom stays at 0, so for max 60 the four
     * labels span 0 to 60.
     */
    public void setData(List<BarEntry> yVals, int max){
        barChart.getAxisLeft().resetAxisMaximum();
        barChart.getAxisLeft().setAxisMaximum(max);
        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setDrawValues(true);
        set1.setValueTextColor(Color.WHITE);
        set1.setColor(Color.WHITE);
        set1.setValueTextSize(14f);
        // Bar values print as whole numbers by truncation, so 7.9 shows as 7.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int)value);
            }
        });

        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(set1);
        BarData data = new BarData(iBarDataSets);
        // Applies the resource white to every set in data, superseding the Color.WHITE value text
        // set on set1.
        data.setValueTextColor(ContextCompat.getColor(context, R.color.white));
        // Width is in x-axis units, so with entries one unit apart each bar fills 30% of its slot.
        data.setBarWidth(0.3f);
        // Bars grow upward over 1000 ms with ease-in sine timing every time data is set.
        barChart.animateY(1000, Easing.EaseInSine);
        barChart.setData(data);
        barChart.invalidate();
    }

    /*----销毁资源----*/
    public void distroy() {
        // After this both fields are null, so a later initChartView or setData call would throw
        // NullPointerException.
        barChart = null;
        context = null;
    }
}
