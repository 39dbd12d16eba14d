// Stands in for the Flutter engine's MessageCodec: turns a message into bytes and back.
package messaging;

public interface Codec {
    byte[] encode(Object message);

    Object decode(byte[] bytes);
}
