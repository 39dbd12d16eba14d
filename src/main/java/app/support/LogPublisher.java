/*
 * Declares a single method that takes one LogRecord to publish.
 */
package app.support;

import payloads.LogRecord;

public interface LogPublisher {
    void publish(LogRecord record);
}
