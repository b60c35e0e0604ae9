/*
 * Lists the signed-in user's workouts of one history-strip kind. onCreate builds a totals header
 * from the matching StatisticsSportImpl item. It then loads all of the user's TB_v3_sport_data
 * rows newest first and keeps those that SportModuleService.kindOf maps to the kind. Each kept
 * workout is bound to a row; tapping a row calls analyse, which chooses the analysis type and
 * opens SportAnalyseActivity.
 */
package com.pelmenex.sport_module.gps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.sport_data.Detail_data;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.device_module.interactive_service.SportModuleService;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.activity.SportAnalyseActivity;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleLayoutGpsTotalInfoBinding;
import com.pelmenex.sport_module.databinding.SportModuleSportDetailsItemBinding;
import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem;
import com.pelmenex.sport_module.pojo.data.StatisticsSportImpl;
import com.pelmenex.sport_module.util.SportUtil;
import com.pelmenex.sport_module.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

/**
 * The workouts of one kind of the history strip (extra sport_type, the strip's kind): its totals,
 * then each workout, newest first, which opens its analysis.
 */
public class SportDetailActivity extends BaseActivity {
    /** Kinds with a distance: run, ride, walk, climb. */
    private static final int DISTANCE_KINDS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This kind number is compared both with the history items and with kindOf.
        int kind = getIntent().getIntExtra("sport_type", 0);
        // The unit setting is read once here, and every row is formatted with it.
        boolean metric = UserConfig.getInstance().isMertric();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        SportModuleLayoutGpsTotalInfoBinding total = SportModuleLayoutGpsTotalInfoBinding.inflate(getLayoutInflater(), content, true);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.swipe_target);
        // A height of 0 with weight 1 makes the list fill the space below the totals.
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentLayout(content, false);
        setLeftBackTo();
        // Each matching item sets the title and totals, so if several match the last one wins. If
        // none matches, both keep whatever the layout starts with.
        for (HistoryRideTraningItem item : new StatisticsSportImpl().getHistoryItems(true)) {
            if (item.getSport_type() == kind) {
                setTitleTextID(item.getTitleMsgResources());
                total.activities.setText(getString(R.string.sport_module_sport_totals, item.getCount(), item.getTime(),
                        item.getDistance() + " " + getString(item.getUnitResources())));
            }
        }
        long uid = UserConfig.getInstance().getNewUID();
        List<TB_v3_sport_data> workouts = new ArrayList<>();
        // All of the user's workouts are loaded, then filtered by kind in memory, keeping the
        // newest-first order.
        for (TB_v3_sport_data sport : DataSupport.where("uid=?", "" + uid).order("start_uxtime desc").find(TB_v3_sport_data.class)) {
            if (SportModuleService.kindOf(sport.getSport_type()) == kind) {
                workouts.add(sport);
            }
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<TB_v3_sport_data, BaseViewHolder>(R.layout.sport_module_sport_details_item, workouts) {
            @Override
            protected void convert(BaseViewHolder helper, TB_v3_sport_data sport) {
                SportModuleSportDetailsItemBinding row = SportModuleSportDetailsItemBinding.bind(helper.itemView);
                int[] name = SportUtil.INSTANCE.getSportNameAndImgResources(sport.getSport_type());
                row.detailsItemRun.setText(name[0]);
                row.detailsItemImg.setImageResource(name[1]);
                // analyse multiplies start_uxtime by 1000 when passing it on, while this line
                // gives it to DateUtil unchanged.
                row.detailsItemTime.setText(new DateUtil(sport.getStart_uxtime(), true).getMMdd_HHmmDate());
                // Distance is stored in metres; for example, 5230 gives 5.23 in metric. For
                // imperial units, this kilometre value is passed through Util.meterToMile.
                float km = sport.getDistance() / 1000f;
                row.detailsItemDistance.setText(String.format(Locale.US, "%.2f", metric ? km : Util.meterToMile(km)));
                row.detailsItemUnit.setText(metric ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
                row.detailsItemCalories.setText(String.valueOf(sport.getCalorie()));
                // detail_data is JSON. Gson returns null for a null or empty string, which is
                // shown here as 0 steps.
                Detail_data detail = new com.google.gson.Gson().fromJson(sport.getDetail_data(), Detail_data.class);
                row.detailsItemStep.setText(String.valueOf(detail == null ? 0 : detail.getStep()));
                // The non-walk part is shown only for kinds 0 to 3, the kinds with a distance.
                row.sportNotWalk.setVisibility(kind < DISTANCE_KINDS ? View.VISIBLE : View.GONE);
                // The click passes the row's own workout and the uid read once in onCreate.
                row.getRoot().setOnClickListener(v -> analyse(uid, sport, kind));
            }
        });
    }

    /**
     * The workout's analysis: type 0 when it has a track (the phone's, the watch's GPS, or one on
     * the server), 1 a
     * kind with a distance but no track (its kind as sport_type), 2 the others (their number).
     */
    private void analyse(long uid, TB_v3_sport_data sport, int kind) {
        // A workout counts as having a track when its data_from contains "Android" in any letter
        // case (the phone-tracked source set by MapActivity), when it has a server track URL, or
        // when the device-location query finds points between its start and end. Because of
        // short-circuiting, the query runs only when the first two checks fail.
        boolean track = sport.getData_from().toUpperCase(Locale.US).contains("ANDROID") || !TextUtils.isEmpty(sport.getGps_url())
                || !ModuleRouteSportService.getInstance().getDeviceLocation(uid, sport.getStart_uxtime(), sport.getEnd_uxtime(),
                sport.getData_from()).isEmpty();
        // A kind of 4 or above always gives 2, whatever the track. Otherwise the result is 0 with
        // a track and 1 without; for example, a ride with a gps_url gives 0.
        int type = kind >= DISTANCE_KINDS ? 2 : track ? 0 : 1;
        // start_time is sent as start_uxtime times 1000. sport_type carries the workout's own
        // number for type 2 and the strip kind otherwise.
        startActivity(new Intent(this, SportAnalyseActivity.class)
                .putExtra("start_time", sport.getStart_uxtime() * 1000)
                .putExtra("type", type)
                .putExtra("data_from", sport.getData_from())
                .putExtra("sport_type", type == 2 ? sport.getSport_type() : kind));
    }
}
