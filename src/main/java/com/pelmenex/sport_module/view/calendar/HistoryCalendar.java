package com.pelmenex.sport_module.view.calendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.lib_common.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days to pick from: a title with the previous and next month, then the days, each
 * with a coloured round mark when it has data (its ShowLeveTag) and a ring on the picked day.
 */
public class HistoryCalendar extends LinearLayout {

    /** A day's mark: its colour, and a time (unix seconds) in that day. */
    public static class ShowLeveTag {
        public int color;
        public long unix_time;
    }

    /** A day picked, or (day 0) a month turned to. */
    public static class CalendarDay {
        public final int year, month, day;

        CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public interface OnCalendarDayClick {
        void onDayClick(CalendarDay day);
    }

    private final TextView title;
    private final GridLayout days;
    private final Map<String, ShowLeveTag> tags = new HashMap<>();
    private OnCalendarDayClick onDayClick;
    private boolean showLeveTag = true;
    private int roundColor = 0xFF186DDB;
    private int year, month, day;

    public HistoryCalendar(Context context) {
        this(context, null);
    }

    public HistoryCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("<");
        previous.setOnClickListener(v -> moveMonth(-1));
        TextView next = cell(">");
        next.setOnClickListener(v -> moveMonth(1));
        title = cell("");
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        DateUtil today = new DateUtil();
        update(today.getYear(), today.getMonth(), today.getDay());
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 12, 12, 12);
        view.setText(text);
        return view;
    }

    public void setOnCalendarDayClick(OnCalendarDayClick onDayClick) {
        this.onDayClick = onDayClick;
    }

    public void setShowLeveTag(boolean show) {
        showLeveTag = show;
        update(year, month, day);
    }

    public void setRoundColor(int color) {
        roundColor = color;
        update(year, month, day);
    }

    /** The marks, by any key; each is shown on the day of its time. */
    public void updateLevelTags(Map<String, ShowLeveTag> levelTags) {
        tags.clear();
        for (ShowLeveTag tag : levelTags.values()) {
            tags.put(new DateUtil(tag.unix_time, true).getY_M_D(), tag);
        }
        update(year, month, day);
    }

    private void moveMonth(int months) {
        DateUtil first = new DateUtil(year, month, 1);
        first.addMonth(months);
        update(first.getYear(), first.getMonth(), 0);
        if (onDayClick != null) {
            onDayClick.onDayClick(new CalendarDay(year, month, 0));
        }
    }

    /** Shows the month of the date, the day picked (0: none). */
    public void update(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        DateUtil first = new DateUtil(year, month, 1);
        title.setText(String.format("%04d-%02d", year, month));
        days.removeAllViews();
        int blank = first.toDate().getDay();
        for (int i = 0; i < blank; i++) {
            days.addView(cell(""));
        }
        for (int d = 1; d <= first.getDaysOfThisMonth(); d++) {
            TextView cell = cell(String.valueOf(d));
            ShowLeveTag tag = tags.get(new DateUtil(year, month, d).getY_M_D());
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            if (showLeveTag && tag != null) {
                mark.setColor(tag.color);
            }
            if (d == day) {
                mark.setStroke(3, roundColor);
            }
            cell.setBackground(mark);
            final int picked = d;
            cell.setOnClickListener(v -> {
                update(year, month, picked);
                if (onDayClick != null) {
                    onDayClick.onDayClick(new CalendarDay(year, month, picked));
                }
            });
            days.addView(cell);
        }
    }
}
