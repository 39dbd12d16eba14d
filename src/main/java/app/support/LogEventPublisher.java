/*
 * Publishes log records through a transport sender. The constructor initializes the transport host
 * with the context and makes a sender factory for the log destination. The sender is made lazily
 * on the first publish. Each publish clears two flags on the record's details, attaches a snapshot
 * to the message, encodes it to bytes and sends it at very low priority.
 */
package app.support;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import builders.MessageBuilder;
import destinations.LogDestination;
import events.EncodingName;
import events.EventPriority;
import events.LogEvent;
import factories.SenderFactory;
import payloads.LogRecord;
import providers.LazyProvider;
import transport.Sender;
import transport.TransportHost;

public final class LogEventPublisher implements LogPublisher {
    public final PublisherConfig config;
    public final LazyProvider logger;

    public LogEventPublisher(Context context, PublisherConfig config) {
        this.config = config;
        LogDestination destination = LogDestination.instance;
        TransportHost.initialize(context);
        SenderFactory factory = TransportHost.getInstance().newFactory(destination);
        if (LogDestination.supportedEncodings.contains(new EncodingName("json"))) {
            new LazyProvider(new SenderSupplier(0, factory));
        }
        // The factory is used through supplier index 1, and no sender exists until publish calls
        // get.
        this.logger = new LazyProvider(new SenderSupplier(1, factory));
    }

    @Override
    public final void publish(LogRecord record) {
        Sender sender = (Sender) logger.get();
        ((EventDetails) record.details).primaryFlag = false;
        EventDetails details = (EventDetails) record.details;
        // Both flags are set before the snapshot is made, so it is built from details that already
        // have them false.
        details.secondaryFlag = Boolean.FALSE;
        EventDetailsSnapshot snapshot = new EventDetailsSnapshot(details);
        MessageBuilder message = (MessageBuilder) record.message;
        message.details = snapshot;
        byte[] bytes;
        try {
            EncoderConfig.ensureInitialized();
            EncoderConfig encoderConfig = EncoderConfig.INSTANCE;
            LogMessage logMessage = new LogMessage(message);
            EncoderBuilder builder = new EncoderBuilder();
            encoderConfig.configure(builder);
            // The builder's encoder maps are copied into new HashMaps, so the encoder does not
            // share the builder's maps.
            bytes = new EncoderBuilder(new HashMap(builder.objectEncoders), new HashMap(builder.valueEncoders), builder.fallbackEncoder).encode(logMessage);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure becomes an unchecked exception, so nothing is sent for that
            // record.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        sender.send(new LogEvent(bytes, EventPriority.VERY_LOW));
    }
}
