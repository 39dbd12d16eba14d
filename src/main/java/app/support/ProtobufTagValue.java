/*
 * An in-code instance of the ProtoField annotation that carries a numeric tag and reports
 * IntegerEncoding.DEFAULT as its integer encoding. It supplies its own equals, hashCode and
 * toString.
 */
package app.support;

public final class ProtobufTagValue implements ProtoField {
    /**
     * The field number that this annotation value carries.
     */
    public final int tag;

    public ProtobufTagValue(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        // Reporting ProtoField.class lets this object stand in wherever a real ProtoField
        // annotation is expected.
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTagValue)) {
            return false;
        }
        ProtobufTagValue protobufTagValue = (ProtobufTagValue) obj;
        if (this.tag != protobufTagValue.tag || !IntegerEncoding.DEFAULT.equals(IntegerEncoding.DEFAULT)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag and the encoding's hash are each XORed with a fixed constant and then added, so
        // two values with the same tag always hash alike.
        return (this.tag ^ 14552422) + (IntegerEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }
}
