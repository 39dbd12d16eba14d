/*
 * The outermost message the encoder writes, holding its MessageBuilder as field 1 as EncoderConfig
 * sets up.
 */
package app.support;

import builders.MessageBuilder;

/**
 * The message that publish encodes: it holds the event's MessageBuilder.
 */
public final class LogMessage {
    public final MessageBuilder message;

    public LogMessage(MessageBuilder message) {
        this.message = message;
    }
}
