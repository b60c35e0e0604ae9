package com.pelmenex.data_link.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus event: health data of one kind changed, so the home cards of that kind reload. The type
 * is the card's: 3 weight, 7 ECG, 15 sport, ...; -1 all of them.
 */
public class HealthDataEventBus {

    public final int type;

    public HealthDataEventBus(int type) {
        this.type = type;
    }

    public static void updateHealthEcg() {
        // 7 is the type of the ECG cards.
        EventBus.getDefault().post(new HealthDataEventBus(7));
    }

    public static void updateHealthWeightEvent() {
        // 3 is the type of the weight cards.
        EventBus.getDefault().post(new HealthDataEventBus(3));
    }
}
