package unnamed;

import android.util.Log;

/**
 * Writes to the Android log at the given priority (Log.DEBUG, Log.INFO, Log.ERROR, ...).
 */
public class Logger {
    private static final String TAG = "AdSdk";

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(error));
    }
}
