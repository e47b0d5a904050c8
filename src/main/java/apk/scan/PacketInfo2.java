/*
 * Mutable holder for one packet's timestamp, length, payload and digest.
 */
package apk.scan;

public final class PacketInfo2 {
    public long timestamp;
    public int length;
    public byte[] payload;
    public byte[] digest;
}
