/*
 * Writes a GoogleSignInAccount into a Parcel and reads it back using tagged fields inside a size
 * header. writeAccount and readAccount must agree on the field ids: 1 version, 2 id token, 3
 * email, 4 phone number, 5 given name, 6 photo Uri, 7 family name, 8 expiration time, 9 id and 10
 * scopes. Reading accepts fields in any order, skips unknown ids, and leaves missing fields null
 * or 0. The Parcelable.Creator methods delegate to the typed methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInAccountCreator
        implements Parcelable.Creator {
    public static void writeAccount(GoogleSignInAccount account, Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader after the last field, which
        // closes the header around everything written in between.
        int start = ParcelWriter.beginObjectHeader(parcel);

        ParcelWriter.writeInt(parcel, 1, account.versionCode);
        ParcelWriter.writeString(parcel, 2, account.getIdToken(), false);
        ParcelWriter.writeString(parcel, 3, account.getEmail(), false);
        ParcelWriter.writeString(parcel, 4, account.getPhoneNumber(), false);
        ParcelWriter.writeString(parcel, 5, account.getGivenName(), false);
        ParcelWriter.writeParcelable(parcel, 6, account.getPhotoUrl(), flags, false);
        ParcelWriter.writeString(parcel, 7, account.getFamilyName(), false);
        ParcelWriter.writeLong(parcel, 8, account.getExpirationTime());
        ParcelWriter.writeString(parcel, 9, account.getId(), false);
        ParcelWriter.writeTypedList(parcel, 10, account.scopes, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public GoogleSignInAccount readAccount(Parcel parcel) {
        // Returns the offset where this object's data ends. The loop below reads fields until it
        // reaches that offset.
        int end = ParcelReader.validateObjectHeader(parcel);

        int version = 0;
        String idToken = null;
        String email = null;
        Uri imageUrl = null;
        String phoneNumber = null;
        String given = null;
        String family = null;
        long time = 0L;
        String id = null;
        ArrayList list = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readTag = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readTag)) {
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel with extra
                    // fields still reads.
                    ParcelReader.skipUnknownField(parcel, readTag);
                    break;
                case 1:
                    version = ParcelReader.readInt(parcel, readTag);
                    break;
                case 2:
                    idToken = ParcelReader.createString(parcel, readTag);
                    break;
                case 3:
                    email = ParcelReader.createString(parcel, readTag);
                    break;
                case 4:
                    phoneNumber = ParcelReader.createString(parcel, readTag);
                    break;
                case 5:
                    given = ParcelReader.createString(parcel, readTag);
                    break;
                case 6:
                    imageUrl = ParcelReader.createParcelable(parcel, readTag, Uri.CREATOR);
                    break;
                case 7:
                    family = ParcelReader.createString(parcel, readTag);
                    break;
                case 8:
                    time = ParcelReader.readLong(parcel, readTag);
                    break;
                case 9:
                    id = ParcelReader.createString(parcel, readTag);
                    break;
                case 10:
                    list = ParcelReader.createTypedList(parcel, readTag, Scope.CREATOR);
            }
        }
        // Ending past the recorded end means a field read overran this object, which is reported
        // as a ParseException.
        if (parcel.dataPosition() != end)
            throw new ParcelReader.ParseException("Overread allowed size end=" + end, parcel);

        // The constructor's argument order differs from the field ids: phone number comes before
        // given name, and the image Uri comes after given name.
        return new GoogleSignInAccount(version, idToken, email, phoneNumber, given, imageUrl, family, time, id, list);
    }

    public GoogleSignInAccount[] createArray(int size) {
        return new GoogleSignInAccount[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readAccount(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }
}
