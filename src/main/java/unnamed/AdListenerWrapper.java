package unnamed;

/**
 * Passes callbacks on to the wrapped listener, when there is one.
 */
public class AdListenerWrapper implements AdListener {
    private final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailed(AdModel ad) {
        if (listener != null) {
            listener.onAdFailed(ad);
        }
    }
}
