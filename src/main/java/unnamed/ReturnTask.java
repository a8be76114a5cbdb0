package unnamed;

import android.content.Context;

/**
 * Used for loading a return ad from the server
 */
public class ReturnTask extends BaseHttpAdTask {
	
	/**
	 * Fixes the placement to INAPP_RETURN; the parent does the rest.
	 */
	public ReturnTask(Context context, AppAd ad, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_RETURN, true);
	}
	
}
