/*
 * Counts bytes written to it without storing them. Each write overload adds to the public
 * byteCount field: one per single-byte write, the array length for a whole-array write, and len
 * for a slice. The mode set at construction picks a switch branch, but every branch in each method
 * counts the same way, so mode never changes the total.
 */
package app.support;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    /**
     * Running total of bytes passed in, starting at zero; nothing in this class resets it, so a
     * caller reading it gets the sum since construction.
     */
    public long byteCount;
    /**
     * Only read to choose a switch branch; every value, including ones above 2 that reach default,
     * gives the same count.
     */
    public final int mode;

    public ByteCountingStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(int val) {
        // The int argument is never inspected; each call counts exactly one byte whatever its
        // value.
        switch (this.mode) {
            case 0:
                this.byteCount++;
                return;
            case 1:
                this.byteCount++;
                return;
            case 2:
                this.byteCount++;
                return;
            default:
                this.byteCount++;
                return;
        }
    }

    @Override
    public final void write(byte[] buf) {
        // A null array fails with NullPointerException when its length is read, and an empty array
        // adds zero.
        switch (this.mode) {
            case 0:
                this.byteCount += buf.length;
                return;
            case 1:
                this.byteCount += buf.length;
                return;
            case 2:
                this.byteCount += buf.length;
                return;
            default:
                this.byteCount += buf.length;
                return;
        }
    }

    @Override
    public final void write(byte[] buf, int off, int len) {
        switch (this.mode) {
            case 0:
                // Rejects a slice outside buf with IndexOutOfBoundsException before counting, so a
                // bad call leaves byteCount unchanged; off + len < 0 catches int overflow, e.g.
                // off 10 and len Integer.MAX_VALUE wrap to a negative sum that off + len >
                // buf.length alone would miss.
                if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += len;
                return;
            case 1:
                if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += len;
                return;
            case 2:
                if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += len;
                return;
            default:
                if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += len;
                return;
        }
    }
}
