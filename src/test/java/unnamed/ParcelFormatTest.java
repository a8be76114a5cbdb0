/*
 * Round-trips GoogleSignInAccount and LogEventParcelable through a Parcel under Robolectric. It
 * feeds LogEventCreator.readEvent hand-built parcels to test reordered, unknown, absent and
 * overlong fields, and checks which stored account SignInAccountStore returns.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelFormatTest {

    /**
     * Writing leaves the position at the end of the data, so reads must start again from 0.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void accountSurvivesAParcelRoundTrip() {
        GoogleSignInAccount account = new GoogleSignInAccount(3, "token", "a@example.org", "555", "Given",
                Uri.parse("https://example.org/me.png"), "Family", 1234567890123L, "42",
                Arrays.asList(new Scope("email"), new Scope("profile")));
        Parcel parcel = Parcel.obtain();
        // readParcelable uses this class loader to find the class named in the data and its
        // CREATOR.
        parcel.writeParcelable(account, 0);
        GoogleSignInAccount copy = rewound(parcel).readParcelable(GoogleSignInAccount.class.getClassLoader());
        assertEquals(3, copy.versionCode);
        assertEquals(Arrays.asList("token", "a@example.org", "555", "Given", "Family", "42"),
                Arrays.asList(copy.getIdToken(), copy.getEmail(), copy.getPhoneNumber(), copy.getGivenName(), copy.getFamilyName(), copy.getId()));
        assertEquals(Uri.parse("https://example.org/me.png"), copy.getPhotoUrl());
        assertEquals(1234567890123L, copy.getExpirationTime());
        // Scope.toString gives its uri, so the list prints as [email, profile].
        assertEquals("[email, profile]", copy.scopes.toString());
        // Reading must end exactly where writing did, which means the reader and writer agree on
        // every field's size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void logEventSurvivesAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new LogEventParcelable(2, new PlayLoggerContext("pkg"), new byte[]{7, 8}, new int[]{5}), 0);
        LogEventParcelable copy = rewound(parcel).readParcelable(LogEventParcelable.class.getClassLoader());
        assertEquals(2, copy.versionCode);
        assertEquals("pkg", copy.context.packageName);
        assertArrayEquals(new byte[]{7, 8}, copy.logEvent);
        assertArrayEquals(new int[]{5}, copy.events);
    }

    @Test
    public void unknownFieldsAreSkippedAndAbsentOnesStayEmpty() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field 4 comes before field 1 and field 77 is unknown. Version 6 and events {9, 10} still
        // come back, so fields are matched by id and unknown ones are passed over.
        ParcelWriter.writeIntArray(parcel, 4, new int[]{9, 10}, false);
        ParcelWriter.writeString(parcel, 77, "from a newer writer", false);
        ParcelWriter.writeInt(parcel, 1, 6);
        // A null byte array in field 3 reads back as null, and context stays null because it is
        // never written.
        ParcelWriter.writeByteArray(parcel, 3, null, true);
        ParcelWriter.finishObjectHeader(parcel, start);
        LogEventParcelable event = new LogEventCreator().readEvent(rewound(parcel));
        assertEquals(6, event.versionCode);
        assertArrayEquals(new int[]{9, 10}, event.events);
        assertNull(event.context);
        assertNull(event.logEvent);
    }

    @Test
    public void aLengthPastTheEndFails() {
        Parcel parcel = Parcel.obtain();
        new LogEventParcelable(1, null, new byte[]{1}, null).writeToParcel(parcel, 0);
        // The int at byte 4 becomes 1000, a length far beyond the bytes really written. The read
        // must end in ParseException rather than run past the data.
        parcel.setDataPosition(4);
        parcel.writeInt(1000);
        try {
            new LogEventCreator().readEvent(rewound(parcel));
            fail();
        } catch (ParcelReader.ParseException expected) {
        }
        Parcel field = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(field);
        // One field with id 3 in its low bits, followed by 64, claims 64 bytes that the parcel
        // doesn't hold, so this read must fail as well.
        field.writeInt(0xFFFF0000 | 3);
        field.writeInt(64);
        ParcelWriter.finishObjectHeader(field, start);
        try {
            new LogEventCreator().readEvent(rewound(field));
            fail();
        } catch (ParcelReader.ParseException expected) {
        }
    }

    @Test
    public void storeGivesTheDefaultAccountOrNull() {
        Context context = RuntimeEnvironment.getApplication();
        SignInAccountStore store = SignInAccountStore.getInstance(context);
        assertNull(store.getDefaultAccount());
        // Accounts are kept as JSON under "googleSignInAccount:" plus their id, and the default
        // key names which id to load. Entry 43 holds text that isn't valid JSON.
        context.getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"a@example.org\","
                        + "\"expirationTime\":99,\"scopes\":[\"email\"]}")
                .putString("googleSignInAccount:43", "{not json").commit();
        GoogleSignInAccount account = store.getDefaultAccount();
        // fromJson requires only id and expirationTime, so the fields left out here read as null.
        assertEquals("a@example.org", account.getEmail());
        assertEquals("[email]", account.scopes.toString());
        context.getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", "43").commit();
        // A default that points at the malformed entry gives null, not an exception.
        assertNull(store.getDefaultAccount());
    }
}
