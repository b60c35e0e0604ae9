package com.pelmenex.ble_module.proto.earphone.task;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The earphone's write queue: tasks run one at a time on a background thread, the first one until
 * it is removed (once the earphone answered it), then the next. A write left unanswered for
 * ANSWER_TIMEOUT is made again (the link may have been down), and given up after MAX_TRIES.
 */
public class EarphoneBackgroundThreadManager {

    private static final long ANSWER_TIMEOUT = 3000;
    private static final int MAX_TRIES = 3;

    private static final EarphoneBackgroundThreadManager instance = new EarphoneBackgroundThreadManager();

    private final LinkedList<ITask> tasks = new LinkedList<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "EarphoneWrites");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> answerTimeout;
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

    /** Drops every task (the earphone is unbound). */
    public synchronized void clear() {
        tasks.clear();
        runFirst();
    }

    private void runFirst() {
        if (answerTimeout != null) {
            answerTimeout.cancel(false);
            answerTimeout = null;
        }
        final ITask first = tasks.peek();
        if (first != null) {
            executor.execute(first::task);
            answerTimeout = executor.schedule(() -> unanswered(first), ANSWER_TIMEOUT, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void unanswered(ITask task) {
        if (tasks.peek() != task) {
            return;
        }
        if (task instanceof BleWriteDataTask && ((BleWriteDataTask) task).getRetryCount() >= MAX_TRIES) {
            tasks.poll();
        }
        runFirst();
    }

    /** Set while an unbind or upgrade packet is on its way. */
    public void setWriteUnbind(boolean writeUnbind) {
        this.writeUnbind = writeUnbind;
    }

    public boolean isWriteUnbind() {
        return writeUnbind;
    }
}
