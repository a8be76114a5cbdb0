package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

/**
 * Reports an SDK error to the ad server; a report that cannot be sent is only logged.
 */
public class ErrorReporter {

    public static void report(Context context, ErrorInfo.ErrorType type, String where, String message, String details) {
        try {
            SdkUtils.get("/error", new ParamBuilder().add("type", type.name()).add("where", where)
                    .add("message", message).add("details", details).toQuery());
        } catch (IOException e) {
            Logger.log(Log.ERROR, "Error report not sent", e);
        }
    }
}
