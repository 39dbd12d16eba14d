/*
 * Holds an event string fixed at construction and a details field that stays settable afterward.
 */
package builders;

/**
 * A log message: the event text the caller logs, and the details publish snapshots into it.
 */
public final class MessageBuilder {
    public Object details;
    public final String event;

    public MessageBuilder(String event) {
        this.event = event;
    }
}
