/*
 * Holds the mutable state of one TCP connection. The constructor fixes the owner key, port and
 * channel, and seeds the three timing values. Every other field starts at its default and is read
 * and changed directly by outside code.
 */
package app.scan;

import L4.k_2;

import java.nio.channels.SocketChannel;

public final class TcpSession {
    public final ConnectionKey owner;
    public final int port;
    public final SocketChannel channel;
    public long baseTime;
    public long deadline;
    public boolean reading;
    public boolean writing;
    public boolean paused;
    public boolean connecting;
    public long sessionProviderNewInstance;
    public boolean idleCheckScheduled;
    public final k_2 readQueue = new k_2();
    public int readCount;
    /**
     * Volatile, unlike the other fields, so a new timeout written on one thread is seen by readers
     * on another without a lock.
     */
    public volatile long idleTimeout;
    public int etKeylen31 = 65535;
    public long random;
    public final k_2 writeQueue = new k_2();
    public int decrypt257;
    public int smsAndDrafts;
    public boolean eof;
    public boolean failed;
    public boolean draining;
    public byte[] pendingBuffer;
    public int pendingLength;
    public boolean secure;
    public int phase = -1;
    /**
     * Both buffers start as empty arrays rather than null, so their length can be read before
     * anything is assigned.
     */
    public byte[] inBuffer = new byte[0];
    public byte[] outBuffer = new byte[0];

    public TcpSession(ConnectionKey owner, int port, SocketChannel channel, long baseTime, long deadline, long idleTimeout) {
        this.owner = owner;
        this.port = port;
        this.channel = channel;
        this.baseTime = baseTime;
        this.deadline = deadline;
        this.idleTimeout = idleTimeout;
    }
}
