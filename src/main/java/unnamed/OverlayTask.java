package unnamed;

import android.content.Context;

/**
 * Used for loading an overlay from the server
 */
public class OverlayTask extends BaseHttpAdTask {
	
	/**
	 * Fixes the placement to INAPP_OVERLAY; the parent does the rest.
	 */
	public OverlayTask(Context context, AppAd ad, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_OVERLAY, true);
	}
	
}
