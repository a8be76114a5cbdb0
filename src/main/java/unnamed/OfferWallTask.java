/*
 * Loads the offer wall through the HTTP ad task for the offer wall placement. It adds the offer
 * wall settings to the base request unless that request could not be built.
 */
package unnamed;

import android.content.Context;

/**
 * Used for loading an offer wall from the server
 */
public class OfferWallTask extends BaseHttpAdTask {
	
	public OfferWallTask(Context context, OfferWallMeta ad, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_OFFER_WALL, true);
	}
	
	@Override
    protected AdRequest buildRequest(){
		AdRequest adRequest = super.buildRequest();
		if(adRequest == null) return null;
		adRequest.setSettings(Sdk.getSettings().getOfferWallSettings());
		return adRequest;
	}
}
