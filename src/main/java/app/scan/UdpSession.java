/*
 * State of one UDP flow the relay carries: the flow's key, the owning client (uid), the connected
 * DatagramChannel, when it last carried data (for the idle sweep) and the native flow handle.
 */
package app.scan;

import java.nio.channels.DatagramChannel;

public final class UdpSession {
    public final FlowTuple key;
    public final int clientId;
    public final DatagramChannel channel;
    public volatile long lastActivity;
    public volatile Object handle;

    public UdpSession(FlowTuple key, int clientId, DatagramChannel channel, long now) {
        this.key = key;
        this.clientId = clientId;
        this.channel = channel;
        this.lastActivity = now;
    }
}
