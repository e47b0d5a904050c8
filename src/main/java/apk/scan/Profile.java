/*
 * Immutable connection profile pairing a private key and interface address with a WgPeer server, a
 * port, a keepalive value and an IP to ping. The five-argument constructor derives pingIp from the
 * address, while the six-argument one takes it as given. equals and hashCode cover all six fields.
 */
package apk.scan;

public final class Profile {
    public final String address;
    public final int keepalive;
    public final String pingIp;
    public final int port;
    public final String privateKey;
    public final WgPeer server;

    public Profile(String privateKey, String address, WgPeer server, int port, int keepalive, String pingIp) {
        Y4.i.e(privateKey, "privateKey");
        Y4.i.e(pingIp, "pingIp");
        this.privateKey = privateKey;
        this.address = address;
        this.server = server;
        this.port = port;
        this.keepalive = keepalive;
        this.pingIp = pingIp;
    }

    public Profile(String privateKey, String address, WgPeer server, int port, int keepalive) {
        this(privateKey, address, server, port, keepalive, pingIpFor(address));
    }

    /** The .1 host of the address's /24 network, or empty when the address cannot be parsed. */
    private static String pingIpFor(String address) {
        byte[] octets = WgConfigUtil.parseIpv4Address(address);
        if (octets == null) {
            return "";
        }
        // Masking with 255 prints each byte as 0 to 255, so a byte of -64 appears as 192, not -64.
        return (octets[0] & 255) + "." + (octets[1] & 255) + "." + (octets[2] & 255) + ".1";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (!Y4.i.a(this.privateKey, profile.privateKey) || !Y4.i.a(this.address, profile.address) || !Y4.i.a(this.server, profile.server) || this.port != profile.port || this.keepalive != profile.keepalive) {
            return false;
        }
        return Y4.i.a(this.pingIp, profile.pingIp);
    }

    @Override
    public final int hashCode() {
        int combineHash = Z.a_2.f(this.privateKey.hashCode() * 31, 31, this.address);
        // Uses the same six fields as equals, so equal profiles hash alike; privateKey, server and
        // pingIp are dereferenced directly here.
        return this.pingIp.hashCode() + A.u_2.d(this.keepalive, A.u_2.d(this.port, (this.server.hashCode() + combineHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String privateKey = this.privateKey;
        String address = this.address;
        // The output includes privateKey as stored.
        return "Profile(privateKey=" + privateKey + ", address=" + address + ", server=" + this.server + "" + this.port + ", keepalive=" + this.keepalive + ", pingIp=" + this.pingIp + ")";
    }
}
