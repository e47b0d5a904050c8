/*
 * Thrown by JsonReader; the message ends with " at " and the given offset, as in "unexpected end
 * at 17".
 */
package apk.scan;

public final class JsonParseException extends Exception {
    public JsonParseException(String message, int position) {
        super(message + " at " + position);
    }
}
