package unnamed;

/**
 * The parts the SDK is made of, as SdkManager holds them.
 */
public class SdkComponents {
}
