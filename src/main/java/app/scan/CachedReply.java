/*
 * Pairs a reply byte array, stored as given without a copy, with its timestamp.
 */
package app.scan;

public final class CachedReply {
    public final byte[] reply;
    public final long timestamp;

    public CachedReply(byte[] reply, long timestamp) {
        this.reply = reply;
        this.timestamp = timestamp;
    }
}
