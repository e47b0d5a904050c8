package j4;

/** com.google.firebase.encoders.ObjectEncoder under its obfuscated name: a(value, context) = encode. */
public interface d_2 extends com.google.firebase.encoders.ObjectEncoder<Object> {
    void a(Object value, Object context) throws java.io.IOException;

    /** The context reaches a() as a j4.e_2, the type the encoders cast it to. */
    @Override
    default void encode(Object value, com.google.firebase.encoders.ObjectEncoderContext context) throws java.io.IOException {
        a(value, new e_2(context));
    }
}
