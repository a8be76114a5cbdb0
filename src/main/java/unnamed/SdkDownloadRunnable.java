/*
 * Builds a download event from a freshly populated config and sends it. Any exception is logged
 * and reported instead of escaping the thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

class SdkDownloadRunnable implements Runnable {
	
	/**
	 * Must be assigned before run, since every step here uses it.
	 */
	Context context;

	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		try{
			DownloadEvent downloadEvent = new DownloadEvent();
			AdConfig adConfig = new AdConfig();
			SdkUtils.populateConfig(context, adConfig);
			downloadEvent.fill(context,adConfig);
			EventSender.send(context, EventType.of(EventType.EventKind.DOWNLOAD), downloadEvent, null);
		}catch(Exception e){
			Logger.log(Log.ERROR, "Error occured while sending download event", e);
			ErrorReporter.report(context, ErrorInfo.ErrorType.EXCEPTION, "StartAppSDKInternal.sendDownladEvent", e.getMessage(), "");
		}
	}
	
}
