package app.support;

/**
 * The annotation type of a protobuf field's property. It declares no elements: ProtobufTagValue
 * implements it and carries the field's tag.
 */
public @interface ProtoField {
}
