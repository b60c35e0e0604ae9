/*
 * Builds the per-sport history cards for the current user and, when asked, fills them with
 * lifetime totals. getHistoryItems sets up seven HistoryRideTraningItem objects with their icon,
 * colour, title and unit resources. When isReData is true, it takes merged totals from
 * getGpsHisData and converts them for display. getGpsHisData adds the route-service totals to
 * per-user rows stored with LitePal, then reconciles each sport with a stored snapshot: whichever
 * side has the greater duration wins, and the snapshot is written back when the computed side
 * wins. Each call replaces the seven item fields.
 */
package com.pelmenex.sport_module.pojo.data;

import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.SportTotalData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.data.TB_sport_all_ball;
import com.pelmenex.sport_module.gps.data.TB_sport_all_gps;
import com.pelmenex.sport_module.gps.data.TB_sport_all_other;
import com.pelmenex.sport_module.gps.data.TB_sport_all_swim;
import com.pelmenex.sport_module.gps.data.TB_sport_correct_gps;
import com.pelmenex.sport_module.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Holds the seven cards from the last getHistoryItems call. The fields are reassigned on every
 * call, so a list returned earlier keeps its own objects and is not refreshed by a later call.
 */
public class StatisticsSportImpl {
    /**
     * Each field is null until getHistoryItems runs for the first time.
     */
    HistoryRideTraningItem historyRun = null;
    HistoryRideTraningItem historyBike = null;
    HistoryRideTraningItem historyWalk = null;
    HistoryRideTraningItem historyBall = null;
    HistoryRideTraningItem historyMountain = null;
    HistoryRideTraningItem historySwim = null;
    HistoryRideTraningItem historyOther = null;


