/*
 * Holds the mutable state of one TCP connection. The constructor fixes the owner key, port and
 * channel, and seeds the three timing values. Every other field starts at its default and is read
 * and changed directly by outside code.
 */
package app.scan;

import L4.k_2;

import java.nio.channels.SocketChannel;

public final class TcpSession {
    public final FlowTuple owner;
    public final FlowTuple key;
    public final int port;
    public final SocketChannel channel;
    public long seqNum;
    public long deadline;
    public boolean connected;
    public boolean writing;
    public boolean paused;
    public boolean handshakeDone;
    public long offset;
    public boolean closed;
    public final k_2 outQueue = new k_2();
    public int bufferedBytes;
    /**
     * Volatile, unlike the other fields, so a new timeout written on one thread is seen by readers
     * on another without a lock.
     */
    public volatile long lastActivity;
    public int peerWindow = 65535;
    public long closeWaitSince;
    public long handle;
    public final k_2 unacked = new k_2();
    public int inFlightBytes;
    public int writeIndex;
    public boolean readPaused;
    public boolean shutdownPending;
    public boolean draining;
    public byte[] pendingBuffer;
    public int pendingLength;
    public boolean secure;
    public int phase = -1;
    /**
     * Both buffers start as empty arrays rather than null, so their length can be read before
     * anything is assigned.
     */
    public byte[] headerPrefix = new byte[0];
    public byte[] outBuffer = new byte[0];

    public TcpSession(FlowTuple owner, int port, SocketChannel channel, long seqNum, long deadline, long lastActivity) {
        this.owner = owner;
        this.key = owner;
        this.port = port;
        this.channel = channel;
        this.seqNum = seqNum;
        this.deadline = deadline;
        this.lastActivity = lastActivity;
    }
}
