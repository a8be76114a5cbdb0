// Stand-in for the ad network's media view (an ad service; no package is served): shows the native
// ad's cover image as its plain colour.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.NativeAd;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setBackgroundColor(0xFFB0BEC5);
    }
}
