/*
 * Runs a ConversationPoller on one background thread with a fixed delay between runs, from start
 * until stop. Both methods are synchronized on the instance, so only one thread at a time changes
 * the scheduler and polling fields.
 */
package app.core.sync;

import app.core.base.context.DeviceContext;
import app.core.conversation.ConversationPoller;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the stored conversations in step with the server while the SDK is in the foreground:
 * start polls now and then every 30 seconds, stop ends the polling.
 */
public class Storage {

    private static final long POLL_SECONDS = 30;
    private final DeviceContext context;
    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> polling;

    public Storage(DeviceContext context) {
        this.context = context;
    }

    public synchronized void start() {
        // Calling start twice without a stop keeps the single schedule already running.
        if (polling != null) {
            return;
        }
        if (scheduler == null) {
            // Created on the first start and reused after a stop; because the thread is a daemon,
            // it does not keep the process alive.
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "HS-poller");
                thread.setDaemon(true);
                return thread;
            });
        }
        final ConversationPoller poller = new ConversationPoller(context.getPlatform(), context);
        // The delay counts from the end of one poll to the start of the next, so polls never
        // overlap; the first poll runs immediately.
        polling = scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                poller.pollSafely();
            }
        }, 0, POLL_SECONDS, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (polling != null) {
            // Passing false lets a poll that is already running finish; clearing the field lets a
            // later start schedule again.
            polling.cancel(false);
            polling = null;
        }
    }
}
