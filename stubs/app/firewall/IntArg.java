package app.firewall;

/**
 * com.google.firebase.encoders.proto.AtProtobuf under an invented name: new(tag) is the Protobuf
 * annotation instance with that tag (the property of a field descriptor).
 */
public class IntArg {
    public final com.google.firebase.encoders.proto.Protobuf real;

    public IntArg(int tag) {
        this.real = new com.google.firebase.encoders.proto.AtProtobuf().tag(tag).build();
    }
}
