package app.firewall;

/**
 * com.google.firebase.encoders.proto.AtProtobuf under an invented name: new(tag), the property of a
 * field description (the descriptions the callers build hold it as it is).
 */
public class IntArg {
    public IntArg(int tag) {
    }
}
