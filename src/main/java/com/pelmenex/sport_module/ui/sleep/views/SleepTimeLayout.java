/*
 * Inflates a row-per-category sleep summary into this LinearLayout and fills it from a list of
 * SleepBean. `initView` inflates the layout, keeps the five row containers in fields and gives
 * each row a click listener that starts its own detail activity. `setViewData` then routes each
 * bean by its integer `type` to one row. It sets that row's title, reference text, hours, minutes,
 * percentage and a result label, which comes from `setSleepTarget`. Construction must finish
 * before `setViewData`, because the row fields are assigned only in `initView`.
 */
package com.pelmenex.sport_module.ui.sleep.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.sleep.data.SleepBean;
import com.pelmenex.sport_module.ui.sleep.desc.ClearSleepActivity;
import com.pelmenex.sport_module.ui.sleep.desc.DeepSleepActivity;
import com.pelmenex.sport_module.ui.sleep.desc.LightSleepActivity;
import com.pelmenex.sport_module.ui.sleep.desc.NightSleepActivity;
import com.pelmenex.sport_module.ui.sleep.desc.RemSleepActivity;

import java.util.List;

public class SleepTimeLayout extends LinearLayout{

    /**
     * Row containers looked up once in initView. Each row reuses the same child ids (tv_title,
     * tv_hour, ...), so every child lookup below is scoped to its row container rather than to
     * this layout.
     */
    private ViewGroup totalSeepView;
    private ViewGroup deepSeepView;
    private ViewGroup lightSeepView;
    /**
     * Filled by beans of type 6.
     */
    private ViewGroup weakSeepView;
    /**
     * Filled by beans of type 7; its visibility is driven by the list size in setViewData, not by
     * which types are present.
     */
    private ViewGroup eyeSeepView;

    public SleepTimeLayout(Context context) {
        super(context);
        initView(context);
    }

    public SleepTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SleepTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing `this` as root attaches the inflated children directly to this layout. This must
        // run before the findViewById calls, which would otherwise return null and make the
        // setOnClickListener calls throw.
        LayoutInflater.from(context).inflate(R.layout.sport_module_sleep_time,this);
        totalSeepView = (ViewGroup) findViewById(R.id.total_sleep_layout);
        deepSeepView = (ViewGroup) findViewById(R.id.deep_sleep_layout);
        lightSeepView = (ViewGroup) findViewById(R.id.light_sleep_layout);
        eyeSeepView = (ViewGroup) findViewById(R.id.eye_sleep_layout);
        weakSeepView = (ViewGroup) findViewById(R.id.weak_sleep_layout);

