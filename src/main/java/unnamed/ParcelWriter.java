package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the tagged-field parcel format: an object header with the object's length, then each
 * field as a header (id in the low 16 bits, size in the high 16 bits, or 0xFFFF and an int size
 * after it) followed by its value. A null is skipped, or written as an empty field.
 */
public class ParcelWriter {

    static final int LONG_SIZE = 0xFFFF0000;

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, ParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        int start = beginValue(parcel, id, value, writeNull);
        if (value != null) {
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        int start = beginValue(parcel, id, value, writeNull);
        if (value != null) {
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        int start = beginValue(parcel, id, value, writeNull);
        if (value != null) {
            parcel.writeTypedList(value);
            finishField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        int start = beginValue(parcel, id, value, writeNull);
        if (value != null) {
            parcel.writeByteArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        int start = beginValue(parcel, id, value, writeNull);
        if (value != null) {
            parcel.writeIntArray(value);
            finishField(parcel, start);
        }
    }

    /**
     * For a null value, writes an empty field when writeNull is set and nothing otherwise.
     */
    private static int beginValue(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null) {
            return beginField(parcel, id);
        }
        if (writeNull) {
            parcel.writeInt(id);
        }
        return -1;
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the length of what followed start into the int just before it.
     */
    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
