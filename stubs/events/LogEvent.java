// Stands in for the logging transport: an event's encoded bytes and its priority.
package events;

public final class LogEvent {
    public final byte[] bytes;
    public final EventPriority priority;

    public LogEvent(byte[] bytes, EventPriority priority) {
        this.bytes = bytes;
        this.priority = priority;
    }
}
