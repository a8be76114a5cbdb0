/*
 * Writes a LogEventParcelable into a Parcel and reads it back in the same tagged, size-headed
 * format. Both sides use four ids: 1 version, 2 PlayLoggerContext, 3 event bytes and 4 an int
 * array. The reader skips unknown ids, leaves missing fields null or 0, and throws when reading
 * runs past the header's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

public class LogEventCreator
        implements Parcelable.Creator {
    public static void writeEvent(LogEventParcelable object, Parcel parcel, int flags) {
        // The start position must be handed to finishObjectHeader once all four fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel);

        ParcelWriter.writeInt(parcel, 1, object.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, object.context, flags, false);
        ParcelWriter.writeByteArray(parcel, 3, object.logEvent, false);
        ParcelWriter.writeIntArray(parcel, 4, object.events, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public LogEventParcelable readEvent(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        PlayLoggerContext context = null;
        byte[] logEvent = null;
        int[] events = null;
        while (parcel.dataPosition() < end) {
            int readTag = ParcelReader.readHeader(parcel);
            // Fields are matched by id rather than position, so their order in the parcel does not
            // matter.
            switch (ParcelReader.getFieldId(readTag)) {
                default:
                    ParcelReader.skipUnknownField(parcel, readTag);
                    break;
                case 1:
                    version = ParcelReader.readInt(parcel, readTag);
                    break;
                case 2:
                    context = ParcelReader.createParcelable(parcel, readTag, PlayLoggerContext.CREATOR);
                    break;
                case 3:
                    logEvent = ParcelReader.createByteArray(parcel, readTag);
                    break;
                case 4:
                    events = ParcelReader.createIntArray(parcel, readTag);
            }
        }
        // A position beyond end means a field read overran this object's recorded size.
        if (parcel.dataPosition() != end)
            throw new ParcelReader.ParseException("Overread allowed size end=" + end, parcel);

        return new LogEventParcelable(version, context, logEvent,  events);
    }

    public LogEventParcelable[] createArray(int size) {
        return new LogEventParcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readEvent(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }
}
