/*
 * Catching RuntimeException means a failed schedule reaches the callback instead of escaping into
 * the thread that runs this task. An Error is not caught; it escapes without any callback.
 */
package scheduling;

import functions.EventFunction;

import runtime.DeliveryContext;
import runtime.TransportEvent;

/**
 * Hands one event to the scheduler, then reports to the callback: null when it was scheduled, or
 * the exception that stopped it.
 */
public final class ScheduleTask implements Runnable {
    private final TransportScheduler scheduler;
    private final DeliveryContext context;
    private final EventFunction callback;
    private final TransportEvent event;

    public ScheduleTask(TransportScheduler scheduler, DeliveryContext context, EventFunction callback,
            TransportEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            scheduler.schedule(context, event);
        } catch (RuntimeException e) {
            callback.apply(e);
            // Returning here makes the callback hear exactly once: with the exception, and not
            // also with null.
            return;
        }
        callback.apply(null);
    }
}
