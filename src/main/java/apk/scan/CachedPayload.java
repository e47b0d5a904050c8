/*
 * Mutable holder pairing a payload byte array with its timestamp and length.
 */
package apk.scan;

public final class CachedPayload {
    public long timestamp;
    public byte[] payload;
    public int length;
}
