package unnamed;

/**
 * Holds the size an ad view asks for.
 */
public class SizeHolder {
    private final AdSizeSpec sizeSpec;

    public SizeHolder(AdSizeSpec sizeSpec) {
        this.sizeSpec = sizeSpec;
    }

    public AdSizeSpec getSizeSpec() {
        return sizeSpec;
    }
}
