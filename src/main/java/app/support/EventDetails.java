/*
 * Holds mutable flags that EventDetailsSnapshot copies; secondaryFlag is boxed, so it may be null.
 */
package app.support;

/**
 * A record's details; publish sets both flags false before it sends the record.
 */
public final class EventDetails {
    public boolean primaryFlag;
    public Boolean secondaryFlag;
}
