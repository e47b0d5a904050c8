/*
 * One server entry with a host, a public key, a preshared key and a port list, compared field by
 * field; toString leaves the preshared key's value out.
 */
package apk.scan;

import java.util.List;
import java.util.Objects;

public final class WgPeer {
    public final String host;
    public final String publicKey;
    public final String presharedKey;
    public final List<Integer> ports;

    public WgPeer(String host, String publicKey, String presharedKey, List<Integer> ports) {
        this.host = host;
        this.publicKey = publicKey;
        this.presharedKey = presharedKey;
        this.ports = ports;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WgPeer)) {
            return false;
        }
        WgPeer other = (WgPeer) obj;
        // ports is compared with List.equals, so the same ports in another order make two peers
        // unequal; a null field equals only null.
        return Objects.equals(this.host, other.host) && Objects.equals(this.publicKey, other.publicKey)
                && Objects.equals(this.presharedKey, other.presharedKey) && Objects.equals(this.ports, other.ports);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields as equals with the multiplier 31, and a null field hashes to
        // 0, so equal peers always hash alike.
        int hash = Objects.hashCode(this.host);
        hash = hash * 31 + Objects.hashCode(this.publicKey);
        hash = hash * 31 + Objects.hashCode(this.presharedKey);
        return hash * 31 + Objects.hashCode(this.ports);
    }

    @Override
    public final String toString() {
        // The preshared key is a secret, so only its presence is shown.
        return "WgPeer(host=" + this.host + ", publicKey=" + this.publicKey + ", presharedKey="
                + (this.presharedKey == null ? "null" : "<set>") + ", ports=" + this.ports + ')';
    }
}
