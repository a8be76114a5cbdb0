package unnamed;

import android.content.Context;

/**
 * The event that reports the app's first start with the SDK.
 */
public class DownloadEvent extends ParamBuilder {

    public void fill(Context context, AdConfig adConfig) {
        add("appId", adConfig.getAppId());
        add("package", context.getPackageName());
    }
}
