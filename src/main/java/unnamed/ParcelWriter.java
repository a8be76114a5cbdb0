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
        write(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        write(parcel, id, value, writeNull, (p, v) -> v.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeTypedList);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeByteArray);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeIntArray);
    }

    private interface Writer<T> {
        void write(Parcel parcel, T value);
    }

    /**
     * Writes a sized field; a null value is an empty field when writeNull is set, else nothing.
     */
    private static <T> void write(Parcel parcel, int id, T value, boolean writeNull, Writer<T> writer) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        writer.write(parcel, value);
        finishField(parcel, start);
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
