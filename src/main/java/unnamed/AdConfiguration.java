package unnamed;

/**
 * The configuration a session connects with.
 */
public class AdConfiguration {
}
