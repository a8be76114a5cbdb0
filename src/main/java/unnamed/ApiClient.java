package unnamed;

/**
 * A connected API client, as LogClient takes it.
 */
public interface ApiClient {
}
