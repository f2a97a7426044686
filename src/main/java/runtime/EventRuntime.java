/*
 * Only stores its two clocks and its scheduler, in public fields that the code doing the stamping
 * and forwarding reads.
 */
package runtime;

import scheduling.TransportScheduler;

import time.Clock;

/**
 * The sink that stamps events with its two clocks and passes them to its scheduler.
 */
public final class EventRuntime implements EventSink {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final TransportScheduler scheduler;

    public EventRuntime(Clock eventClock, Clock uptimeClock, TransportScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
