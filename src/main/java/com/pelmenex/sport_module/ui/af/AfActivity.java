/*
 * Opens on a chosen day and has AfDataImpl load that day's data, then draws the RR intervals and
 * shows an AF verdict. When the day has no AF entries, the verdict is a fixed text. Otherwise
 * NetImpl supplies it and answers through onAfResult. onDestroy releases afData and the chart.
 */
package com.pelmenex.sport_module.ui.af;

import android.os.Bundle;
import android.view.View;

import com.pelmenex.data_link.af.AfDateInfo;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityAfBinding;
import com.pelmenex.sport_module.ui.af.presenter.chart.AfChartImpl;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;
import com.pelmenex.sport_module.ui.af.presenter.net.INet;
import com.pelmenex.sport_module.ui.af.presenter.net.NetImpl;

/**
 * The AF check of a day (that of the AF warning opened, extra af_data, its time in unix seconds;
 * else today) from the watch's RR intervals: the verdict, and the intervals as a scatter chart.
 */
public class AfActivity extends BaseActivity implements INet.INetListener {

    private SportModuleActivityAfBinding binding;
    private AfDataImpl<View> afData;
    private NetImpl net;
    private final AfChartImpl chart = new AfChartImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityAfBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_af);
        // A missing extra gives -1, so a missing extra or any value not above 0 falls back to
        // today.
        long time = getIntent().getLongExtra("af_data", -1);
        DateUtil day = time > 0 ? new DateUtil(time, true) : new DateUtil();
        // The same date string keys both the load and the later getRriData read, because the
        // lambda captures it.
        String date = day.getSyyyyMMddDate();
        binding.tvCalendarShow.setText(day.getY_M_D());
        binding.tvChatName.setText(R.string.sport_module_af_rri);
        binding.tvNote.setText(R.string.sport_module_af_note);
        long uid = UserConfig.getInstance().getNewUID();
        String device = UserConfig.getInstance().getDevice();
        afData = new AfDataImpl<>(this, uid, device, binding.progressBar);
        net = new NetImpl(this, uid, device);
        afData.getRealData(date, info -> show(date, info));
    }

    private void show(String date, AfDateInfo info) {
        double[] all = afData.getRriData(date);
        // With no intervals, the no-data view replaces the chart and no verdict is requested.
        if (all.length == 0) {
            binding.afNoDataView.setVisibility(View.VISIBLE);
            binding.afConstraintLayout.setVisibility(View.GONE);
            return;
        }
        binding.afNoDataView.setVisibility(View.GONE);
        binding.afConstraintLayout.setVisibility(View.VISIBLE);
        chart.setData(AfChartImpl.poincare(all), true);
        chart.showChat(binding.mScatterChart, binding.tvChatValue);
        // Only a day with AF entries goes to the network; for any other day the fixed verdict is
        // set at once.
        if (info.getAfData() == null || info.getAfData().isEmpty()) {
            onAfResult(R.string.af_result_by_calc_2);
        } else {
            net.getAfResult(date, 0, info);
        }
    }

    @Override
    public void onAfResult(int text) {
        binding.tvChatStatus.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the data loader and the chart after super.onDestroy() has run.
        afData.onDestroy();
        chart.onDestroy();
    }
}
