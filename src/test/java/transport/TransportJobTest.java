/*
 * Tests TransportJob.schedule against a real TransportScheduler whose executor is Runnable::run.
 * Queued work therefore runs on the calling thread, and scheduler.pending can be read as soon as
 * schedule returns. Events land in pending under the DeliveryContext's backend name. A missing
 * argument is rejected not by the constructor but by schedule, with a NullPointerException naming
 * the field, and nothing is queued then.
 */
package transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import functions.EventFunction;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payload.Encoding;
import payload.Event;
import payload.Priority;

import runtime.DeliveryContext;
import runtime.EventRuntime;
import runtime.TransportEvent;

import scheduling.TransportScheduler;

import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class TransportJobTest {
    /**
     * JUnit builds a new test object for each test, so every test gets fresh fields and an empty
     * scheduler.
     */
    private final DeliveryContext context =
            DeliveryContext.builder().setBackendName("backend").setPriority(Priority.DEFAULT).build();
    private final Encoding encoding = new Encoding("proto");
    /**
     * The direct executor makes scheduling synchronous; an asynchronous one would leave pending
     * empty at the checks below.
     */
    private final TransportScheduler scheduler = new TransportScheduler(Runnable::run);
    private final EventRuntime runtime = new EventRuntime(new Clock(0), new Clock(1), scheduler);

    @Test
    public void scheduleHandsTheEncodedEventToTheScheduler() {
        byte[] payload = {4, 5, 6};
        new TransportJob(context, "name", encoding, new EventFunction(0), runtime).schedule(new Event(payload));

        List<TransportEvent> events = scheduler.pending.get("backend");
        assertEquals(1, events.size());
        TransportEvent event = events.get(0);
        assertEquals("name", event.transportName);
        // The encoding object must be passed through by reference, while the bytes only have to
        // equal the event's payload.
        assertSame(encoding, event.encodedPayload.encoding);
        assertArrayEquals(payload, event.encodedPayload.bytes);
    }

    @Test
    public void scheduleNamesTheMissingField() {
        EventFunction transformer = new EventFunction(0);
        // Each job is built with one null argument. The constructor must accept it, and schedule
        // must throw.
        assertMissing("Null transportContext", new TransportJob(null, "name", encoding, transformer, runtime));
        assertMissing("Null transportName", new TransportJob(context, null, encoding, transformer, runtime));
        assertMissing("Null transformer", new TransportJob(context, "name", encoding, null, runtime));
        assertMissing("Null encoding", new TransportJob(context, "name", null, transformer, runtime));
        // Jobs that fail on a null argument must leave nothing queued for the backend.
        assertEquals(null, scheduler.pending.get("backend"));
    }

    private static void assertMissing(String message, TransportJob job) {
        try {
            job.schedule(new Event(new byte[] {1}));
            // fail throws AssertionError, which the catch below does not take, so a schedule call
            // that returns normally fails the test.
            fail("expected " + message);
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
