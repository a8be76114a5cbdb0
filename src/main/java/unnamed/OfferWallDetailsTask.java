/*
 * Loads offer wall campaign details for the offer wall placement, with the offer wall settings on
 * the request. Once the ad arrives, the details replace the contents of the matching
 * OfferWallSession.
 */
package unnamed;

import android.content.Context;

import com.startapp.android.publish.model.AdDetails;

import java.util.List;

public class OfferWallDetailsTask extends BaseAdTask {

	public OfferWallDetailsTask(Context context, OfferWallAd ad,AdConfig adPreferences, AdTracker sessionTracker,AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_OFFER_WALL);
	}
	
	@Override
	protected void onAdReceived(AdModel adPrefs){
		OfferWallAd offerWallAd = (OfferWallAd)adPrefs;
		List<AdDetails> fullCampaignsDetails = offerWallAd.getAdDetails();
		// The ad's session key must resolve to a session here. It is emptied even when the
		// response holds no details, which leaves it empty.
		OfferWallSession offerWallSession = OfferWallManager.get().getSession(offerWallAd.getSessionKey());
		//Cleanup
		offerWallSession.clear();
		if(fullCampaignsDetails!=null){
			for(AdDetails fullCampaignDetails : fullCampaignsDetails){
				//Populate the campaign into campaigns list of the OfferWallSession
				offerWallSession.addAdDetails(fullCampaignDetails);
			}
		}
	}

	@Override
	protected AdRequest buildRequest(){
		AdRequest adRequest = super.buildRequest();
		if(adRequest == null) return null;
		adRequest.setSettings(Sdk.getSettings().getOfferWallSettings());
		return adRequest;
	}
}
