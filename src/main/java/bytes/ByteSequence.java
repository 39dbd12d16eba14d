package bytes;

import java.util.Arrays;

/** An immutable byte sequence, equal to another with the same bytes. */
public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) o).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }
}
