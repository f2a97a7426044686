package transport;

/**
 * The callback a TransportJob keeps when it is made for a remote service. The job only holds it;
 * it has no methods of its own.
 */
public interface ServiceCallback {
}
