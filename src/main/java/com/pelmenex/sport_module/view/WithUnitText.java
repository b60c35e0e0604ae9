package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A value and its unit side by side: my_module's WithUnitText with its two texts. */
public class WithUnitText extends com.pelmenex.my_module.widget.WithUnitText {
    private final TextView value;
    private final TextView unit;

    public WithUnitText(Context context) {
        this(context, null);
    }

    public WithUnitText(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = new MyTextView(context);
        unit = new TextView(context);
        value.setTextSize(22);
        addView(value);
        addView(unit);
    }

    public void setText(String value, String unit) {
        this.value.setText(value);
        this.unit.setText(unit);
    }

    public String getValue() {
        return value.getText().toString();
    }

    public String getUnit() {
        return unit.getText().toString();
    }
}
