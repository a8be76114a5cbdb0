/*
 * Process-wide holder of SDK state, reached through getInstance. Its flags gate ad display: ads
 * stay blocked until markReady enables them and again after markClosed runs. Preferences are
 * loaded from storage on first request and cached.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    /******************************* init Variables *******************************/
    private Activity activity;
    private boolean adsEnabled;
    private Map<String, String> extras;
	private boolean adShown = false;

    private boolean readyFlag = false;
    private boolean closedFlag = false;
    private Application application = null;
    private HashMap<Integer, Integer> counters = new HashMap<Integer, Integer>();
    private boolean loadedFlag = false;
    private boolean initialized = false;
    private boolean sdkEnabled = true;
    private boolean debugMode = false;
    private boolean pausedFlag = false;

    /******************************* Ad Variables *******************************/
    private AdSession session = null;
    private SdkComponents components = null;
    
    /******************************* Lifecycle methods *******************************/
    
    private SdkManager(){
    	
    }
    
    static class Holder {
    	/**
    	 * Created the first time Holder is touched, which is the first getInstance call; JVM class
    	 * initialization runs this once.
    	 */
    	private static final SdkManager INSTANCE = new SdkManager();
    }
    
    public static SdkManager getInstance(){
    	return Holder.INSTANCE;
    }


    public void markReady(){
    	initialized = true;
    	adsEnabled = true;
    }
    
    public void setDebugMode(boolean debug) {
    	debugMode = debug;
    }
    
    public boolean isSdkEnabled() {
    	return sdkEnabled;
    }
    
    public boolean isActivityRoot(){
    	boolean isTaskRoot = true; //Assume true when no activity is known
    	if(activity != null) isTaskRoot = activity.isTaskRoot();
    	return isTaskRoot;
    }

    /******************************* Ad methods *******************************/

    public boolean shouldShowAds() {
		// Unlike canShowAd, this makes no exception for the return placement: an ad already shown
		// blocks everything.
		return adsEnabled && !adShown && !closedFlag;
	}

    public boolean canShowAd(AdConfig.AdPlacement placement){
    	// Example: after markReady with no ad shown, any placement returns true. Once adShown is
    	// set, only INAPP_RETURN can pass, and only if the return-ad settings are enabled.
    	if(!adsEnabled || closedFlag) return false;
    	if(adShown){
    		if(placement == AdConfig.AdPlacement.INAPP_RETURN){
    			//allow INAPP_RETURN if the settings allow it
    			return Sdk.getSettings().getReturnAdSettings().isEnabled();
    		}
        	return false;
    	}
    	return true;
    }
    
    public void markClosed(){
    	// From here closedFlag alone makes both shouldShowAds and canShowAd return false; no
    	// method in this class clears it.
    	adShown = false;
    	closedFlag = true;
    }
    

    public String getExtra(String key){
    	// Null both when no extras map is set and when the key is missing.
    	return extras==null ? null : extras.get(key);
    }
    
    public Map<String, String> getExtras(){
    	return extras;
    }
    
    /** Preferences **/
    private PrefsCache prefs;
    
    public PrefsCache getPrefs(Context context){
    	// Storage is read only on the first call, and later calls return the cached object. A
    	// missing stored value yields a fresh PrefsCache.
    	if(prefs==null){
    		PrefsCache prefsFromDisk = ObjectStore.load(context,"shared_prefs_sdk_ad_prefs", PrefsCache.class);
    		if(prefsFromDisk==null){
    			prefs = new PrefsCache();
    		}else{
    			prefs = prefsFromDisk;
    		}
    	}
    	return prefs;
    }
}
