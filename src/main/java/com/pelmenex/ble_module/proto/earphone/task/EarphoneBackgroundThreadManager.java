package com.pelmenex.ble_module.proto.earphone.task;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The earphone's write queue: tasks run one at a time on a background thread, the first one until
 * it is removed (once the earphone answered it), then the next.
 */
public class EarphoneBackgroundThreadManager {

    private static final EarphoneBackgroundThreadManager instance = new EarphoneBackgroundThreadManager();

    private final LinkedList<ITask> tasks = new LinkedList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean writeUnbind;

    public static EarphoneBackgroundThreadManager getInstance() {
        return instance;
    }

    /** Queues bytes for the earphone. */
    public void addWriteData(Context context, byte[] data) {
        addTask(new BleWriteDataTask(context, data));
    }

    public synchronized void addTask(ITask task) {
        tasks.add(task);
        if (tasks.size() == 1) {
            runFirst();
        }
    }

    public synchronized boolean containsTask(ITask task) {
        return tasks.contains(task);
    }

    /** Drops the first task and starts the next. */
    public synchronized void removeTask() {
        tasks.poll();
        runFirst();
    }

    private void runFirst() {
        final ITask first = tasks.peek();
        if (first != null) {
            executor.execute(first::task);
        }
    }

    /** Set while an unbind or upgrade packet is on its way. */
    public void setWriteUnbind(boolean writeUnbind) {
        this.writeUnbind = writeUnbind;
    }

    public boolean isWriteUnbind() {
        return writeUnbind;
    }
}
