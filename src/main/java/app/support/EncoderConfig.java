/*
 * Registers the encoders that turn a LogMessage into protobuf. The LogMessage wraps a
 * MessageBuilder, which wraps its details snapshot and its event string, and each level writes its
 * fields under tags 1 and 2. Example: event "hi" with an EventDetailsSnapshot of two false flags
 * gives 08 00 10 00 inside 0A 04, then 12 02 'h' 'i', all inside 0A 0A, twelve bytes in all.
 */
package app.support;

import builders.MessageBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import shared.FieldDescriptors;

/**
 * The encoders of a log message. Fields: LogMessage 1 message; MessageBuilder 1 details, 2 event;
 * EventDetailsSnapshot 1 primaryFlag, 2 secondaryFlag.
 */
public final class EncoderConfig {
    public static EncoderConfig INSTANCE;

    /**
     * All three messages share these two descriptors, since a tag only needs to be unique within
     * its own message.
     */
    public static final FieldDescriptors FIELD_1 = FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)));
    public static final FieldDescriptors FIELD_2 = FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(2)));

    public static void ensureInitialized() {
        if (INSTANCE == null) {
            INSTANCE = new EncoderConfig();
        }
    }

    public final void configure(EncoderBuilder builder) {
        builder.objectEncoders.put(LogMessage.class, (ValueEncoder) (value, context) ->
                ((EncoderContext) context).add(FIELD_1, ((LogMessage) value).message));
        builder.objectEncoders.put(MessageBuilder.class, (ValueEncoder) (value, context) ->
                ((EncoderContext) context).add(FIELD_1, ((MessageBuilder) value).details).add(FIELD_2, ((MessageBuilder) value).event));
        builder.objectEncoders.put(EventDetailsSnapshot.class, (ValueEncoder) (value, context) ->
                ((EncoderContext) context).add(FIELD_1, ((EventDetailsSnapshot) value).primaryFlag).add(FIELD_2, ((EventDetailsSnapshot) value).secondaryFlag));
    }
}
