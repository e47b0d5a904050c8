/*
 * One DNS query taken from the tunnel and waiting for its upstream answer: the addresses and ports
 * of the asking app's UDP packet (so the reply can be sent back to it) and the DNS message itself.
 */
package apk.scan;

public final class UpstreamRequest {
    public final boolean isIpv6;
    public final byte[] srcIp;
    public final int srcPort;
    public final byte[] dstIp;
    public final int dstPort;
    public final byte[] packet;

    public UpstreamRequest(boolean isIpv6, byte[] srcIp, int srcPort, byte[] dstIp, int dstPort, byte[] packet) {
        this.isIpv6 = isIpv6;
        this.srcIp = srcIp;
        this.srcPort = srcPort;
        this.dstIp = dstIp;
        this.dstPort = dstPort;
        this.packet = packet;
    }
}
