// Stands in for the logging transport and its server: sent events are kept as the server gets them.
package transport;

import java.util.ArrayList;
import java.util.List;

import events.EncodingName;
import events.LogEvent;

public final class Sender {
    public final EncodingName encoding;
    public final List delivered = new ArrayList();

    public Sender(EncodingName encoding) {
        this.encoding = encoding;
    }

    public final void send(LogEvent event) {
        delivered.add(event);
    }
}
