/*
 * A compound view that inflates a layout of average, low and high value labels, each beside a unit
 * label. The constructor reads the XML attributes first, then builds the child views, so the unit
 * text and its visibility are fixed when the view is created. Callers then push preformatted
 * strings through the three setters.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmenex.lib_common.R;

public class TemperChangedTextView extends RelativeLayout {
    private TextView tv_value_avg, tv_value_low, tv_value_high;
    private TextView tv_avg, tv_avg_unit, tv_high_unit, tv_low_unit;
    private boolean isShowUnit, isShowAvg;
    /**
     * String resource id shared by all three unit labels. It falls back to sport_module_percentage
     * when the unitRef attribute is absent.
     */
    private int unit;

    public TemperChangedTextView(Context context) {
        this(context, null);
    }

    public TemperChangedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.Common_TemperChangedTextView);
        isShowUnit = ta.getBoolean(R.styleable.Common_TemperChangedTextView_isShowUnit, true);
        isShowAvg = ta.getBoolean(R.styleable.Common_TemperChangedTextView_isShowAvg, false);
        unit = ta.getResourceId(R.styleable.Common_TemperChangedTextView_unitRef,
                R.string.sport_module_percentage);
        ta.recycle();
        // Must run after the attributes are read, because initView applies unit and isShowUnit.
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's children directly to this RelativeLayout,
        // so the lookups below search this view.
        View view = inflate(context, R.layout.temper_changed_view, this);
        tv_value_avg = (TextView) view.findViewById(R.id.tv_value_avg);
        tv_value_low = (TextView) view.findViewById(R.id.tv_value_low);
        tv_value_high = (TextView) view.findViewById(R.id.tv_value_high);
        tv_avg_unit = (TextView) view.findViewById(R.id.tv_avg_unit);
        tv_high_unit = (TextView) view.findViewById(R.id.tv_high_unit);
        tv_low_unit = (TextView) view.findViewById(R.id.tv_low_unit);
        tv_avg = (TextView) view.findViewById(R.id.tv_avg);
        tv_avg.setText(R.string.sport_module_avg);
        tv_avg_unit.setText(unit);
        tv_high_unit.setText(unit);
        tv_low_unit.setText(unit);
        // GONE removes the unit labels from layout entirely, so they take up no space. With the
        // default of true they stay visible.
        if (!isShowUnit) {
            tv_avg_unit.setVisibility(View.GONE);
            tv_high_unit.setVisibility(View.GONE);
            tv_low_unit.setVisibility(View.GONE);
        }
    }

    /**
     * Text is shown exactly as given, and the unit is never appended to it.
     */
    public void setAvg(String value) {
        tv_value_avg.setText(value);
    }
    public void setLow(String value) {
        tv_value_low.setText(value);
    }
    public void setHigh(String value) {
        tv_value_high.setText(value);
    }
}
