// Stand-in for the ad SDK's campaign details model (an ad service; no package is served): the
// campaign's id and title, read from the server's JSON.
package com.startapp.android.publish.model;

import org.json.JSONObject;

public class AdDetails {
    private final String adId;
    private final String title;

    public AdDetails(JSONObject json) {
        adId = json.optString("adId");
        title = json.optString("title");
    }

    public String getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }
}
