/*
 * schedule() stores the event in memory under its context's backend name and returns at once.
 */
package scheduling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import runtime.DeliveryContext;
import runtime.TransportEvent;

/**
 * Runs scheduling tasks on its executor and keeps the scheduled events, per backend name, in the
 * order they came.
 */
public final class TransportScheduler {
    public final Executor executor;
    /**
     * LinkedHashMap keeps backends in first-seen order, and each list keeps arrival order.
     */
    public final Map<String, List<TransportEvent>> pending = new LinkedHashMap<>();

    public TransportScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(DeliveryContext context, TransportEvent event) {
        // Locked on the map because ScheduleTask runs may overlap on several executor threads.
        synchronized (pending) {
            // A null backend name becomes its own key, since LinkedHashMap allows a null key.
            pending.computeIfAbsent(context.backendName, name -> new ArrayList<>()).add(event);
        }
    }
}
