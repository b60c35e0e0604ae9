/*
 * Declares the contract for a home training screen: the presenter loads data, with or without a
 * refresh, and the view shows the resulting multi-type item list together with a total count.
 */
package com.pelmenex.sport_module.Fragment.data.mvp;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.sport_module.ui.base.DBasePresenter;
import com.pelmenex.sport_module.ui.base.DBaseView;

import java.util.List;

public class HomeTraningContract {
    public interface HTView extends DBaseView<HTPresenter1> {

        Context getContext();

        void showTrandingDatas(List<MultiItemEntity> itemEntityList, int totalSize);
    }

    public interface HTPresenter1 extends DBasePresenter {
        void loadData(boolean isRefresh);
    }
}
