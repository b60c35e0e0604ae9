package com.pelmenex.data_link.weight.archive;

import java.util.List;
import java.util.Map;

/**
 * Finds the family member a weighing belongs to: the one whose recent weighings lie nearest to it.
 */
public class AutoWeight {

    /** A member whose recent weights all differ from the weighing by more than this share is out. */
    static final double MAX_WEIGHT_CHANGE = 0.05;

    /**
     * history: each member's recent weighings; reading: the weighing as worked out for each member
     * (body composition depends on the member's height, age and sex). Returns the member with the
     * smallest distance, or null when no member's weight lies near enough.
     */
    public Long getMinDis(Map<Long, List<DataSet>> history, Map<Long, DataSet> reading) {
        // Uses strict <, so on a tie the member reached first wins, and that order is the reading
        // map's iteration order.
        Long nearest = null;
        double min = Double.MAX_VALUE;
        for (Map.Entry<Long, DataSet> entry : reading.entrySet()) {
            // A member in reading without history can never be chosen. With no overlap at all the
            // result is null.
            List<DataSet> past = history.get(entry.getKey());
            if (past == null) {
                continue;
            }
            for (DataSet before : past) {
                double distance = distance(entry.getValue(), before);
                if (distance < min) {
                    min = distance;
                    nearest = entry.getKey();
                }
            }
        }
        return nearest;
    }

    /**
     * Relative weight change, and, where both weighings have them, the change of body fat and
     * water (in fractions) and the relative change of impedance; Euclidean. MAX_VALUE when the
     * weight changed too much.
     */
    private static double distance(DataSet now, DataSet before) {
        // Guards the division below, where an unset weight of 0 would give infinity or NaN.
        if (before.getWeight() <= 0) {
            return Double.MAX_VALUE;
        }
        // Example: 60 kg before and 62.4 now gives 0.04. 63.1 now gives about 0.052, and the
        // member is out.
        double weight = Math.abs(now.getWeight() - before.getWeight()) / before.getWeight();
        if (weight > MAX_WEIGHT_CHANGE) {
            return Double.MAX_VALUE;
        }
        double sum = weight * weight;
        // 0 means not measured, so a term counts only when both sides have it. Percentages become
        // fractions to sit on the weight term's scale. Example: weight 0.04 with fat 22 vs 20
        // gives sqrt(0.0016 + 0.0004), about 0.045.
        if (now.getBodyFat() > 0 && before.getBodyFat() > 0) {
            sum += Math.pow((now.getBodyFat() - before.getBodyFat()) / 100, 2);
        }
        if (now.getWater() > 0 && before.getWater() > 0) {
            sum += Math.pow((now.getWater() - before.getWater()) / 100, 2);
        }
        if (now.getImpedance() > 0 && before.getImpedance() > 0) {
            // Relative to the earlier impedance, the same way as weight.
            sum += Math.pow((now.getImpedance() - before.getImpedance()) / before.getImpedance(), 2);
        }
        return Math.sqrt(sum);
    }
}
