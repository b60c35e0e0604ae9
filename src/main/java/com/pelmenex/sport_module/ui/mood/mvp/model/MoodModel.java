/*
 * Loads the current user's mood rows from the local LitePal database, either for one date or for
 * all dates, always filtered by the user id from UserConfig turned into a string.
 */
package com.pelmenex.sport_module.ui.mood.mvp.model;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.sport_module.ui.mood.mvp.contract.MoodContract;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MoodModel implements MoodContract.MoodModel {
    @Override
    public List<Tb_mood> getListData(String data) {
        // The date argument must equal the stored date column exactly, and rows come back newest
        // timestamp first, while getAllMoodData applies no ordering.
        return DataSupport.where("date=? and uid=?", data, UserConfig.getInstance().getNewUID() + "")
                .order("timestamp desc").find(Tb_mood.class);
    }

    @Override
    public List<Tb_mood> getAllMoodData() {
        return DataSupport.where("uid=?", UserConfig.getInstance().getNewUID() + "").find(Tb_mood.class);
    }
}
