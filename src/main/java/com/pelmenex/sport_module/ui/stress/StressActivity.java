/*
 * Activity showing a horizontally scrolling chart of stress ranges plus a list of detail readings
 * for the centered entry. StressPresenter loads data and calls back through the contract:
 * showDatas replaces the chart when `refresh` is true and prepends entries otherwise. When the
 * user scrolls, the chart callback updates the header value and rebuilds the detail list from the
 * entry's JSON. Reaching the start of the chart asks the presenter for another load. The `isFirst`
 * flag is shared by showDataOver and showDetailDatas, so the chart's reshView runs once, from
 * whichever of them runs first.
 */
package com.pelmenex.sport_module.ui.stress;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmenex.data_link.FontChangeUtils;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.dialog.LoadingDialog;
import com.pelmenex.lib_common.network.utils.JsonUtils;
import com.pelmenex.lib_common.toast.ToastUtils;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.lib_common.views.fatigueview2.FatigueDataBean2;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;
import com.pelmenex.lib_common.views.utils.StatusbarUtils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.skin_loader.FatigueSkinHandler;
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StressActivity extends AppCompatActivity implements StressContract.FatigueView, View.OnClickListener {
    private StressPresenter fatiguePresenter;
    private ConstraintLayout rlTop;
    private FatigueRecyclerView rlvChart;
    /**
     * Data-source text of the most recently centered chart entry, shown in the popup. A null value
     * is displayed as the text "null" because of the `+ ""` concatenation.
     */
    private String data_from;
    private LoadingDialog loadingDialog;
    private ImageView iv_data_from;
    private TextView tv_no_data;
    private AppBarLayout mainAblAppBar;
    private CollapsingToolbarLayout cctlMain;
    private Toolbar mainTbToolbar;
    private TitleBar topTitleBar;
    private TextView tvValue;
    private PopupWindow popupWindow_data_from;
    /**
     * Text view inside the popup, distinct from tvValue in the header; it is assigned only when
     * the popup is first built.
     */
    private TextView tv_value;
    private LinearLayout ll_rlv_details;
    private boolean isFirst = true;//the chart is refreshed once, on the first data shown

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport_module_activity_stress);
        FatigueSkinHandler.getInstance().init();
        loadingDialog = new LoadingDialog(this);
        // The presenter must exist before initView, because initView calls initData, which calls
        // fatiguePresenter.loadFatigueDatas; reversing these lines would throw a
        // NullPointerException.
        fatiguePresenter = new StressPresenter(this);
        initView();
    }

    private void initView() {
        StatusbarUtils.hideStatusBar(this);
        mainAblAppBar = (AppBarLayout) findViewById(R.id.main_abl_app_bar);
        cctlMain = (CollapsingToolbarLayout) findViewById(R.id.cctl_main);
        rlTop = (ConstraintLayout) findViewById(R.id.rl_top);
        ll_rlv_details = (LinearLayout) findViewById(R.id.ll_rlv_details);
        mainTbToolbar = (Toolbar) findViewById(R.id.main_tb_toolbar);
        topTitleBar = (TitleBar) findViewById(R.id.top_title_bar);
        tvValue = (TextView) findViewById(R.id.tv_value);
        FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), tvValue);
        iv_data_from = (ImageView) findViewById(R.id.iv_data_from);
        iv_data_from.setVisibility(View.GONE);
        rlvChart = (FatigueRecyclerView) findViewById(R.id.rlv_chart);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        topTitleBar.addAction(new TitleBar.ImageAction(R.drawable.share_icon) {
            @Override
            public void performAction(View view) {

                // Shares a screenshot of the top area and the detail list; each view is paired by
                // index with the background color in the second array.
                ScreenLongShareUtils.shareScreenByMultiViews(StressActivity.this, new View[]{rlTop, ll_rlv_details},
                        new int[]{getResources().getColor(R.color.heart_top), getResources().getColor(R.color.fatigue_history_bootom)});
            }
        });
        topTitleBar.setTitle(R.string.sport_module_stress_activity);
        topTitleBar.setLeftImageResource(R.mipmap.back3x);
        topTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StressActivity.this.finish();
            }
        });
        // Clicks route through onClick below, which builds and shows the data-source popup.
        iv_data_from.setOnClickListener(this);
        iv_data_from.setVisibility(View.GONE);

        rlvChart.initColor(0xFFFFCC73, 0xFFFFFABD, 0xFFFFE1AC, 0xFFFFFFFF, 0xFFFCA200, 0xFFFFC600);
        rlvChart.setTextDarkColor(0xFFFFFABD);
        initData();

    }


    private void initData() {
        // onCenterPosition shows the entry's range as "min-max", e.g. 20 and 45 give "20-45",
        // rebuilds the details and remembers the source. If any step throws, the details are
        // rebuilt with null, which leaves only the header and the tips.
        rlvChart.setCallBack(new FatigueRecyclerView.CallBack() {
            @Override
            public void onCenterPosition(FatigueDataBean2 fatigueDataBean2) {
                try {
                    tvValue.setText(fatigueDataBean2.min_value + "-" + fatigueDataBean2.max_value);
                    showDetailDatas(fatigueDataBean2.json_details);
                    data_from = fatigueDataBean2.data_from;
                } catch (Exception e) {
                    e.printStackTrace();
                    showDetailDatas(null);
                }

            }

            @Override
            public void onStartPosition() {
                // Reaching the chart's start requests another load. When showDatas receives a list
                // with refresh false, it prepends it through addBeginDatas.
                fatiguePresenter.loadFatigueDatas();

            }
        });

        fatiguePresenter.loadFatigueDatas();
        fatiguePresenter.uploadStressData();
    }

    @Override
    public void showDataOver() {
        ToastUtils.showShortToast("Over");
        // Shares isFirst with showDetailDatas, so reshView runs only on the first of these calls.
        if (isFirst) {
            isFirst = false;
            rlvChart.reshView();
        }
    }

    @Override
    public void showDatas(List<FatigueDataBean2> datas, boolean refresh) {
        try {
            if (datas.size() == 0) {
                tvValue.setVisibility(View.INVISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);

            } else {
                tvValue.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }
            if (datas.size() == 0) {
                showDetailDatas(null);
            } else {
                showDetailDatas(datas.get(datas.size() - 1).json_details);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (refresh) {
            if (datas.size() > 0) {
                FatigueDataBean2 fatigueDataBean2 = datas.get(datas.size() - 1);
                tvValue.setText(fatigueDataBean2.min_value + "-" + fatigueDataBean2.max_value);

            }
            // A refresh replaces the chart contents; a non-refresh load is prepended instead.
            rlvChart.setData(datas);
        } else {
            rlvChart.addBeginDatas(datas);
        }

    }

    @Override
    public void showLoading() {
        // The dialog is created in onCreate, but it is re-created here if the field is ever null.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }


    /**
     * Intentionally empty; the presenter is built directly in onCreate.
     */
    @Override
    public void setPresenter(StressContract.FatiguePresenter1 presenter) {

    }


    /**
     * Rebuilds the detail list on every call. removeAllViews runs first so repeated calls don't
     * stack rows. The order is a header label, one row per reading sorted latest time first, then
     * the tips view. Null or empty JSON yields no rows, because sortList returns null.
     */
    private void showDetailDatas(String json_details) {
        try {
            ll_rlv_details.removeAllViews();
            TextView tv = new TextView(this);
            tv.setText(getResources().getString(R.string.sport_module_fatigue_detial_tag));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(getResources().getColor(R.color.white));
            ll_rlv_details.addView(tv);
            List<FatigueData> list = JsonUtils.getListJson(json_details, FatigueData.class);
            list = sortList(list);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    View view = View.inflate(this, R.layout.sport_module_item_stress_detail, null);
                    TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                    FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), tv_value);
                    tv_time.setText(list.get(i).getMeasuretime());
                    tv_value.setText(list.get(i).getValue() + "");
                    TextView stress_type_view = (TextView) view.findViewById(R.id.stress_type_view);
                    View stress_color_view = view.findViewById(R.id.stress_color_view);


                    // A fresh rounded drawable for each row, so the rows do not share one mutable
                    // background; the radius is 20 pixels.
                    GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
                    gradientDrawable.setCornerRadius(20);
                    // Status bands: a value below 30 gives status 0, below 60 status 1, below 80
                    // status 2, and anything else status 3. For example, 59 gives status 1 and 60
                    // gives status 2.
                    if (list.get(i).getValue() < 30) {
                        stress_type_view.setText(R.string.stress_status_0);
                        gradientDrawable.setColor(0xFF5ACCEF);
                    } else if (list.get(i).getValue() < 60) {
                        stress_type_view.setText(R.string.stress_status_1);
                        gradientDrawable.setColor(0xFF93E361);
                    } else if (list.get(i).getValue() < 80) {
                        stress_type_view.setText(R.string.stress_status_2);
                        gradientDrawable.setColor(0xFFF59E30);
                    } else {

                        stress_type_view.setText(R.string.stress_status_3);

                        gradientDrawable.setColor(0xFFEE3327);
                    }
                    stress_color_view.setBackground(gradientDrawable);
                    ll_rlv_details.addView(view);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added outside the try block, so the tips always end the list, even when JSON parsing or
        // sorting throws partway through.
        View view = LayoutInflater.from(this).inflate(R.layout.sport_module_item_stress_tips, null, false);
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams1.setMargins(0, DensityUtil.dip2px(this, 10), 0, 0);

        view.setLayoutParams(linearParams1);
        ll_rlv_details.addView(view);
        if (isFirst) {
            isFirst = false;
            rlvChart.reshView();
        }

    }

    @Override
    public void onClick(View view) {
        // The popup is built on first click and reused. The x offset of minus 88dp plus the icon
        // width aligns the popup's right edge with the icon's right edge. For example, with a 30px
        // icon and 88dp equal to 264px, the offset is -234.
        if (view.getId() == R.id.iv_data_from) {
            if (popupWindow_data_from == null) {
                popupWindow_data_from = new PopupWindow(view.getContext());
                popupWindow_data_from.setWidth(DensityUtil.dip2px(view.getContext(), 88));
                popupWindow_data_from.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.sport_module_popupwindow_data_form, null);
                tv_value = (TextView) contentView.findViewById(R.id.tv_value);
                popupWindow_data_from.setContentView(contentView);
                popupWindow_data_from.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow_data_from.setOutsideTouchable(false);
                popupWindow_data_from.setFocusable(true);
            }
            tv_value.setText(data_from + "");
            int iv_width = view.getWidth();
            popupWindow_data_from.showAsDropDown(view, -DensityUtil.dip2px(view.getContext(), 88) + iv_width, 10);
        }
    }

    /**
     * Returns null for null or empty input, which the caller treats as no rows. Otherwise it sorts
     * in place by minutes of day parsed from "HH:mm". A time without a colon or with non-numeric
     * parts throws, and showDetailDatas catches that.
     */
    private List<FatigueData> sortList(List<FatigueData> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        Collections.sort(list, new Comparator<FatigueData>() {
            @Override
            public int compare(FatigueData d1, FatigueData d2) {
                String[] split = d1.getMeasuretime().split(":");
                String[] split1 = d2.getMeasuretime().split(":");
                // "08:15" becomes 8*60+15 = 495 and "23:05" becomes 1385.
                int date1 = (Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]));
                int date2 = (Integer.parseInt(split1[0]) * 60 + Integer.parseInt(split1[1]));
                // Descending order, so 23:05 (1385) is placed before 08:15 (495).
                if (date1 > date2) {
                    return -1;
                } else if (date1 == date2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return list;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
