package unnamed;

/**
 * The lifecycle an ad session goes through.
 */
public interface AdLifecycle {
}
