/*
 * One TCP segment sent to the app and not yet acknowledged: its sequence number, its data, whether
 * it carries FIN, how often it was sent and when it was last sent (for the retransmit timer).
 */
package app.scan;

public final class TcpSegment {
    public final long seq;
    public final long seqNumber;
    public final byte[] payload;
    public final byte[] data;
    public final boolean fin;
    public int attempts;
    public long lastSent;

    public TcpSegment(long seq, byte[] payload, boolean fin, long lastSent) {
        this.seq = seq;
        this.seqNumber = seq;
        this.payload = payload;
        this.data = payload;
        this.fin = fin;
        this.lastSent = lastSent;
    }
}
