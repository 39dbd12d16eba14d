package app.support;

import com.google.crypto.tink.subtle.Hex;

public abstract class ByteEncoding {
    public static String encode(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
