// Stands in for the logging transport: an event's priority.
package events;

public enum EventPriority {
    /**
     * Only VERY_LOW here; the transport's Priority also has DEFAULT and HIGHEST.
     */
    VERY_LOW
}
