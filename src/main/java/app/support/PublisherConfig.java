package app.support;

/**
 * A publisher's settings; LogEventPublisher keeps it and needs none of its own.
 */
public final class PublisherConfig {
}
