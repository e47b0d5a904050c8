/*
 * A sequence number and a list of WgPeer servers, both stored as given without copying or checks.
 */
package apk.scan;

import java.util.List;

public final class ServerList {
    public final long sequence;
    public final List<WgPeer> servers;

    public ServerList(long sequence, List<WgPeer> servers) {
        this.sequence = sequence;
        this.servers = servers;
    }
}
