/*
 * Contract for an ad session. A session is initialized with a context, a configuration, an
 * identifier, a listener and two extras bundles, can then connect, report whether it is connected,
 * and disconnect, and also inherits the lifecycle calls of AdLifecycle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public abstract interface AdSession extends AdLifecycle {

    abstract void connect(AdConfiguration adConfiguration, Bundle networkExtras, Bundle options);

    abstract boolean isConnected();

    abstract void disconnect();

    abstract void initialize(Context context, AdConfiguration adConfiguration, String identifier, SessionListener listener, Bundle networkExtras, Bundle options);
}
