package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Objects kept as Java-serialized files under the app's files folder.
 */
public class ObjectStore {

    /**
     * Returns what was stored under the name, or null when nothing (readable) is.
     */
    public static <T> T load(Context context, String name, Class<T> type) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return type.cast(in.readObject());
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Could not load " + name, e);
            return null;
        }
    }
}
