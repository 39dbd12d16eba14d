/*
 * Builds immutable field descriptors by chaining factories. withTag replaces the property with a
 * tag value and keeps the old descriptor as nested. The second describe copies that property and
 * nested pair under another annotation type.
 */
package shared;

import app.support.ProtoField;
import app.support.ProtobufTagValue;

/**
 * A field's descriptor: its property under the property's annotation type. Its tag is the
 * property's tag.
 */
public final class FieldDescriptors {
    public final Class annotationType;
    public final ProtoField property;
    // The descriptor a field made by withTag nests, else null.
    public final FieldDescriptors nested;

    public FieldDescriptors(Class annotationType, ProtoField property, FieldDescriptors nested) {
        this.annotationType = annotationType;
        this.property = property;
        this.nested = nested;
    }

    public static FieldDescriptors describe(Class annotationType, ProtoField property) {
        return new FieldDescriptors(annotationType, property, null);
    }

    // The property here is the field withTag made, nesting another descriptor.
    public static FieldDescriptors describe(Class annotationType, FieldDescriptors property) {
        // For example, describe(A, withTag(d, 3)) has annotation type A, a tag-3 property and d as
        // its nested descriptor.
        return new FieldDescriptors(annotationType, property.property, property.nested);
    }

    public static FieldDescriptors withTag(FieldDescriptors descriptor, int tag) {
        return new FieldDescriptors(descriptor.annotationType, new ProtobufTagValue(tag), descriptor);
    }

    public static FieldDescriptors register(FieldDescriptors descriptor) {
        // Returns its argument unchanged and records nothing.
        return descriptor;
    }
}
