// Stands in for the logging transport: makes a sender per encoding.
package factories;

import events.EncodingName;
import transport.Sender;

public final class SenderFactory {
    public final Sender newSender(EncodingName encoding) {
        return new Sender(encoding);
    }
}
