package remote;

/**
 * A remote service that a TransportJob can be made for. The job only keeps a reference to it.
 */
public class RemoteService {
}
