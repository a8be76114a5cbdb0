/*
 * Fills an AdConfig from the app's manifest meta-data, copies package names out of AppInfo lists,
 * reports package events, and fetches response bodies from the ad server named in Sdk's settings.
 * The request URL is the server URL, then the path, then "?" and the query, joined with no
 * separator added, so the path must carry its own leading slash.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class SdkUtils {
    /** The app's meta-data entry that holds its app id. */
    static final String APP_ID_KEY = "ad_app_id";

    /**
     * The app's manifest meta-data, empty when it has none.
     */
    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // Returning an empty Bundle instead of null lets callers read keys without a null check; a
        // missing key then reads as null.
        return metaData != null ? metaData : new Bundle();
    }

    public static void populateConfig(Context context, AdConfig adConfig) throws PackageManager.NameNotFoundException {
        // When the manifest has no entry under APP_ID_KEY, the app id is set to null.
        adConfig.setAppId(getMetaData(context).getString(APP_ID_KEY));
    }

    /**
     * Appends to packageNames in list order and keeps duplicates; nothing already in the target
     * list is cleared.
     */
    public static void collectPackageNames(List<AppInfo> appInfos, List<String> packageNames) {
        for (AppInfo appInfo : appInfos) {
            packageNames.add(appInfo.getPackageName());
        }
    }

    /**
     * Sends an event about one package; a failure is logged, not thrown.
     */
    public static void sendPackageEvent(Context context, String packageName, ParamBuilder params) {
        try {
            EventSender.send(context, EventType.of(EventType.EventKind.PACKAGE), params.add("package", packageName), null);
        } catch (IOException e) {
            Logger.log(Log.ERROR, "Error sending package event", e);
        }
    }

    /**
     * GETs path?query from the ad server set in the settings and returns the body; any answer but
     * 200 fails.
     */
    public static String get(String path, String query) throws IOException {
        String server = Sdk.getSettings().getServerUrl();
        // Checked before any connection is opened, so an unset server surfaces as the same
        // IOException type as a network or status failure.
        if (server == null) {
            throw new IOException("No ad server set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path + "?" + query).openConnection();
        try {
            int code = connection.getResponseCode();
            // A 500 answer, for example, throws with the message "Ad server answered 500".
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Ad server answered " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            // Runs on every path, including the non-200 throw above.
            connection.disconnect();
        }
    }
}
