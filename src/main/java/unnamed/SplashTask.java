package unnamed;

import android.content.Context;

/**
 * Used for loading a splash ad from the server
 */
public class SplashTask extends BaseHttpAdTask {
	
	/**
	 * Fixes the placement to INAPP_SPLASH; the parent does the rest.
	 */
	public SplashTask(Context context, SplashAd ad, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_SPLASH, true);
	}
	
}
