/*
 * Holds two final references, typed only as Object, for one log call.
 */
package payloads;

/**
 * What a caller logs: its details (an EventDetails) and its message (a MessageBuilder).
 */
public final class LogRecord {
    public final Object details;
    public final Object message;

    public LogRecord(Object details, Object message) {
        this.details = details;
        this.message = message;
    }
}
