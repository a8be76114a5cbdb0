package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Loads an ad's content from the ad server. fullScreen tells the server whether the ad covers the
 * screen.
 */
public class BaseHttpAdTask extends AdTask {
    private final boolean fullScreen;

    public BaseHttpAdTask(Context context, AppAd ad, AdConfig adConfig, AdTracker sessionTracker, AdListener listener,
                          AdConfig.AdPlacement placement, boolean fullScreen) {
        super(context, ad, adConfig, sessionTracker, listener, placement);
        this.fullScreen = fullScreen;
    }

    @Override
    protected Object prepareInput() {
        AdRequest adRequest = buildRequest();
        if (adRequest == null) return null;
        try {
            return SdkUtils.get("/ad", adRequest.add("fullScreen", String.valueOf(fullScreen)).toQuery());
        } catch (IOException e) {
            failureReason = e.getMessage();
            return null;
        }
    }

    @Override
    protected boolean processInput(Object object) {
        return object != null && processResponse((String) object);
    }

    /**
     * Keeps the response on the ad.
     */
    protected boolean processResponse(String response) {
        ((AppAd) adPrefs).setResponse(response);
        return true;
    }
}
