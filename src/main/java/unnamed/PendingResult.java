package unnamed;

/**
 * A result that arrives later, as LogClient gives it.
 */
public interface PendingResult<T> {
}
