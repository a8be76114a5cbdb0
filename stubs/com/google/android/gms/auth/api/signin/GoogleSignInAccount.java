// Stand-in for Play services' signed-in account (a sign-in service, not served with these
// members): the fields and calls this project makes, parcelled by the project's
// GoogleSignInAccountCreator and read from the JSON that SignInAccountStore keeps.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoogleSignInAccountCreator;

public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public List<Scope> scopes;
    private final String idToken;
    private final String email;
    private final String phoneNumber;
    private final String givenName;
    private final Uri photoUrl;
    private final String familyName;
    private final long expirationTime;
    private final String id;

    public GoogleSignInAccount(int version, String idToken, String email, String phoneNumber, String givenName,
                               Uri photoUrl, String familyName, long expirationTime, String id, List<Scope> scopes) {
        this.versionCode = version;
        this.idToken = idToken;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.givenName = givenName;
        this.photoUrl = photoUrl;
        this.familyName = familyName;
        this.expirationTime = expirationTime;
        this.id = id;
        this.scopes = scopes;
    }

    /**
     * Reads an account from its JSON form: "version", "idToken", "email", "phoneNumber",
     * "givenName", "photoUrl", "familyName", "expirationTime", "id" and a "scopes" array.
     */
    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String photoUrl = object.optString("photoUrl", null);
        List<Scope> scopes = new ArrayList<Scope>();
        JSONArray array = object.optJSONArray("scopes");
        for (int i = 0; array != null && i < array.length(); i++) {
            scopes.add(new Scope(array.getString(i)));
        }
        return new GoogleSignInAccount(object.optInt("version", 1), object.optString("idToken", null),
                object.optString("email", null), object.optString("phoneNumber", null),
                object.optString("givenName", null), photoUrl == null ? null : Uri.parse(photoUrl),
                object.optString("familyName", null), object.getLong("expirationTime"),
                object.getString("id"), scopes);
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getGivenName() {
        return givenName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getFamilyName() {
        return familyName;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GoogleSignInAccountCreator.writeAccount(this, parcel, flags);
    }
}
