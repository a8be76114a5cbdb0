/*
 * Works in two steps driven by AdTask. prepareInput builds the request, fetches the details array
 * and turns each element into AdDetails; processInput stores that list on the ad and calls
 * onAdReceived. A null from the first step makes the second return false.
 */
package unnamed;

import android.content.Context;

import com.startapp.android.publish.model.AdDetails;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets the details of an ad (a JSON array) from the ad server, keeps them on the ad and hands the
 * ad to onAdReceived.
 */
public abstract class BaseAdTask extends AdTask {

    public BaseAdTask(Context context, AdModel ad, AdConfig adConfig, AdTracker sessionTracker, AdListener listener,
                      AdConfig.AdPlacement placement) {
        super(context, ad, adConfig, sessionTracker, listener, placement);
    }

    @Override
    protected Object prepareInput() {
        AdRequest adRequest = buildRequest();
        if (adRequest == null) return null;
        try {
            JSONArray array = new JSONArray(SdkUtils.get("/details", adRequest.toQuery()));
            List<AdDetails> details = new ArrayList<AdDetails>();
            for (int i = 0; i < array.length(); i++) {
                details.add(new AdDetails(array.getJSONObject(i)));
            }
            return details;
        } catch (IOException | JSONException e) {
            // The exception's message becomes the failure reason. An empty array is not a failure:
            // it yields an empty list.
            failureReason = e.getMessage();
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean processInput(Object object) {
        if (object == null) return false;
        // The details are stored before the callback, so onAdReceived finds them on the ad.
        adPrefs.setAdDetails((List<AdDetails>) object);
        onAdReceived(adPrefs);
        return true;
    }

    protected abstract void onAdReceived(AdModel adPrefs);
}
