/*
 * Checks that LogEventPublisher sends each record through the proto-encoded sender as one VERY_LOW
 * event whose bytes are a nested protobuf message holding both flags as false and the text.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import builders.MessageBuilder;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import events.EventPriority;
import events.LogEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payloads.LogRecord;
import transport.Sender;

@RunWith(RobolectricTestRunner.class)
public class LogEventPublisherTest {
    @Test
    public void publishSendsEachRecordAsProtobufWithFlagsFalse() throws Exception {
        LogEventPublisher publisher = new LogEventPublisher(RuntimeEnvironment.getApplication(), new PublisherConfig());
        // The second text has non-ASCII letters, so readString must get the same UTF-8 string
        // back.
        String[] texts = {"first event", "second \u00e9v\u00e9nement"};
        for (String text : texts) {
            EventDetails details = new EventDetails();
            // Both flags are set true, yet the bytes below must carry false for each, so the
            // encoding does not take them from these details.
            details.primaryFlag = true;
            details.secondaryFlag = Boolean.TRUE;
            publisher.publish(new LogRecord(details, new MessageBuilder(text)));
        }
        Sender sender = (Sender) publisher.logger.get();
        assertEquals("proto", sender.encoding.name);
        assertEquals(2, sender.delivered.size());
        for (int i = 0; i < 2; i++) {
            LogEvent event = (LogEvent) sender.delivered.get(i);
            assertEquals(EventPriority.VERY_LOW, event.priority);
            // LogMessage 1 { MessageBuilder 1 { 1 primaryFlag, 2 secondaryFlag }, 2 event }
            CodedInputStream in = CodedInputStream.newInstance(event.bytes);
            // A tag is the field number shifted left three bits, or the wire type; 1 << 3 | 2 = 10
            // is field 1, length-delimited.
            assertEquals(1 << 3 | 2, in.readTag());
            // pushLimit bounds reading to the nested message's length, so readTag gives 0 at its
            // end.
            in.pushLimit(in.readRawVarint32());
            assertEquals(1 << 3 | 2, in.readTag());
            int details = in.pushLimit(in.readRawVarint32());
            assertEquals(1 << 3, in.readTag());
            assertEquals(false, in.readBool());
            assertEquals(2 << 3, in.readTag());
            assertEquals(false, in.readBool());
            assertEquals(0, in.readTag());
            // Restores the outer limit so field 2 of the outer message can be read.
            in.popLimit(details);
            assertEquals(2 << 3 | 2, in.readTag());
            assertEquals(texts[i], in.readString());
            assertEquals(0, in.readTag());
            assertEquals(true, in.isAtEnd());
        }
    }
}
