/*
 * Binds the unit-setting layout, a LinearLayout root with fourteen child views. These are four
 * CheckBoxes, four RelativeLayouts and six TextViews, one of each kind per option (centigrade,
 * fahrenheit, imperial, metric), plus tvMeasureUnit and tvTemperature. inflate creates the layout
 * and passes its root to bind, which looks up the checkboxes first, then the RelativeLayouts, then
 * the TextViews. It calls the private constructor only after all fourteen are found, and the first
 * missing ID stops binding with a NullPointerException that names it. The holder stores only final
 * references and does nothing beyond getRoot.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityUnitSettingV2Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Each option has its own CheckBox, RelativeLayout and TextView field. The binding keeps these
     * as independent references and does nothing to link them, so any grouping, such as one
     * checked box per pair, is up to the caller.
     */
    public final CheckBox cbCentigrade;

    public final CheckBox cbFahrenheit;

    public final CheckBox cbImperial;

    public final CheckBox cbMetric;

    public final RelativeLayout rlCentigrade;

    public final RelativeLayout rlFahrenheit;

    public final RelativeLayout rlImperial;

    public final RelativeLayout rlMetric;

    public final TextView tvCentigrade;

    public final TextView tvFahrenheit;

    public final TextView tvImperial;

    public final TextView tvMeasureUnit;

    public final TextView tvMetric;

    public final TextView tvTemperature;

    /**
     * The parameter order must match the argument order in bind's constructor call. Many
     * parameters share a type, so swapping two of them would still compile but bind the wrong
     * views.
     */
    private MyModuleActivityUnitSettingV2Binding(LinearLayout rootView,
            CheckBox cbCentigrade, CheckBox cbFahrenheit,
            CheckBox cbImperial, CheckBox cbMetric,
            RelativeLayout rlCentigrade, RelativeLayout rlFahrenheit,
            RelativeLayout rlImperial, RelativeLayout rlMetric,
            TextView tvCentigrade, TextView tvFahrenheit,
            TextView tvImperial, TextView tvMeasureUnit,
            TextView tvMetric, TextView tvTemperature) {
        this.rootView = rootView;
        this.cbCentigrade = cbCentigrade;
        this.cbFahrenheit = cbFahrenheit;
        this.cbImperial = cbImperial;
        this.cbMetric = cbMetric;
        this.rlCentigrade = rlCentigrade;
        this.rlFahrenheit = rlFahrenheit;
        this.rlImperial = rlImperial;
        this.rlMetric = rlMetric;
        this.tvCentigrade = tvCentigrade;
        this.tvFahrenheit = tvFahrenheit;
        this.tvImperial = tvImperial;
        this.tvMeasureUnit = tvMeasureUnit;
        this.tvMetric = tvMetric;
        this.tvTemperature = tvTemperature;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyModuleActivityUnitSettingV2Binding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    public static MyModuleActivityUnitSettingV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only on request, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.my_module_activity_unit_setting_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivityUnitSettingV2Binding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this labeled block leaves id
        // naming the absent view for the error message.
        missingId: {
            id = R.id.cb_centigrade;
            CheckBox cbCentigrade = (CheckBox) rootView.findViewById(id);
            if (cbCentigrade == null) {
                break missingId;
            }

            id = R.id.cb_fahrenheit;
            CheckBox cbFahrenheit = (CheckBox) rootView.findViewById(id);
            if (cbFahrenheit == null) {
                break missingId;
            }

            id = R.id.cb_imperial;
            CheckBox cbImperial = (CheckBox) rootView.findViewById(id);
            if (cbImperial == null) {
                break missingId;
            }

            id = R.id.cb_metric;
            CheckBox cbMetric = (CheckBox) rootView.findViewById(id);
            if (cbMetric == null) {
                break missingId;
            }

            id = R.id.rl_centigrade;
            // findViewById searches rootView and its descendants, so rl_centigrade may sit at any
            // depth. A wrong element type at that ID throws ClassCastException instead of the
            // missing-view error.
            RelativeLayout rlCentigrade = (RelativeLayout) rootView.findViewById(id);
            if (rlCentigrade == null) {
                break missingId;
            }

            id = R.id.rl_fahrenheit;
            RelativeLayout rlFahrenheit = (RelativeLayout) rootView.findViewById(id);
            if (rlFahrenheit == null) {
                break missingId;
            }

            id = R.id.rl_imperial;
            RelativeLayout rlImperial = (RelativeLayout) rootView.findViewById(id);
            if (rlImperial == null) {
                break missingId;
            }

            id = R.id.rl_metric;
            RelativeLayout rlMetric = (RelativeLayout) rootView.findViewById(id);
            if (rlMetric == null) {
                break missingId;
            }

            id = R.id.tv_centigrade;
            TextView tvCentigrade = (TextView) rootView.findViewById(id);
            if (tvCentigrade == null) {
                break missingId;
            }

            id = R.id.tv_fahrenheit;
            TextView tvFahrenheit = (TextView) rootView.findViewById(id);
            if (tvFahrenheit == null) {
                break missingId;
            }

            id = R.id.tv_imperial;
            TextView tvImperial = (TextView) rootView.findViewById(id);
            if (tvImperial == null) {
                break missingId;
            }

            id = R.id.tv_measure_unit;
            TextView tvMeasureUnit = (TextView) rootView.findViewById(id);
            if (tvMeasureUnit == null) {
                break missingId;
            }

            id = R.id.tv_metric;
            TextView tvMetric = (TextView) rootView.findViewById(id);
            if (tvMetric == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = (TextView) rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded; the argument order mirrors the
            // constructor's parameters.
            return new MyModuleActivityUnitSettingV2Binding((LinearLayout) rootView, cbCentigrade,
                    cbFahrenheit, cbImperial, cbMetric, rlCentigrade, rlFahrenheit, rlImperial,
                    rlMetric, tvCentigrade, tvFahrenheit, tvImperial, tvMeasureUnit, tvMetric,
                    tvTemperature);
        }
        // For example, if tv_measure_unit is missing, the eleven lookups before it succeed and id
        // is left at R.id.tv_measure_unit. tv_metric and tv_temperature are never searched, and
        // the message names that entry in the form package:id/tv_measure_unit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
