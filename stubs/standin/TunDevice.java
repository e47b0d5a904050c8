/*
 * STAND-IN for the Android TUN device (a device: no real tunnel exists on this machine).
 * VpnService.Builder.establish() hands the service the descriptor of a kernel TUN interface; here a
 * connected pair of UDP sockets on 127.0.0.1 takes its place, since a datagram keeps the packet
 * boundaries a TUN keeps (one read, one IP packet; one write, one IP packet). serviceDescriptor()
 * is the end the service gets (as a ParcelFileDescriptor): what writePacket sends reaches
 * TunPacketReader, and what the service writes back comes out of readPacket. Used by the tests
 * through a Robolectric shadow of VpnService.Builder.establish(). The descriptor number is taken
 * from the channel with sun.misc.Unsafe, since java.base hides it; the service owns and closes that
 * descriptor, so the channel object is kept reachable (its cleaner must never close the number
 * again once the service has closed it and it may be reused).
 */
package standin;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TunDevice {
    /** A test waiting for a packet that never comes fails instead of hanging. */
    private static final long READ_TIMEOUT_MS = 10000;
    /** Service ends handed out; kept so their cleaners never run (see the top). */
    private static final List<DatagramChannel> SERVICE_ENDS = new CopyOnWriteArrayList<>();

    private final DatagramChannel appEnd;
    private final DatagramChannel serviceEnd;
    private final Selector readable;

    public TunDevice() throws IOException {
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        appEnd = DatagramChannel.open(StandardProtocolFamily.INET).bind(new InetSocketAddress(loopback, 0));
        serviceEnd = DatagramChannel.open(StandardProtocolFamily.INET).bind(new InetSocketAddress(loopback, 0));
        SERVICE_ENDS.add(serviceEnd);
        serviceEnd.connect(appEnd.getLocalAddress());
        appEnd.connect(serviceEnd.getLocalAddress());
        appEnd.configureBlocking(false);
        readable = Selector.open();
        appEnd.register(readable, SelectionKey.OP_READ);
    }

    /** The descriptor the VPN builder returns to the service. */
    public ParcelFileDescriptor serviceDescriptor() {
        return new ParcelFileDescriptor(descriptorOf(serviceEnd));
    }

    /** Sends one IP packet, as an app would, to the service. */
    public void writePacket(byte[] packet) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        while (appEnd.write(buffer) == 0) {
            Thread.onSpinWait();
        }
    }

    /** Reads the next IP packet the service wrote (blocking, at most READ_TIMEOUT_MS). */
    public byte[] readPacket() throws IOException {
        long end = System.currentTimeMillis() + READ_TIMEOUT_MS;
        ByteBuffer buffer = ByteBuffer.allocate(65535);
        while (true) {
            int read = appEnd.read(buffer);
            if (read > 0) {
                byte[] packet = new byte[read];
                buffer.flip();
                buffer.get(packet);
                return packet;
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0 || readable.select(left) == 0) {
                throw new IOException("no packet from the service within " + READ_TIMEOUT_MS + " ms");
            }
            readable.selectedKeys().clear();
        }
    }

    /**
     * Hangs up the app side. An empty datagram first wakes a reader still blocked on the service
     * end (a UDP socket has no end of stream); the service closes its own descriptor.
     */
    public void close() throws IOException {
        try {
            appEnd.write(ByteBuffer.allocate(0));
        } catch (IOException ignored) {
        }
        readable.close();
        appEnd.close();
    }

    private static FileDescriptor descriptorOf(DatagramChannel channel) {
        try {
            Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            int fd = unsafe.getInt(channel, unsafe.objectFieldOffset(channel.getClass().getDeclaredField("fdVal")));
            FileDescriptor descriptor = new FileDescriptor();
            unsafe.putInt(descriptor, unsafe.objectFieldOffset(FileDescriptor.class.getDeclaredField("fd")), fd);
            return descriptor;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
