package apk.scan;

import java.util.List;

public final class ServerList {
    public final long sequence;
    public final List<WgPeer> servers;

    public ServerList(long sequence, List<WgPeer> servers) {
        this.sequence = sequence;
        this.servers = servers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerList)) {
            return false;
        }
        ServerList other = (ServerList) obj;
        return this.sequence == other.sequence && this.servers.equals(other.servers);
    }

    @Override
    public final int hashCode() {
        return this.servers.hashCode() + (Long.hashCode(this.sequence) * 31);
    }

    @Override
    public final String toString() {
        return "ServerList(sequence=" + this.sequence + ", servers=" + this.servers + ')';
    }
}
