/*
 * STAND-IN for the Android TUN device (a device: no real tunnel exists on this machine).
 * VpnService.Builder.establish() hands the service the descriptor of a kernel TUN interface; here a
 * connected pair of Unix-domain stream sockets takes its place. serviceDescriptor() is the end the
 * service gets (as a ParcelFileDescriptor): what is written on the other end, appEnd(), reaches
 * TunPacketReader, and what the service writes back can be read from appEnd(). Unlike a real TUN
 * the stream keeps no packet boundaries: write one packet at a time and split what comes back by
 * the IP total length (readPacket does). Used by the tests through a Robolectric shadow of
 * VpnService.Builder.establish(). The descriptor number is taken from the socket with
 * sun.misc.Unsafe, since java.base hides it.
 */
package standin;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TunDevice {
    private final SocketChannel appEnd;
    private final SocketChannel serviceEnd;
    private final ByteBuffer pending = ByteBuffer.allocate(1 << 20);

    public TunDevice() throws IOException {
        Path dir = Files.createTempDirectory("tun");
        Path socketPath = dir.resolve("tun0");
        try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
            server.bind(UnixDomainSocketAddress.of(socketPath));
            appEnd = SocketChannel.open(UnixDomainSocketAddress.of(socketPath));
            serviceEnd = server.accept();
        }
        Files.deleteIfExists(socketPath);
        Files.deleteIfExists(dir);
        pending.flip();
    }

    /** The app side: write packets the apps send, read what the service writes back. */
    public SocketChannel appEnd() {
        return appEnd;
    }

    /** The descriptor the VPN builder returns to the service. */
    public ParcelFileDescriptor serviceDescriptor() {
        return new ParcelFileDescriptor(descriptorOf(serviceEnd));
    }

    public void writePacket(byte[] packet) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        while (buffer.hasRemaining()) {
            appEnd.write(buffer);
        }
    }

    /** Reads the next whole IP packet the service wrote (blocking). */
    public byte[] readPacket() throws IOException {
        while (true) {
            if (pending.remaining() >= 4) {
                int p = pending.position();
                int version = (pending.get(p) & 255) >>> 4;
                int length = version == 6 ? 40 + (((pending.get(p + 4) & 255) << 8) | (pending.get(p + 5) & 255))
                        : ((pending.get(p + 2) & 255) << 8) | (pending.get(p + 3) & 255);
                if (pending.remaining() >= length) {
                    byte[] packet = new byte[length];
                    pending.get(packet);
                    return packet;
                }
            }
            pending.compact();
            int read = appEnd.read(pending);
            pending.flip();
            if (read < 0) {
                throw new IOException("tun closed");
            }
        }
    }

    /** Hangs up the app side; the service side belongs to the service, which closes its descriptor. */
    public void close() throws IOException {
        appEnd.close();
    }

    private static FileDescriptor descriptorOf(SocketChannel channel) {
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
