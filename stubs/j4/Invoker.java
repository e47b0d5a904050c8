package j4;

/** com.google.firebase.encoders.ObjectEncoder under its invented name: invoke(value, context) = encode; shares j4.d_2's body. */
public interface Invoker extends d_2 {
    void invoke(Object value, Object context) throws java.io.IOException;

    @Override
    default void a(Object value, Object context) throws java.io.IOException {
        invoke(value, context);
    }
}
