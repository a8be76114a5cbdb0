/*
 * Reads fields in the layout ParcelWriter produces. A caller reads a header, takes its id with
 * getFieldId, then calls the matching read or create method, or skipUnknownField. Each of these
 * first works out the field's size from the header and leaves the parcel at the field's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the format ParcelWriter writes. Each field's size is checked against the parcel before it
 * is read; an empty field reads as null.
 */
public class ParcelReader {

    static final int OBJECT_HEADER = 0x4F45;

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " (position " + parcel.dataPosition() + ", size " + parcel.dataSize() + ")");
        }
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * Returns the offset where the object ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header), parcel);
        }
        // The returned end offset can be compared with dataPosition to tell when the object's
        // fields are used up.
        return fieldEnd(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        // A fixed-size field must declare exactly 4 bytes; any other size throws rather than being
        // misread.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createIntArray);
    }

    private interface Reader<T> {
        T read(Parcel parcel);
    }

    /**
     * Reads a field's value and leaves the parcel at the field's end; an empty field is null.
     */
    private static <T> T read(Parcel parcel, int header, Reader<T> reader) {
        int end = fieldEnd(parcel, header);
        // A size-0 field returns null without calling the reader; ParcelWriter writes such a field
        // for a null when writeNull is set.
        if (end == parcel.dataPosition()) return null;
        T value = reader.read(parcel);
        // Jumping to the declared end keeps the next header aligned, even if the reader used fewer
        // bytes than the field holds.
        parcel.setDataPosition(end);
        return value;
    }

    private static int readSize(Parcel parcel, int header) {
        // When the high 16 bits are all set, the size is the int after the header; otherwise it is
        // the high 16 bits. For example, 0x00080005 is field 5 with 8 bytes.
        return (header & ParcelWriter.LONG_SIZE) == ParcelWriter.LONG_SIZE ? parcel.readInt() : header >>> 16;
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + ", got " + size, parcel);
        }
    }

    /**
     * Reads the field's size and returns where it ends, failing when that lies past the parcel.
     */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // With data size 100 and position 40, a size of 61 or more throws, as does a negative size
        // read from the following int.
        if (size < 0 || size > parcel.dataSize() - start) {
            throw new ParseException("Size " + size + " does not fit", parcel);
        }
        return start + size;
    }
}
