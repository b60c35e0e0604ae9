/*
 * Builds a vertical panel in code: four text rows, then three buttons, in that order on screen.
 * setMsg writes a GpsMsgData into the rows. Each button click first switches which buttons show,
 * then tells the Listener, which only setListener wires up.
 */
package com.pelmenex.sport_module.gps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.data.GpsMsgData;

import java.util.Locale;

/** The running workout's panel: distance, time, speed and calories; pause, go on and finish. */
public class GpsMainLayout extends LinearLayout {

    /**
     * Called after the panel has already switched its own buttons, so the host need not do it.
     */
    public interface Listener {
        void onPauseWorkout();

        void onGoOn();

        void onFinishWorkout();
    }

    private final TextView distance;
    private final TextView time;
    private final TextView speed;
    private final TextView calorie;
    public final Button pause;
    public final Button goOn;
    public final Button finish;

    public GpsMainLayout(Context context) {
        this(context, null);
    }

    public GpsMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        distance = text();
        time = text();
        speed = text();
        calorie = text();
        pause = button(R.string.sport_module_gps_pause);
        goOn = button(R.string.sport_module_gps_go_on);
        finish = button(R.string.sport_module_gps_finish);
        // Starts as running, so only pause shows, and the all-zero message fills the rows with
        // their units before the first fix.
        running(true);
        setMsg(new GpsMsgData(0, 0, 0, 0));
    }

    private TextView text() {
        TextView text = new TextView(getContext());
        addView(text);
        return text;
    }

    private Button button(int label) {
        Button button = new Button(getContext());
        button.setText(label);
        addView(button);
        return button;
    }

    public void setListener(Listener listener) {
        pause.setOnClickListener(v -> {
            running(false);
            listener.onPauseWorkout();
        });
        goOn.setOnClickListener(v -> {
            running(true);
            listener.onGoOn();
        });
        // Finish leaves the buttons as they are.
        finish.setOnClickListener(v -> listener.onFinishWorkout());
    }

    /** Pause while running; go on and finish while paused. */
    private void running(boolean running) {
        pause.setVisibility(running ? VISIBLE : GONE);
        goOn.setVisibility(running ? GONE : VISIBLE);
        finish.setVisibility(running ? GONE : VISIBLE);
    }

    public void setMsg(GpsMsgData data) {
        // Distance comes in metres: 1234 shows as 1.23 with the km unit.
        distance.setText(String.format(Locale.US, "%.2f %s", data.getDistance() / 1000,
                getContext().getString(R.string.sport_module_distance_unit_km)));
        // Seconds split into hours, minutes and seconds: 3725 gives 01:02:05, and hours go past 24
        // without wrapping.
        time.setText(String.format(Locale.US, "%02d:%02d:%02d", data.getTime() / 3600, data.getTime() / 60 % 60, data.getTime() % 60));
        // Speed is printed as given, with one decimal and the km/h label.
        speed.setText(String.format(Locale.US, "%.1f %s", data.getSpeed(), getContext().getString(R.string.sport_module_kmh)));
        calorie.setText(String.format(Locale.US, "%.1f %s", data.getCalorie(), getContext().getString(R.string.sport_module_kcal)));
    }

    /**
     * The distance text last set, unit included.
     */
    public String getDistanceText() {
        return distance.getText().toString();
    }
}
