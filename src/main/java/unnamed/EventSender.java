package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Sends events to the ad server.
 */
public class EventSender {

    /**
     * extra, when not null, adds its parameters after the event's own.
     */
    public static void send(Context context, EventType type, ParamBuilder params, ParamBuilder extra) throws IOException {
        String query = new ParamBuilder().add("kind", type.toString()).toQuery() + "&" + params.toQuery();
        SdkUtils.get("/event", extra == null ? query : query + "&" + extra.toQuery());
    }
}
