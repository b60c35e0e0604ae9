/*
 * Keeps the newest SHOWN samples in a bounded queue that addData fills from any thread, while run
 * copies them every 100 ms into the DynamicLineView. The three methods that touch the queue are
 * synchronized on this thread object, so a copy never sees a half-changed queue.
 */
package com.pelmenex.sport_module.ui.blood.thread;

import com.pelmenex.sport_module.ui.blood.view.DynamicLineView;

import java.util.ArrayDeque;

/** Feeds the PPG wave view the latest samples, several times a second, until interrupted. */
public class BpViewThread extends Thread {

    /** How many samples the wave shows. */
    static final int SHOWN = 100;

    private final DynamicLineView view;
    private final ArrayDeque<Integer> samples = new ArrayDeque<>();

    public BpViewThread(DynamicLineView view) {
        super("BpViewThread");
        this.view = view;
        setDaemon(true);
    }

    public synchronized void addData(int value) {
        samples.addLast(value);
        // Drops the oldest samples so the wave holds at most SHOWN values, e.g. the 101st sample
        // pushes out the first.
        while (samples.size() > SHOWN) {
            samples.removeFirst();
        }
    }

    public synchronized void cleanData() {
        samples.clear();
    }

    private synchronized int[] snapshot() {
        int[] values = new int[samples.size()];
        int i = 0;
        for (int value : samples) {
            values[i++] = value;
        }
        return values;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            view.setValues(snapshot());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