    /**
     * Returns the seven cards in a fixed display order. With isReData false, only appearance, unit
     * and type are set and no statistics are touched. With isReData true, the call also reads the
     * database and may write to it through getGpsHisData.
     */
    public List<HistoryRideTraningItem> getHistoryItems(boolean isReData) {

        // Read once and used for two things: the unit string on the four distance cards and
        // whether their distances are passed through Util.meterToMile.
        boolean kmFlag = UserConfig.getInstance().isMertric();

        // The four distance cards (run, walk, bike, mountain) use showType 0 with a km or mi unit.
        // Ball, swim and other use showType 1 with the times/min unit.
        historyRun = new HistoryRideTraningItem(BaseTraningItem.SPORT_TYPE_RUN_GPS, R.mipmap.run, R.color.sport_module_F34736);
        historyRun.setTitleMsgResources(R.string.sport_name_running);
        historyRun.setUnitResources(kmFlag ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        historyRun.setShowGoImg(true);
        historyRun.setSport_type(0);
        historyRun.setShowType(0);

        // Run keeps the constructor's default background and go image, while walk and bike set
        // their own.
        historyWalk = new HistoryRideTraningItem(BaseTraningItem.SPORT_TYPE_SPEED_WALK_GPS, R.drawable.sport_speed_walk, R.color.sport_module_29A905);
        historyWalk.setBgImgResources(R.drawable.walking_bg);
        historyWalk.setTitleMsgResources(R.string.sport_name_outdoor_walk);
        historyWalk.setUnitResources(kmFlag ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        historyWalk.setGoImgResources(R.mipmap.go_green);
        historyWalk.setShowGoImg(true);
        historyWalk.setSport_type(2);
        historyWalk.setShowType(0);

        historyBike = new HistoryRideTraningItem(BaseTraningItem.SPORT_TYPE_RIDE_GPS, R.drawable.sport_ride_icon, R.color.sport_module_ride_base_color);
        historyBike.setBgImgResources(R.drawable.riding_bg);
        historyBike.setTitleMsgResources(R.string.sport_module_riding);
        historyBike.setUnitResources(kmFlag ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        historyBike.setGoImgResources(R.mipmap.go_blue);
        historyBike.setShowGoImg(true);
        historyBike.setSport_type(1);
        historyBike.setShowType(0);


        // From mountaineering onward the cards set showGoImg to false, unlike the first three.
        historyMountain = new HistoryRideTraningItem(5, R.mipmap.mountain_on, R.color.sport_module_186DDB);
        historyMountain.setBgImgResources(R.mipmap.mountaineering_bg);
        historyMountain.setTitleMsgResources(R.string.sport_module_mountaineering);
        historyMountain.setUnitResources(kmFlag ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        historyMountain.setGoImgResources(R.mipmap.go_blue);
        historyMountain.setShowGoImg(false);
        historyMountain.setSport_type(3);
        historyMountain.setShowType(0);

        // Ball uses a fixed unit regardless of kmFlag, since its card shows time and calories
        // rather than distance.
        historyBall = new HistoryRideTraningItem(4, R.mipmap.ball_games, R.color.sport_module_29A905);
        historyBall.setBgImgResources(R.mipmap.ball_games_bg);
        historyBall.setTitleMsgResources(R.string.sport_module_balling);
        historyBall.setUnitResources(R.string.sport_module_times_min);
        historyBall.setGoImgResources(R.mipmap.go_blue);
        historyBall.setShowGoImg(false);
        historyBall.setSport_type(4);
        historyBall.setShowType(1);

        historySwim = new HistoryRideTraningItem(6, R.mipmap.swimming_ti, R.color.sport_module_ride_base_color);
        historySwim.setBgImgResources(R.mipmap.swimming_bg);
        historySwim.setTitleMsgResources(R.string.sport_swimming_title);
        historySwim.setUnitResources(R.string.sport_module_times_min);
        historySwim.setGoImgResources(R.mipmap.go_blue);
        historySwim.setShowGoImg(false);
        historySwim.setSport_type(6);
        historySwim.setShowType(1);

        // setSport_type is given values 0 to 6, one per card, separately from the constructor's
        // first argument.
        historyOther = new HistoryRideTraningItem(BaseTraningItem.SPORT_TYPE_R1_OTHER, R.drawable.r1_other_icon, R.color.sport_module_ride_base_color);
        historyOther.setBgImgResources(R.drawable.other_sports_bg);
        historyOther.setTitleMsgResources(R.string.sport_module_sport_r1_other);
        historyOther.setUnitResources(R.string.sport_module_times_min);
        historyOther.setGoImgResources(R.mipmap.go_blue);
        historyOther.setShowGoImg(false);
        historyOther.setSport_type(5);
        historyOther.setShowType(1);

        // Skipping this branch leaves count, distance, time and calories at whatever the item
        // class defaults to.
        if (isReData) {
            // The totals come back in the units getGpsHisData stores: distances that are divided
            // by 1000 here and durations that are divided by 60 for minutes, per the ball line's
            // min note.
            SportTotalData data = getGpsHisData(UserConfig.getInstance().getNewUID());
            historyRun.setCount(data.getRunTimes());
            // Example: 5230 m gives 5.23 km. When not metric, that kilometre value is then passed
            // through Util.meterToMile before being stored on the card.
            float distance = data.getRunDistance() / 1000f;
            if (!kmFlag)
                distance = (float) Util.meterToMile(distance);
            historyRun.setDistance(distance);
            // Example: a run duration of 1800 divided by 60 shows as 30 minutes.
            historyRun.setTime(data.getRunDuration() / 60);

            historyBike.setCount(data.getBikeTimes());
            float bikeDistance = data.getBikeDistance() / 1000f;
            if (!kmFlag)
                bikeDistance = (float) Util.meterToMile(bikeDistance);
            historyBike.setDistance(bikeDistance);
            historyBike.setTime(data.getBikeDuration() / 60);

            historyWalk.setCount(data.getWalkTimes());
            float walkDistance = data.getWalkDistance() / 1000f;
            if (!kmFlag)
                walkDistance = (float) Util.meterToMile(walkDistance);
            historyWalk.setDistance(walkDistance);
            historyWalk.setTime(data.getWalkDuration() / 60);

            historyMountain.setCount(data.getClimbTimes());
            // Same conversion as the other distance cards, written as an if/else instead of
            // converting after the fact.
            float climbDistance = 0;
            if (kmFlag)
                climbDistance = data.getClimbDistance() / 1000f;
            else climbDistance = (float) Util.meterToMile(data.getClimbDistance() / 1000f);
            historyMountain.setDistance(climbDistance);
            historyMountain.setTime(data.getClimbDuration() / 60);


            historyBall.setCount(data.getBallTimes());
            // Ball and other cards show calories in place of distance, so their distance is set to
            // 0.
            historyBall.setDistance(0);
            historyBall.setTime(data.getBallDuiation() / 60);//min
            historyBall.setCal(data.getBallCaliores());

            // The swim card sets count, time and calories only; setDistance is never called on it.
            historySwim.setCount(data.getSwimTimes());
            historySwim.setTime(data.getSwimDuiation() / 60);
            historySwim.setCal(data.getSwimCaliores());

            historyOther.setCount(data.getOtherTimes());
            historyOther.setDistance(0);
            historyOther.setTime(data.getOtherDuiation() / 60);
            historyOther.setCal(data.getOtherCaliores());
        }
        // Display order differs from the order the cards are built in: swim first, other last.
        List<HistoryRideTraningItem> trainingList = new ArrayList<HistoryRideTraningItem>();
        trainingList.add(historySwim);
        trainingList.add(historyMountain);
        trainingList.add(historyBike);
        trainingList.add(historyRun);
        trainingList.add(historyWalk);
        trainingList.add(historyBall);
        trainingList.add(historyOther);
        return trainingList;
    }

    /**
     * Combines three sources for one user: route-service totals, stored correction/offset rows,
     * and a stored snapshot of the last best totals. May insert or update rows as a side effect.
     * Returns raw distances and durations, which the caller converts.
     */
    private SportTotalData getGpsHisData(long uid) {
        SportTotalData rData = ModuleRouteSportService.getInstance().getSportTotalData(uid);
        // Each lookup filters by uid passed as a string and takes the first match. findFirst gives
        // null when no row exists, which the checks below handle.
        TB_sport_correct_gps original_gps = DataSupport.where("uid=?", uid + "").findFirst(TB_sport_correct_gps.class);
        TB_sport_all_ball all_ball = DataSupport.where("uid=?", uid + "").findFirst(TB_sport_all_ball.class);
        TB_sport_all_other all_other = DataSupport.where("uid=?", uid + "").findFirst(TB_sport_all_other.class);
        TB_sport_all_swim all_swim = DataSupport.where("uid=?", uid + "").findFirst(TB_sport_all_swim.class);
        // A new, unsaved row is used when none exists, so the sums below need no null checks. This
        // row is never saved.
        if (original_gps == null) {
            original_gps = new TB_sport_correct_gps();
        }

        // On the first call for a user, the ball row is created from the route-service totals and
        // saved. Later saveOrUpdate calls then have a row to match, and its getDuration starts
        // equal to the route duration. Calories go through Util.doubleToFloat with 1.
        if (all_ball == null) {
            all_ball = new TB_sport_all_ball();
            all_ball.setCalorie(Util.doubleToFloat(1, rData.getBallCaliores()));
            all_ball.setDuration(rData.getBallDuiation());
            all_ball.setTimes(rData.getBallTimes());
            all_ball.setUid(uid);
            all_ball.save();
        }
        // Same first-time seeding as the ball row, for other sports.
        if (all_other == null) {
            all_other = new TB_sport_all_other();
            all_other.setCalorie(Util.doubleToFloat(1, rData.getOtherCaliores()));
            all_other.setDuration(rData.getOtherDuiation());
            all_other.setTimes(rData.getOtherTimes());
            all_other.setUid(uid);
            all_other.save();
        }

        // Same first-time seeding, for swimming.
        if (all_swim == null) {
            all_swim = new TB_sport_all_swim();
            all_swim.setCalorie(Util.doubleToFloat(1, rData.getSwimCaliores()));
            all_swim.setDuration(rData.getSwimDuiation());
            all_swim.setTimes(rData.getSwimTimes());
            all_swim.setUid(uid);
            all_swim.save();
        }


        // The snapshot for the four GPS sports. If it is missing, it is built in memory with the
        // uid and saved below only if some sport's computed duration beats it.
        TB_sport_all_gps gps = DataSupport.where("uid=?", uid + "").findFirst(TB_sport_all_gps.class);
        if (gps == null) {
            gps = new TB_sport_all_gps();
            gps.setUid(uid);
        }
        // Each total is the route-service value plus the _net field of the matching stored row.
        // Example: a route run distance of 4000 plus a correction of 1000 gives 5000.
        SportTotalData totalData = new SportTotalData();

        totalData.setRunDistance(Util.doubleToFloat(1, rData.getRunDistance() + original_gps.getRun_distance()));
        totalData.setRunDuration(rData.getRunDuration() + original_gps.getRun_duration());
        totalData.setRunTimes(rData.getRunTimes() + original_gps.getRun_times());

        totalData.setBikeDistance(Util.doubleToFloat(1, rData.getBikeDistance() + original_gps.getCycle_distance()));
        totalData.setBikeDuration(rData.getBikeDuration() + original_gps.getCycle_duration());
        totalData.setBikeTimes(rData.getBikeTimes() + original_gps.getCycle_times());

        totalData.setWalkDistance(Util.doubleToFloat(1, rData.getWalkDistance() + original_gps.getWalk_distance()));
        totalData.setWalkDuration(rData.getWalkDuration() + original_gps.getWalk_duration());
        totalData.setWalkTimes(rData.getWalkTimes() + original_gps.getWalk_times());

        totalData.setClimbDistance(Util.doubleToFloat(1, rData.getClimbDistance() + original_gps.getClimb_distance()));
        totalData.setClimbDuration(rData.getClimbDuration() + original_gps.getClimb_duration());
        totalData.setClimbTimes(rData.getClimbTimes() + original_gps.getClimb_times());


        // The time-based sports add the _net fields, which the first-time seeding above never
        // sets.
        totalData.setBallCaliores(rData.getBallCaliores() + all_ball.getCalorie_net());
        totalData.setBallDuiation(rData.getBallDuiation() + all_ball.getDuration_net());
        totalData.setBallTimes(rData.getBallTimes() + all_ball.getTimes_net());


        totalData.setOtherCaliores(rData.getOtherCaliores() + all_other.getCalorie_net());
        totalData.setOtherDuiation(rData.getOtherDuiation() + all_other.getDuration_net());
        totalData.setOtherTimes(rData.getOtherTimes() + all_other.getTimes_net());

        totalData.setSwimCaliores(rData.getSwimCaliores() + all_swim.getCalorie_net());
        totalData.setSwimDuiation(rData.getSwimDuiation() + all_swim.getDuration_net());
        totalData.setSwimTimes(rData.getSwimTimes() + all_swim.getTimes_net());


        // Keep the larger of the computed totals and the stored ones
        boolean gps_upate = false;
        // Only duration decides the winner, and distance and count follow it as a group. Example:
        // computed 3600 vs stored 3000 updates the snapshot to 3600 with the computed distance and
        // count. Computed 2400 instead replaces the totals with the stored 3000 and its distance
        // and count. Equal durations change neither side.
        if (totalData.getRunDuration() > gps.getRun_duration()) {
            gps.setRun_distance(totalData.getRunDistance());
            gps.setRun_duration(totalData.getRunDuration());
            gps.setRun_times(totalData.getRunTimes());
            gps_upate = true;
        } else if (totalData.getRunDuration() < gps.getRun_duration()) {
            totalData.setRunDistance(gps.getRun_distance());
            totalData.setRunDuration(gps.getRun_duration());
            totalData.setRunTimes(gps.getRun_times());
        }

        if (totalData.getBikeDuration() > gps.getCycle_duration()) {
            gps.setCycle_distance(totalData.getBikeDistance());
            gps.setCycle_duration(totalData.getBikeDuration());
            gps.setCycle_times(totalData.getBikeTimes());
            gps_upate = true;
        } else if (totalData.getBikeDuration() < gps.getCycle_duration()) {
            totalData.setBikeDistance(gps.getCycle_distance());
            totalData.setBikeDuration(gps.getCycle_duration());
            totalData.setBikeTimes(gps.getCycle_times());
        }

        if (totalData.getWalkDuration() > gps.getWalk_duration()) {
            gps.setWalk_distance(totalData.getWalkDistance());
            gps.setWalk_duration(totalData.getWalkDuration());
            gps.setWalk_times(totalData.getWalkTimes());
            gps_upate = true;
        } else if (totalData.getWalkDuration() < gps.getWalk_duration()) {
            totalData.setWalkDistance(gps.getWalk_distance());
            totalData.setWalkDuration(gps.getWalk_duration());
            totalData.setWalkTimes(gps.getWalk_times());
        }

        if (totalData.getClimbDuration() > gps.getClimb_duration()) {
            gps.setClimb_distance(totalData.getClimbDistance());
            gps.setClimb_duration(totalData.getClimbDuration());
            gps.setClimb_times(totalData.getClimbTimes());
            gps_upate = true;
        } else if (totalData.getClimbDuration() < gps.getClimb_duration()) {
            totalData.setClimbDistance(gps.getClimb_distance());
            totalData.setClimbDuration(gps.getClimb_duration());
            totalData.setClimbTimes(gps.getClimb_times());
        }
        // One write covers all four GPS sports. Without the flag, the snapshot would be written
        // even when nothing changed, or once per sport.
        if (gps_upate) {
            // Updates the row matching this uid, or inserts one if none matches. This is how a
            // snapshot built in memory above first reaches the database.
            gps.saveOrUpdate("uid=?", uid + "");
        }
        // The time-based sports are compared with the row's own getDuration, not the _net field
        // used in the sum. Each one is saved immediately when the computed side is larger.
        if (totalData.getBallDuiation() > all_ball.getDuration()) {
            all_ball.setDuration(totalData.getBallDuiation());
            all_ball.setCalorie(totalData.getBallCaliores());
            all_ball.setTimes(totalData.getBallTimes());
            all_ball.saveOrUpdate("uid=?", uid + "");
        } else if (totalData.getBallDuiation() < all_ball.getDuration()) {
            totalData.setBallDuiation(all_ball.getDuration());
            totalData.setBallCaliores(all_ball.getCalorie());
            totalData.setBallTimes(all_ball.getTimes());
        }

        if (totalData.getOtherDuiation() > all_other.getDuration()) {
            all_other.setDuration(totalData.getOtherDuiation());
            all_other.setCalorie(totalData.getOtherCaliores());
            all_other.setTimes(totalData.getOtherTimes());
            all_other.saveOrUpdate("uid=?", uid + "");
        } else if (totalData.getOtherDuiation() < all_other.getDuration()) {
            totalData.setOtherDuiation(all_other.getDuration());
            totalData.setOtherCaliores(all_other.getCalorie());
            totalData.setOtherTimes(all_other.getTimes());
        }

        if (totalData.getSwimDuiation() > all_swim.getDuration()) {
            all_swim.setDuration(totalData.getSwimDuiation());
            all_swim.setCalorie(totalData.getSwimCaliores());
            all_swim.setTimes(totalData.getSwimTimes());
            all_swim.saveOrUpdate("uid=?", uid + "");
        } else if (totalData.getSwimDuiation() < all_swim.getDuration()) {
            totalData.setSwimDuiation(all_swim.getDuration());
            totalData.setSwimCaliores(all_swim.getCalorie());
            totalData.setSwimTimes(all_swim.getTimes());
        }

        // Every sport now holds the larger-duration side of computed versus stored, so a drop in
        // route-service totals never lowers the shown history.
        return totalData;
    }
}
