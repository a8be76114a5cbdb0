/*
 * Runs one ad load off the main thread and hands the result back on it. execute starts a
 * background thread that calls loadAd, which passes prepareInput's result into processInput. The
 * boolean is then posted to the main looper for onResult. onResult marks the model READY or
 * UN_INITIALIZED and, on failure, gives failureReason and the model to the listener. Subclasses
 * supply the two abstract steps and may extend buildRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AdTask {   
    protected final Context context;
    protected final AdModel adPrefs;
    protected final AdConfig adConfig;
    protected final AdTracker sessionTracker;
    protected final AdListener listener;
    /**
     * Stays null unless something assigns it during loading; onResult copies it into the model
     * only on failure.
     */
    protected String failureReason = null;
    
    protected AdConfig.AdPlacement placement;


    public AdTask(Context context, AdModel adPrefs, AdConfig adConfig, AdTracker sessionTracker, AdListener listener, AdConfig.AdPlacement placement){
        this.context = context; 
        this.adPrefs = adPrefs;
        this.adConfig = adConfig;
        this.sessionTracker = sessionTracker;
        // The caller's listener is wrapped, so every callback from this task goes through
        // AdListenerWrapper.
        this.listener = new AdListenerWrapper(listener);
        this.placement = placement;
    }
    
    public void execute(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				final Boolean result = loadAd();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					
					@Override
					public void run() {
						onResult(result);
					}
				});
			}
		}).start();
    }
    
    protected Boolean loadAd(){
		Object object = prepareInput();
		return processInput(object);
    }
    
    protected void onResult(Boolean result){
		updateState(result);
		if (!result) {
			// report the failure only when loading failed
			adPrefs.setErrorMessage(failureReason);
			 listener.onAdFailed(adPrefs);
		}
    }

    protected abstract Object prepareInput();
    
    protected abstract boolean processInput(Object object);

	protected void updateState(Boolean result) {
		adPrefs.setState(result ? AdModel.AdState.READY : AdModel.AdState.UN_INITIALIZED);
	}
	
	/**
     * Generates a base AdRequest
     * Derived classes may add more to the request
     * @return The built AdRequest, or null if its base details could not be filled
     */
    protected AdRequest buildRequest(){
    	AdRequest adRequest = new AdRequest();
        try{
            adRequest.fillRequest(this.context, adConfig, placement, SdkUtils.getMetaData(this.context));
        }catch(Exception e){
        	// Without base details there is no usable request, so null is returned before session
        	// or app details are tried. A failure in those later steps is only reported, and the
        	// partly filled request is still returned.
        	return null;
        }
        try{
            adRequest.fillSessionDetails(this.context, sessionTracker);
            //fill application details	
            adRequest.fillApplicationDetails(context, adConfig);
        }catch(Exception e){
        	ErrorReporter.report(context, ErrorInfo.ErrorType.EXCEPTION, "BaseService.GetAdRequest - fillApplicationDetails failed",e.getMessage(),"");
        }
        return adRequest;
    }
}
