/*
 * Loads an HTML ad for the in-app banner placement. The request carries the ad's attributes, its
 * extras, the index given to the constructor and the HTML banner settings. The server response is
 * kept on the AppAd unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Used for loading an HTML ad from the server
 */
public class HtmlAdTask extends BaseHttpAdTask {
	private int htmlIndex = 0; 
	public HtmlAdTask(Context context, AppAd ad, int htmlIndex, AdConfig adPreferences, AdTracker sessionTracker, AdListener listener) {
		super(context, ad, adPreferences, sessionTracker, listener, AdConfig.AdPlacement.INAPP_BANNER, false);
		this.htmlIndex = htmlIndex;
	}

	@Override
	protected boolean processResponse(String url){
		// Any response counts as success; the string is stored as-is on the AppAd.
		AppAd adPrefs = (AppAd) super.adPrefs;
		adPrefs.setResponse(url);
		return true;
	}

	@Override
	protected void onResult(Boolean result) {
		super.onResult(result);
		Logger.log(Log.INFO, "Html onPostExecute, result=["+result+"]");
		
	}

	@Override
	protected AdRequest buildRequest(){
		AppAd adPrefs = (AppAd) super.adPrefs;
		AdRequest adRequest = super.buildRequest();
		if(adRequest == null) return null;
		adRequest.setRequestAttributes(adPrefs.getRequestAttributes());
        adRequest.setRequestExtras(adPrefs.getRequestExtras());
        adRequest.setAdIndex(htmlIndex); 
        adRequest.setSettings(Sdk.getSettings().getBannerConfig().getHtmlSettings());
        
		return adRequest;
	}
}
