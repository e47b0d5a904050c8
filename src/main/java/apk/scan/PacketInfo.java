package apk.scan;

/** The IP header of one packet as IpPacketParser reads it: version 4 or 6, transport protocol, addresses and lengths. */
public final class PacketInfo {
    public final int version;
    public final int protocol;
    public final byte[] sourceAddress;
    public final byte[] destinationAddress;
    public final int headerLength;
    public final int totalLength;

    public PacketInfo(int version, int protocol, byte[] sourceAddress, byte[] destinationAddress, int headerLength, int totalLength) {
        this.version = version;
        this.protocol = protocol;
        this.sourceAddress = sourceAddress;
        this.destinationAddress = destinationAddress;
        this.headerLength = headerLength;
        this.totalLength = totalLength;
    }
}
