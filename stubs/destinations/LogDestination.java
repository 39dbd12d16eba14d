// Stands in for the logging transport: the server destination and the encodings it takes.
package destinations;

import java.util.Set;

import events.EncodingName;

public final class LogDestination {
    public static final LogDestination instance = new LogDestination();
    public static final Set supportedEncodings = Set.of(new EncodingName("json"), new EncodingName("proto"));
}
