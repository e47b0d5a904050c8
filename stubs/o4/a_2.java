package o4;

/**
 * com.google.mlkit.common.MlKitException under its obfuscated name: new(code, message). ML Kit is
 * not on Maven Central: a plain stand-in carrying the message.
 */
public class a_2 extends Exception {
    public a_2(int code, String message) {
        super(message);
    }
}
