// Stand-in for Play services' logger context (the device's host program, not served): the
// package that logs, parcelled as a string.
package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayLoggerContext implements Parcelable {
    public static final Parcelable.Creator<PlayLoggerContext> CREATOR = new Parcelable.Creator<PlayLoggerContext>() {
        @Override
        public PlayLoggerContext createFromParcel(Parcel parcel) {
            return new PlayLoggerContext(parcel.readString());
        }

        @Override
        public PlayLoggerContext[] newArray(int size) {
            return new PlayLoggerContext[size];
        }
    };

    public final String packageName;

    public PlayLoggerContext(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
    }
}
