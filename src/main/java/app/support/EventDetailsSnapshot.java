/*
 * Freezes an EventDetails's two flags into final fields, so later changes to the source do not
 * alter what the encoder writes.
 */
package app.support;

/**
 * The flags of an EventDetails as they stood when it was made.
 */
public final class EventDetailsSnapshot {
    public final boolean primaryFlag;
    public final Boolean secondaryFlag;

    public EventDetailsSnapshot(EventDetails details) {
        this.primaryFlag = details.primaryFlag;
        this.secondaryFlag = details.secondaryFlag;
    }
}
