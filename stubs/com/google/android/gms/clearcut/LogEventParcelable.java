// Stand-in for Play services' log event (the device's host program, not served with these
// members): its four fields, parcelled by the project's LogEventCreator.
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

import unnamed.LogEventCreator;

public class LogEventParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LogEventCreator();

    public final int versionCode;
    public PlayLoggerContext context;
    public byte[] logEvent;
    public int[] events;

    public LogEventParcelable(int version, PlayLoggerContext context, byte[] logEvent, int[] events) {
        this.versionCode = version;
        this.context = context;
        this.logEvent = logEvent;
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LogEventCreator.writeEvent(this, parcel, flags);
    }
}
