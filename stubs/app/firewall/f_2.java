package app.firewall;

/** com.google.firebase.encoders.proto.Protobuf under its obfuscated name; like BrandEntry, only its class literal is used. */
public @interface f_2 {
}
