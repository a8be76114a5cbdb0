/*
 * Loads an in-app banner through the shared ad task flow, tagging its request with the banner
 * settings and the slot index passed to the constructor.
 */
package unnamed;

import android.content.Context;

/**
 * Used for loading an in-app banner from the server
 */
public class InAppBannerTask extends BaseAdTask {
	private int bannerIndex = 0;
	
	public InAppBannerTask(Context context, AdModel ad, int bannerIndex, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_BANNER);
		this.bannerIndex = bannerIndex;
	}

	@Override
	protected void onAdReceived(AdModel adPrefs){
	
	}
	
	@Override
	protected AdRequest buildRequest(){
		AdRequest adRequest = super.buildRequest();
		// No base request means nothing to configure, so the null is passed straight back.
		if(adRequest == null) return null;
        adRequest.setSettings(Sdk.getSettings().getBannerConfig().getBannerSettings());
        adRequest.setAdIndex(bannerIndex); 
        
		return adRequest;
	}
}
