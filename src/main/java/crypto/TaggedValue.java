/*
 * Holds an int tag and an untyped value, both final and set once.
 */
package crypto;

/** A value with an int tag. */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
