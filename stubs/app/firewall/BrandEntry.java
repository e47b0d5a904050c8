package app.firewall;

/**
 * com.google.firebase.encoders.proto.Protobuf under an invented name: only its class literal is
 * used, as the annotation-type key of a field descriptor's property.
 */
public @interface BrandEntry {
}
