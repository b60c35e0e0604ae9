package com.pelmenex.sport_module.Fragment.data;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem;

import java.util.List;

/** The sport history strip: one icon per kind of sport, the centred one full and the others faded. */
public class DataSportAdapter extends BaseQuickAdapter<HistoryRideTraningItem, BaseViewHolder> {

    /** The kind in the centre; the strip starts on the fourth (running). */
    private int mCoverFlowPosition = 3;

    public DataSportAdapter(List<HistoryRideTraningItem> data) {
        super(R.layout.sport_module_data_sport_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRideTraningItem item) {
        ImageView image = helper.getView(R.id.dataSportItemImage);
        image.setImageResource(item.getIconRes());
        // Alpha is decided on each bind, so every row has to be bound again when the centre moves.
        image.setAlpha(helper.getAdapterPosition() == mCoverFlowPosition ? 1f : 0.4f);
    }

    public int getMCoverFlowPosition() {
        return mCoverFlowPosition;
    }

    public void setMCoverFlowPosition(int position) {
        // The same position causes no rebind. A position outside the list leaves every icon at
        // 0.4.
        if (position != mCoverFlowPosition) {
            mCoverFlowPosition = position;
            // Rebinds all rows, because both the old and the new centre change alpha.
            notifyDataSetChanged();
        }
    }
}
