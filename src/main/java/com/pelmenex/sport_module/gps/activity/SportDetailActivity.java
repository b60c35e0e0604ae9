package com.pelmenex.sport_module.gps.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem;
import com.pelmenex.sport_module.pojo.data.StatisticsSportImpl;

/**
 * One kind of sport of the history strip (extra sport_type, the strip's kind): its lifetime count,
 * minutes and distance.
 */
public class SportDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("sport_type", 0);
        HistoryRideTraningItem kind = null;
        for (HistoryRideTraningItem item : new StatisticsSportImpl().getHistoryItems(true)) {
            if (item.getSport_type() == type) {
                kind = item;
            }
        }
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setTextSize(18);
        setContentLayout(text, true);
        setLeftBackTo();
        if (kind != null) {
            setTitleTextID(kind.getTitleMsgResources());
            text.setText(getString(R.string.sport_module_sport_totals, kind.getCount(), kind.getTime(),
                    kind.getDistance() + " " + getString(kind.getUnitResources())));
        }
    }
}
