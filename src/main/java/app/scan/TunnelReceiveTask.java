/*
 * Runs one of two jobs chosen by mode. Mode 0 keeps reading UDP datagrams from the owner's socket
 * while running is true. Datagrams from the endpoint go through WireGuardNative.inbound with the
 * tunnel handle, and the result goes to handleNativeOutput. Any other mode calls
 * owner.connectToPort(0).
 */
package app.scan;

import com.drasadex.renritec.core.WireGuardNative;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public final class TunnelReceiveTask implements Runnable {
    public final int mode;
    public final WireGuardTunnel owner;

    public TunnelReceiveTask(WireGuardTunnel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                WireGuardTunnel tunnel = this.owner;
                // One 65535-byte buffer is reused for every receive, and only the first
                // getLength() bytes are passed on.
                byte[] packet = new byte[65535];
                while (tunnel.running) {
                    DatagramSocket currentSocket = tunnel.socket;
                    // A null socket ends the task even while running is still true.
                    if (currentSocket == null) {
                        return;
                    }
                    try {
                        DatagramPacket datagram = new DatagramPacket(packet, packet.length);
                        currentSocket.receive(datagram);
                        InetSocketAddress endpoint = tunnel.endpoint;
                        // Datagrams from any other address or port are dropped, and a null
                        // endpoint drops everything.
                        if (endpoint != null && Y4.i.a(datagram.getAddress(), endpoint.getAddress()) && datagram.getPort() == endpoint.getPort()) {
                            byte[] length = L4.l_2.k(packet, 0, datagram.getLength());
                            WireGuardNative wireGuardNative = WireGuardNative.INSTANCE;
                            long handle = tunnel.handle;
                            byte[][] raw = wireGuardNative.inbound(handle, length);
                            tunnel.handleNativeOutput(raw);
                        }
                    } catch (Exception e) {
                        // A receive or processing failure ends the task only once running is
                        // false; otherwise it is ignored and the loop continues.
                        if (!tunnel.running) {
                            return;
                        }
                    }
                }
                return;
            }
            default:
                this.owner.connectToPort(0);
                return;
        }
    }
}
