package com.pelmenex.sport_module.ui.blood.bean;

/** One choice of a multiple-choice list: its text and whether it is ticked. */
public class WeekRepeat {
    /**
     * The text is fixed; only the tick changes.
     */
    private final String day;
    private boolean check;

    public WeekRepeat(String day, boolean check) {
        this.day = day;
        this.check = check;
    }

    public String getDay() {
        return day;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
