package j4;

/**
 * com.google.firebase.encoders.EncodingException under its obfuscated name. The real class is final,
 * so this one carries the real exception as its cause and shares its RuntimeException parent.
 */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message, new com.google.firebase.encoders.EncodingException(message));
    }
}
