package registry;

import bytes.ByteSequence;

import java.nio.charset.StandardCharsets;

public abstract class AsciiBytes {
    public static ByteSequence fromAscii(String s) {
        return new ByteSequence(s.getBytes(StandardCharsets.US_ASCII));
    }
}
