/*
 * Sends one APP_PRESENCE package event per collected package name, on a background thread.
 * sendPresenceAsync starts the thread, and reportInBackground logs and runs reportPresence.
 * reportPresence gathers names from the app infos and reports each non-empty one.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PresenceReporter {
	private List<String> packageNames = new ArrayList<String>();
	private List<AppInfo> appInfos;
	private Context context ;
	
	public PresenceReporter(Context context,List<AppInfo> appInfos){
		this.appInfos = appInfos;
		this.context = context;
	}
	
	public void sendPresenceAsync(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				reportInBackground();
			}
		}).start();
	}
	
	protected Boolean reportInBackground(){
		Logger.log(Log.DEBUG, "in doInBackground handler");

		reportPresence();

		return true;
	}
	
	private void reportPresence(){
    	SdkUtils.collectPackageNames(appInfos, packageNames);
    	
   		for(int i=0 ; i<packageNames.size() ; i++){
   			String packageName = packageNames.get(i);
   			// Empty names are skipped, so no event is sent without a package.
   			if(packageName.length()!=0){
   				SdkUtils.sendPackageEvent(context, packageName, new ParamBuilder()
   						.setType("APP_PRESENCE"));
   			}
   		}
   	}
}
