// Stand-in for Play services' log event (the device's host program, not served with these
// members): fields a to d, parcelled by the project's LogEventCreator.
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

import unnamed.LogEventCreator;

public class LogEventParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LogEventCreator();

    public final int a;
    public PlayLoggerContext b;
    public byte[] c;
    public int[] d;

    public LogEventParcelable(int version, PlayLoggerContext context, byte[] logEvent, int[] events) {
        this.a = version;
        this.b = context;
        this.c = logEvent;
        this.d = events;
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
