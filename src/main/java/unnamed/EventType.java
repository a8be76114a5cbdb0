package unnamed;

/**
 * The kind of an event sent to the ad server.
 */
public class EventType {
    public enum EventKind { DOWNLOAD, PACKAGE }

    private final EventKind kind;

    private EventType(EventKind kind) {
        this.kind = kind;
    }

    public static EventType of(EventKind kind) {
        return new EventType(kind);
    }

    @Override
    public String toString() {
        return kind.name();
    }
}
