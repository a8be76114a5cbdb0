/*
 * Ships a prebuilt SQLite file from the app's assets into the app's databases directory and then
 * opens it directly by path. The constructor replaces the static directory with the one the
 * platform reports. prepareDatabase must run before openDatabase: it probes the file with a
 * read-write open, and only when that open fails does it let SQLiteOpenHelper create a placeholder
 * file and overwrite it byte for byte from the asset. The opened handle is kept in a field so that
 * close can release it along with the helper's own connection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {

    /**
     * The hard-coded directory is only a starting value, and it is static, so all instances share
     * it; each constructor call overwrites it with the reported path.
     */
    @SuppressLint("SdCardPath")
    private static String databasePath = "/data/data/telnozo.status.all.attitudekiller/databases/";
    private static String databaseName = "killerattitude.sqlite";

    private final Context context;
    private SQLiteDatabase database;

    //constructor
    public AssetDatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade means the helper never builds or migrates a
        // schema itself; all tables come from the copied asset file.
        super(context, databaseName, null, 1);
        this.context = context;
        // getParent drops the file name, and the trailing slash is added back because every full
        // path is built by plain concatenation with databaseName.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void prepareDatabase() throws IOException {

        boolean dbExist = databaseExists();
        if (!dbExist) {
            // Opening and closing through the helper creates the databases directory and an empty
            // file, so the FileOutputStream in copyDatabase has a directory to write into.
            this.getReadableDatabase().close();
            try {
                copyDatabase();
            } catch (IOException e) {
                // Any IOException from the copy is rethrown as an unchecked Error, so callers
                // never see it as the IOException that prepareDatabase declares.
                throw new Error("Error copying database");
            }
        }

    }

    private boolean databaseExists() {

        SQLiteDatabase checkDatabase = null;
        try {
            String databaseFullName = databasePath + databaseName;
            // A missing or unreadable file makes openDatabase throw an SQLiteException; the catch
            // block absorbs it, and the null result then leads prepareDatabase to copy the file.
            checkDatabase = SQLiteDatabase.openDatabase(databaseFullName, null, SQLiteDatabase.OPEN_READWRITE);
            checkDatabase.close();

        } catch (SQLiteException e) {
            if (checkDatabase != null) {
                checkDatabase.close();
            }
        }
        return checkDatabase != null;
    }


    private void copyDatabase() throws IOException {

        InputStream databaseInput = context.getAssets().open(databaseName);
        String databaseFullName = databasePath + databaseName;
        OutputStream databaseOutput = new FileOutputStream(databaseFullName);

        byte[] buffer = new byte[1024];
        int length;

        // Copies in chunks of up to 1024 bytes and stops when read returns -1 at the end of the
        // asset.
        while ((length = databaseInput.read(buffer)) > 0) {
            databaseOutput.write(buffer, 0, length);
        }

        databaseOutput.flush();
        databaseOutput.close();
        databaseInput.close();

    }

    public SQLiteDatabase openDatabase() throws SQLException {
        String databaseFullName = databasePath + databaseName;
        // Each call opens a new connection and replaces the stored one, so close releases only the
        // most recent handle.
        database = SQLiteDatabase.openDatabase(databaseFullName, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    @Override
    public synchronized void close() {

        if (database != null) {
            database.close();
        }

        super.close();

    }
}
