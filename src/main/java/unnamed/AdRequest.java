/*
 * Collects an ad request's parameters into the inherited ParamBuilder. Null values are dropped,
 * and a repeated key keeps its first position but takes the latest value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * The parameters of one ad request.
 */
public class AdRequest extends ParamBuilder {

    public void fillRequest(Context context, AdConfig adConfig, AdConfig.AdPlacement placement, Bundle metaData) {
        add("placement", placement.name());
        // The configured app id wins; only when it is null is the id read from the meta-data
        // bundle, which must then be non-null.
        add("appId", adConfig.getAppId() != null ? adConfig.getAppId() : metaData.getString(SdkUtils.APP_ID_KEY));
    }

    public void fillSessionDetails(Context context, AdTracker sessionTracker) {
        add("sessionId", sessionTracker.getSessionId());
    }

    public void fillApplicationDetails(Context context, AdConfig adConfig) {
        add("packageName", context.getPackageName());
    }

    public void setSettings(Map<String, String> settings) {
        addAll(settings);
    }

    public void setAdIndex(int adIndex) {
        add("adIndex", String.valueOf(adIndex));
    }

    public void setRequestAttributes(Map<String, String> attributes) {
        addAll(attributes);
    }

    public void setRequestExtras(Map<String, String> extras) {
        addAll(extras);
    }
}
