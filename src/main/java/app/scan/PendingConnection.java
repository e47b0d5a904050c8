/*
 * Holds one tarpit socket with its port and creation time; requestCount counts the chunks sent and
 * sets when the port 8080 notice appears.
 */
package app.scan;

import java.nio.channels.SocketChannel;

public final class PendingConnection {
    public final SocketChannel channel;
    public final long createdAt;
    public final int port;
    public int requestCount;
    public int state;
    public int stalledWrites;

    public PendingConnection(SocketChannel channel, int port, long createdAt) {
        this.channel = channel;
        this.port = port;
        this.createdAt = createdAt;
        this.requestCount = 0;
        this.state = 0;
    }
}
