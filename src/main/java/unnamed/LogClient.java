/*
 * Client contract for logging: one call sends a LogEventParcelable and returns a pending Status,
 * and the other waits up to the given time for logged events to flush.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract interface LogClient {
    abstract boolean waitForFlush(ApiClient client, long value, TimeUnit timeUnit);

    abstract PendingResult<Status> logEvent(ApiClient client, LogEventParcelable eventParcelable);
}
