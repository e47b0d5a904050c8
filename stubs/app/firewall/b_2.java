package app.firewall;

/** com.google.firebase.encoders.proto.AtProtobuf under its obfuscated name; shares IntArg's body. */
public class b_2 extends IntArg {
    public b_2(int tag) {
        super(tag);
    }
}
