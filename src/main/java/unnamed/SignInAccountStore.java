/*
 * Keeps one process-wide store that reads saved sign-in accounts from private SharedPreferences.
 * getInstance creates it lazily under a lock, using the application context. getDefaultAccount
 * reads the stored default account id, builds the key for that account and parses its JSON. An
 * empty id, a missing entry or unparsable JSON all yield null, and every preference read goes
 * through a second lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInAccountStore {

    private static SignInAccountStore instance;

    /**
     * Guards the lazy creation in getInstance, so concurrent first calls build only one instance.
     */
    private static final Lock instanceLock = new ReentrantLock();

    private final SharedPreferences prefs;

    private final Lock prefsLock = new ReentrantLock();

    SignInAccountStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null)
                instance = new SignInAccountStore(context.getApplicationContext());
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    private String makeKey(String prefix, String id) {
        // For example, the prefix googleSignInAccount and the id abc give the key
        // googleSignInAccount:abc.
        return prefix + ":" + id;
    }

    public GoogleSignInAccount getDefaultAccount() {
        return getAccount(readPref("defaultGoogleSignInAccount"));
    }

    GoogleSignInAccount getAccount(String accountId) {
        GoogleSignInAccount account = null;
        // A null or empty id skips the lookup and returns null.
        if (!TextUtils.isEmpty(accountId)) {
            String serialized = readPref(makeKey("googleSignInAccount", accountId));
            if (serialized != null)
                try {
                    account = GoogleSignInAccount.fromJson(serialized);
                } catch (JSONException jsonEx) {
                    // A parse failure is treated as no saved account instead of being thrown.
                    account = null;
                }
        }
        return account;
    }

    protected String readPref(String key) {
        prefsLock.lock();
        try {
            // Returns null when the key is absent, which callers above treat as no account.
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
