package app.callback;

/** com.google.firebase.encoders.ObjectEncoder under an invented name; shares j4.d_2's body. */
public interface Invoker extends j4.Invoker {
}
