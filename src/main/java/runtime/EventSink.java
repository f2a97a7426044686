package runtime;

/**
 * Where a TransportJob's events go. EventRuntime is the sink that schedule() works with.
 */
public interface EventSink {
}
