/*
 * Turns an Event into a TransportEvent and queues it on the runtime's scheduler executor. The
 * fields are untyped. The five-argument constructor fills them as context, name, encoding,
 * transformer and uploader, and schedule copies them into a fresh job with null checks before
 * casting them to their types. The uploader must be an EventRuntime, which supplies the clocks and
 * the scheduler. The payload is turned into bytes by the transformer, tagged with the encoding,
 * and sent with the stored context's backend and extras but always at DEFAULT priority.
 */
package transport;

import android.content.ComponentName;

import builders.ContextBuilder;

import events.EventBuilder;

import functions.EventFunction;

import java.util.HashMap;

import payload.Encoding;
import payload.Event;
import payload.Priority;

import remote.RemoteService;

import runtime.DeliveryContext;
import runtime.EncodedData;
import runtime.EventRuntime;
import runtime.EventSink;
import runtime.TransportEvent;

import scheduling.ScheduleTask;
import scheduling.TransportScheduler;

public final class TransportJob {
    public Object encoding;
    public Object transformer;
    public Object uploader;
    public Object transportContext;
    public Object transportName;

    public TransportJob(RemoteService service, ServiceCallback callback, ComponentName componentName) {
        this.transportContext = new Object();
        this.transportName = service;
        this.encoding = callback;
        this.transformer = componentName;
        this.uploader = null;
    }

    public TransportJob(Object context, Object name, Object encoding, Object transformer, Object uploader) {
        this.transportContext = context;
        this.transportName = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.uploader = uploader;
    }

    public final void schedule(Event event) {
        // The callback handed to ScheduleTask along with the event.
        EventFunction callback = new EventFunction(2);

        // Collect the send parameters in a fresh job
        EventSink sink = (EventSink) uploader;
        // The copy only holds checked values; each missing field throws a NullPointerException
        // naming it before anything is queued.
        TransportJob transportJob = new TransportJob(null, null, null, null, null);

        // Set transportContext
        DeliveryContext context = (DeliveryContext) transportContext;
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        }
        transportJob.transportContext = context;

        // Set encoding (event)
        transportJob.encoding = event;

        // Set transportName
        Object transportNameObj = transportName;
        if (transportNameObj == null) {
            throw new NullPointerException("Null transportName");
        }
        // Each cast throws ClassCastException on a wrong type, for example a transportName that is
        // not a String.
        transportJob.transportName = (String) transportNameObj;

        // Set transformer
        Object transformerObj = transformer;
        if (transformerObj == null) {
            throw new NullPointerException("Null transformer");
        }
        transportJob.transformer = (EventFunction) transformerObj;

        // Set uploader (encoding)
        Object encodingObj = encoding;
        if (encodingObj == null) {
            throw new NullPointerException("Null encoding");
        }
        transportJob.uploader = (Encoding) encodingObj;

        // Dereference local fields for scheduling
        DeliveryContext jobContext = (DeliveryContext) transportJob.transportContext;
        String name = (String) transportJob.transportName;
        Event jobEvent = (Event) transportJob.encoding;
        EventFunction jobTransformer = (EventFunction) transportJob.transformer;
        Encoding jobEncoding = (Encoding) transportJob.uploader;
        EventRuntime runtime = (EventRuntime) sink;

        // These getClass calls throw NullPointerException at once if the runtime or the event is
        // null.
        runtime.getClass();
        jobEvent.getClass();

        // Force the priority to DEFAULT
        Priority priority = Priority.DEFAULT;

        // Rebuild the transport context with that priority and the same extras
        jobContext.getClass();
        // The new context keeps the backend name and extras and differs from the stored one only
        // in priority, whatever priority that had.
        ContextBuilder builder = DeliveryContext.builder();
        builder.setBackendName(jobContext.backendName);
        builder.setPriority(priority);
        builder.extras = jobContext.extras;
        DeliveryContext newContext = builder.build();

        // Prepare job request
        EventBuilder eventBuilder = new EventBuilder(1);
        eventBuilder.extras = new HashMap();
        // Both timestamps are read from the runtime's two clocks when schedule is called.
        eventBuilder.eventTime = runtime.eventClock.getTime();
        eventBuilder.uptime = runtime.uptimeClock.getTime();
        eventBuilder.setTransportName(name);
        // The transformer must return a byte[] for the event payload, or this cast throws.
        EncodedData encodedData = new EncodedData(jobEncoding, (byte[]) jobTransformer.apply(jobEvent.payload));
        eventBuilder.setEncodedPayload(encodedData);
        eventBuilder.code = null;

        TransportEvent transportEvent = eventBuilder.build();

        // Dispatch the job to the scheduler
        TransportScheduler scheduler = runtime.scheduler;
        scheduler.getClass();
        ScheduleTask task = new ScheduleTask(scheduler, newContext, callback, transportEvent);
        // Whether the task runs on another thread depends on the executor; schedule returns as
        // soon as execute does.
        scheduler.executor.execute(task);
    }
}