        // Every row opens a different activity from the view's own context; the row-to-activity
        // pairing here is separate from the type-to-row pairing in setViewData.
        totalSeepView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), NightSleepActivity.class));
            }
        });

        deepSeepView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), DeepSleepActivity.class));
            }
        });

        lightSeepView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), LightSleepActivity.class));
            }
        });

        eyeSeepView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), RemSleepActivity.class));
            }
        });

        weakSeepView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), ClearSleepActivity.class));
            }
        });
    }

    /**
     * sleepBeanList must be non-null. The type-7 row is shown when there are more than four beans,
     * whatever their types. For example, five beans make it VISIBLE, while four beans make it GONE
     * even if one of them is type 7, whose text is still written.
     */
    public void setViewData(List<SleepBean> sleepBeanList) {
        if (sleepBeanList.size() > 4) {
            eyeSeepView.setVisibility(VISIBLE);
        } else {
            eyeSeepView.setVisibility(GONE);
        }

        // Types other than 0, 3, 4, 6 and 7 are ignored. With a duplicate type, the later bean
        // overwrites the earlier one. A row with no matching bean keeps whatever it showed before.
        for (SleepBean bean : sleepBeanList) {
            if (bean.type == 0) {
                TextView tvTitle = (TextView) totalSeepView.findViewById(R.id.tv_title);
                tvTitle.setText(getContext().getString(R.string.sport_module_sleep_total_time));

                TextView tvProposal = (TextView) totalSeepView.findViewById(R.id.tv_proposal);
                tvProposal.setText(getContext().getString(R.string.sport_module_sleep_reference_total));

                TextView tvHour = (TextView) totalSeepView.findViewById(R.id.tv_hour);
                tvHour.setText(String.valueOf(bean.hour));

                TextView tvMin = (TextView) totalSeepView.findViewById(R.id.tv_min);
                tvMin.setText(String.valueOf(bean.minute));

                // The total row has no percentage. INVISIBLE keeps the view's space, unlike GONE,
                // so the row keeps the same layout as the others.
                View tvPressent = totalSeepView.findViewById(R.id.tv_sleep_percentage);
                tvPressent.setVisibility(INVISIBLE);

                TextView tvResult = (TextView) totalSeepView.findViewById(R.id.tv_sleep_result);
                setSleepTarget(tvResult, bean.proposalType);
            } else if (bean.type == 3) {
                TextView tvTitle = (TextView) deepSeepView.findViewById(R.id.tv_title);
                tvTitle.setText(getContext().getString(R.string.sport_module_sleep_deep_time));

                TextView tvProposal = (TextView) deepSeepView.findViewById(R.id.tv_proposal);
                tvProposal.setText(getContext().getString(R.string.sport_module_sleep_reference_deep));

                TextView tvPressent = (TextView) deepSeepView.findViewById(R.id.tv_sleep_percentage);
                // The percentage is shown by string concatenation, e.g. 25 becomes "25%".
                tvPressent.setText(bean.percentage + "%");

                TextView tvHour = (TextView) deepSeepView.findViewById(R.id.tv_hour);
                tvHour.setText(String.valueOf(bean.hour));

                TextView tvMin = (TextView) deepSeepView.findViewById(R.id.tv_min);
                tvMin.setText(String.valueOf(bean.minute));

                TextView tvResult = (TextView) deepSeepView.findViewById(R.id.tv_sleep_result);
                setSleepTarget(tvResult, bean.proposalType);
            } else if (bean.type == 4) {
                TextView tvTitle = (TextView) lightSeepView.findViewById(R.id.tv_title);
                tvTitle.setText(getContext().getString(R.string.sport_module_sleep_light_time));

                TextView tvProposal = (TextView) lightSeepView.findViewById(R.id.tv_proposal);
                tvProposal.setText(getContext().getString(R.string.sport_module_sleep_reference_light));

                TextView tvPressent = (TextView) lightSeepView.findViewById(R.id.tv_sleep_percentage);
                tvPressent.setText(bean.percentage + "%");

                TextView tvHour = (TextView) lightSeepView.findViewById(R.id.tv_hour);
                tvHour.setText(String.valueOf(bean.hour));

                TextView tvMin = (TextView) lightSeepView.findViewById(R.id.tv_min);
                tvMin.setText(String.valueOf(bean.minute));

                TextView tvResult = (TextView) lightSeepView.findViewById(R.id.tv_sleep_result);
                setSleepTarget(tvResult, bean.proposalType);
            } else if (bean.type == 6) {
                TextView tvTitle = (TextView) weakSeepView.findViewById(R.id.tv_title);
                tvTitle.setText(getContext().getString(R.string.sport_module_sleep_awake_time));

                TextView tvProposal = (TextView) weakSeepView.findViewById(R.id.tv_proposal);
                tvProposal.setText(getContext().getString(R.string.sport_module_sleep_reference_weak));

                TextView tvPressent = (TextView) weakSeepView.findViewById(R.id.tv_sleep_percentage);
                tvPressent.setText(bean.percentage + "%");

                TextView tvHour = (TextView) weakSeepView.findViewById(R.id.tv_hour);
                tvHour.setText(String.valueOf(bean.hour));

                TextView tvMin = (TextView) weakSeepView.findViewById(R.id.tv_min);
                tvMin.setText(String.valueOf(bean.minute));

                // Only the type-6 row hides its divider line; INVISIBLE keeps the row's height
                // unchanged.
                View line = weakSeepView.findViewById(R.id.sleep_time_line);
                line.setVisibility(INVISIBLE);

                TextView tvResult = (TextView) weakSeepView.findViewById(R.id.tv_sleep_result);
                setSleepTarget(tvResult, bean.proposalType);
            } else if (bean.type == 7) {
                TextView tvTitle = (TextView) eyeSeepView.findViewById(R.id.tv_title);
                tvTitle.setText(getContext().getString(R.string.sport_module_sleep_eye));

                TextView tvProposal = (TextView) eyeSeepView.findViewById(R.id.tv_proposal);
                tvProposal.setText(getContext().getString(R.string.sport_module_sleep_reference_eye));

                TextView tvPressent = (TextView) eyeSeepView.findViewById(R.id.tv_sleep_percentage);
                tvPressent.setText(bean.percentage + "%");

                TextView tvHour = (TextView) eyeSeepView.findViewById(R.id.tv_hour);
                tvHour.setText(String.valueOf(bean.hour));

                TextView tvMin = (TextView) eyeSeepView.findViewById(R.id.tv_min);
                tvMin.setText(String.valueOf(bean.minute));

                TextView tvResult = (TextView) eyeSeepView.findViewById(R.id.tv_sleep_result);
                setSleepTarget(tvResult, bean.proposalType);
            }
        }
    }

    /**
     * Maps a target value to the result label's visibility, color and text. None hides the label
     * but keeps its space. Any value other than None, Normal or Low, including null, falls into
     * the final branch and shows the high label.
     */
    private void setSleepTarget(TextView tvResult, SleepBean.SleepTarget target) {
        if (target == SleepBean.SleepTarget.None) {
            tvResult.setVisibility(INVISIBLE);
        } else if (target == SleepBean.SleepTarget.Normal) {
            tvResult.setVisibility(VISIBLE);
            // Literal ARGB colors with full alpha; each branch pairs one color with one string
            // resource.
            tvResult.setTextColor(0xFF78E973);
            tvResult.setText(R.string.weight_normal);
        } else if (target == SleepBean.SleepTarget.Low) {
            tvResult.setVisibility(VISIBLE);
            tvResult.setTextColor(0xFF58CAF2);
            tvResult.setText(R.string.weight_low);
        } else {
            tvResult.setVisibility(VISIBLE);
            tvResult.setTextColor(0xFFEE3327);
            tvResult.setText(R.string.weight_high);
        }
    }
}
