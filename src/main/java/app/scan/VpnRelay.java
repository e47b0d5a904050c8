/*
 * Relays traffic from apps captured by a VPN to real sockets and turns the replies back into IP
 * packets. Packets from apps arrive through onTcpPacket, which queues them with enqueueTask for
 * the single selector thread to run with runPendingTasks. handleTcpKey reacts to socket readiness:
 * it completes connects, drains buffered app data to the server, and wraps server bytes in TCP
 * segments it builds itself and hands to packetWriter. Sequence numbers, unacknowledged segments
 * and in-flight byte counts live in each TcpSession. resendPending and checkTimeouts are periodic
 * passes over the shared session maps, and close() stops the relay once and tears everything down.
 */
package app.scan;

import android.os.SystemClock;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.Closeable;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One selector drives all upstream channels; the per-session TCP state is changed by that thread,
 * while enqueueTask and close may be called from other threads.
 */
public final class VpnRelay implements Closeable {
	private static final int IPV4_TCP_SEG_SIZE = 1360;
	private static final int IPV6_TCP_SEG_SIZE = 1340;
	private static final int IPV4_UDP_SEG_SIZE = 1472;
	private static final int IPV6_UDP_SEG_SIZE = 1452;
	private static final int IPV6_HEADER_SIZE = 40;
	private static final int IPV4_HEADER_SIZE = 20;
	private static final int TCP_HEADER_SIZE = 20;
	private static final int MSS_OPTION_SIZE = 4;
	private static final int UDP_IDLE_TIMEOUT_MS = 60_000;
	private static final int MAX_WINDOW = 262_144;
	private static final int TCP_KEEPALIVE_MS = 300_000;
	private static final int TCP_FLAG_FIN = 0x01;
	private static final int TCP_FLAG_SYN = 0x02;
	private static final int TCP_FLAG_RST = 0x04;
	private static final int TCP_FLAG_PSH = 0x08;
	private static final int TCP_FLAG_ACK = 0x10;
	/**
	 * Idle timeout while the upstream connect has not completed yet (half-open connection).
	 * Keeps stale SYN sessions from filling the table.
	 */
	private static final long TCP_CONNECT_TIMEOUT_MS = 10000;
	/**
	 * Maximum time to wait for the last acknowledgements once both sides have closed.
	 */
	private static final long TCP_CLOSE_WAIT_TIMEOUT_MS = 15000;
	/**
	 * Caps tasks run per drain so a burst of packets cannot hold the selector thread away from
	 * socket events and timers for long.
	 */
	private static final int MAX_TASKS_PER_DRAIN = 512;
	private static final int MAX_TASKS = 4096;
	private static final int MAX_RETRANSMIT = 8;
	/** Memory budget for in-flight TCP data across all sessions. */
	private static final int TOTAL_WINDOW_BUDGET = 16 * 1024 * 1024;
	private static final int MIN_SOCKET_WINDOW = 32768;
	/** Minimum initial delay before first retransmission (ms). */
	private static final long RETRANSMIT_BASE_MS = 400;
	/** Maximum delay between retransmissions (ms). */
	private static final long RETRANSMIT_CAP_MS = 4_000;
	/** How long close() waits for the selector thread to finish. */
	private static final long PROCESS_IDLE_TIMEOUT_MS = 300;
	public static final List httpMethods = L4.n_2.f(new String[]{"GET ", "POST ", "PUT ", "PATCH ", "DELETE "});

	public final DnsVpnFirewallService service;
	public final ErrorRecoveryHandler callbacks;
	public final PacketWriter packetWriter;
	public final AtomicBoolean running;
	public final Selector selector;
	public final ConcurrentHashMap<FlowTuple, UdpSession> udpSessions;
	public final ConcurrentHashMap<FlowTuple, TcpSession> tcpSessions;
	public final ConcurrentLinkedQueue<kotlin.jvm.functions.Function0> taskQueue;
	/**
	 * Counts queued tasks separately so the MAX_TASKS bound can be checked without walking the
	 * queue.
	 */
	public final AtomicInteger taskCount;
	public final AtomicLong lastTickMillis;
	/** Set while any TCP session has unacknowledged segments. */
	public volatile boolean hasPendingWrites;
	public volatile boolean started;
	public volatile boolean httpScanning;
	public volatile boolean sniFragmentationEnabled;
	public volatile CallbackDispatcher dispatcher;
	public volatile ThreatReporter listener;
	public Thread selectorThread;

	/**
	 * Creates a relay.
	 */
	public VpnRelay(DnsVpnFirewallService service, PacketWriter packetWriter, ErrorRecoveryHandler callbacks) throws IOException {
		this.service = service;
		this.packetWriter = packetWriter;
		this.callbacks = callbacks;
		this.running = new AtomicBoolean(false);
		this.selector = Selector.open();
		this.udpSessions = new ConcurrentHashMap<>();
		this.tcpSessions = new ConcurrentHashMap<>();
		this.taskQueue = new ConcurrentLinkedQueue<>();
		this.taskCount = new AtomicInteger(0);
		this.lastTickMillis = new AtomicLong(SystemClock.uptimeMillis());
	}

	/** Writes the low 32 bits of a value big-endian at the given offset. */
	public static void writeUInt32(byte[] buf, int offset, long value) {
		// Only the low 32 bits survive the shifts, so for example 0x1_0203_0405 is written as the
		// bytes 02 03 04 05.
		buf[offset] = (byte) (int) (value >>> 24 & 0xffL);
		buf[offset + 1] = (byte) (int) (value >>> 16 & 0xffL);
		buf[offset + 2] = (byte) (int) (value >>> 8 & 0xffL);
		buf[offset + 3] = (byte) (int) (value & 0xffL);
	}

	/**
	 * Returns the connection's destination address, or null when it cannot be
	 * parsed or is loopback, wildcard, multicast, broadcast or an IPv4 address
	 * on an IPv6 connection.
	 */
	public static InetAddress resolveRemoteAddress(FlowTuple key) {
		InetAddress address;
		try {
			address = InetAddress.getByAddress(key.dstIp);
		} catch (Exception e) {
			return null;
		}
		// An IPv4 result on an IPv6 connection is refused, as are loopback, wildcard and multicast
		// targets.
		if ((!key.isIpv6 || !(address instanceof Inet4Address)) && !address.isLoopbackAddress()
				&& !address.isAnyLocalAddress() && !address.isMulticastAddress()) {
			byte[] raw = address.getAddress();
			// A 4-byte address made entirely of 0xFF bytes is the limited broadcast address and
			// yields null; any other byte value lets it through.
			if (raw.length == 4) {
				for (byte b : raw) {
					if (b != -1) {
						return address;
					}
				}
				return null;
			}
			return address;
		}
		return null;
	}

	/**
	 * Sends a TCP packet to the app. Bit 8 of {@code defaults} drops the
	 * sequence override, bit 16 omits the MSS option.
	 */
	public static void sendTcpPacket(VpnRelay relay, TcpSession session, int flags, byte[] payload, Long seq, int defaults) {
		// Bits are taken from defaults independently: the common value 24 (8 | 16) sends at
		// session.seqNum without MSS, 16 keeps the given seq without MSS, and 8 sends at
		// session.seqNum with an MSS option.
		relay.writeTcpPacket(session, flags, payload, (defaults & 8) != 0 ? null : seq, (defaults & 0x10) == 0);
	}

	/** Sums 16-bit big-endian words for an Internet checksum; an odd last byte is padded. */
	public static long checksumSum(byte[] buf, int offset, int length) {
		int end = length + offset;
		long sum = 0L;
		while (true) {
			int next = offset + 1;
			if (next >= end) {
				// For bytes 12 34 56 the loop adds 0x1234, then the lone 0x56 is added as 0x5600,
				// giving 0x6834; carries are left in the long for the caller to fold.
				return offset < end ? sum + ((buf[offset] & 0xff) << 8) : sum;
			}
			sum += (long) ((buf[offset] & 0xff) << 8 | buf[next] & 0xff);
			offset += 2;
		}
	}

	/** Fills in an IPv4 (with header checksum) or IPv6 header at the start of the packet. */
	public static void writeIpHeader(byte[] packet, boolean isIpv6, byte[] srcIp, byte[] dstIp, int protocol, int payloadLength) {
		if (!isIpv6) {
			int totalLength = payloadLength + IPV4_HEADER_SIZE;
			// The header checksum is summed further down while bytes 10 and 11 are still zero, so
			// the packet array must be freshly allocated.
			packet[0] = 69;
			packet[2] = (byte) (totalLength >>> 8);
			packet[3] = (byte) totalLength;
			packet[6] = 64;
			packet[8] = 64;
			packet[9] = (byte) protocol;
			System.arraycopy(srcIp, 0, packet, 12, 4);
			System.arraycopy(dstIp, 0, packet, 16, 4);
			long sum = checksumSum(packet, 0, IPV4_HEADER_SIZE);
			// Folding adds carries back into the low 16 bits, so 0x1_2345 becomes 0x2346 before it
			// is complemented.
			while ((sum >>> 16) != 0) {
				sum = (sum & 0xFFFF) + (sum >>> 16);
			}
			int checksum = (int) (~sum & 0xFFFF);
			packet[10] = (byte) (checksum >>> 8);
			packet[11] = (byte) checksum;
			return;
		}
		// IPv6 carries no header checksum, so only the payload length, next header, hop limit and
		// addresses are filled.
		packet[0] = 96;
		packet[4] = (byte) (payloadLength >>> 8);
		packet[5] = (byte) payloadLength;
		packet[6] = (byte) protocol;
		packet[7] = 64;
		System.arraycopy(srcIp, 0, packet, 8, 16);
		System.arraycopy(dstIp, 0, packet, 24, 16);
	}

	/**
	 * Builds a complete IP + TCP packet, optionally carrying an MSS option.
	 */
	public static byte[] buildTcpPacket(boolean isIpv6, byte[] srcIp, byte[] dstIp, int srcPort, int dstPort, long seq, long ack,
			int flags, int window, Integer mss, byte[] payload) {
		// The MSS option adds 4 bytes, giving a 24-byte TCP header instead of 20.
		int tcpHeaderLength = mss != null ? TCP_HEADER_SIZE + MSS_OPTION_SIZE : TCP_HEADER_SIZE;
		int tcpLength = tcpHeaderLength + payload.length;
		int ipHeaderLength = isIpv6 ? IPV6_HEADER_SIZE : IPV4_HEADER_SIZE;
		byte[] packet = new byte[ipHeaderLength + tcpLength];

		writeIpHeader(packet, isIpv6, srcIp, dstIp, 6, tcpLength);

		packet[ipHeaderLength] = (byte) (srcPort >>> 8);
		packet[ipHeaderLength + 1] = (byte) srcPort;
		packet[ipHeaderLength + 2] = (byte) (dstPort >>> 8);
		packet[ipHeaderLength + 3] = (byte) dstPort;
		writeUInt32(packet, ipHeaderLength + 4, seq);
		writeUInt32(packet, ipHeaderLength + 8, ack);
		// The data offset is the header length in 32-bit words in the upper nibble: 20 bytes gives
		// 5 (0x50), 24 bytes gives 6 (0x60).
		packet[ipHeaderLength + 12] = (byte) (tcpHeaderLength / 4 << 4);
		packet[ipHeaderLength + 13] = (byte) flags;
		packet[ipHeaderLength + 14] = (byte) (window >>> 8);
		packet[ipHeaderLength + 15] = (byte) window;
		if (mss != null) {
			packet[ipHeaderLength + 20] = 2;
			packet[ipHeaderLength + 21] = 4;
			packet[ipHeaderLength + 22] = (byte) (mss.intValue() >>> 8);
			packet[ipHeaderLength + 23] = (byte) mss.intValue();
		}
		if (payload.length != 0) {
			System.arraycopy(payload, 0, packet, tcpHeaderLength + ipHeaderLength, payload.length);
		}

		// The TCP checksum covers a pseudo-header of both addresses, protocol 6 and the TCP
		// length, then the TCP header and payload, with the checksum field still zero.
		long sum = 0;
		sum += checksumSum(srcIp, 0, srcIp.length);
		sum += checksumSum(dstIp, 0, dstIp.length);
		sum += 6 + tcpLength;
		sum += checksumSum(packet, ipHeaderLength, tcpLength);
		while ((sum >>> 16) != 0) {
			sum = (sum & 0xFFFF) + (sum >>> 16);
		}
		int checksum = (int) (~sum & 0xFFFF);
		packet[ipHeaderLength + 16] = (byte) (checksum >>> 8);
		packet[ipHeaderLength + 17] = (byte) checksum;
		return packet;
	}

	/**
	 * Removing entries while iterating is allowed because ConcurrentHashMap iterators are weakly
	 * consistent.
	 */
	public final void checkTimeouts(long now) {
		for (Map.Entry<FlowTuple, UdpSession> entry : udpSessions.entrySet()) {
			UdpSession session = entry.getValue();
			if (now - session.lastActivity >= UDP_IDLE_TIMEOUT_MS) {
				closeUdpSession(entry.getKey(), session);
			}
		}

		for (Map.Entry<FlowTuple, TcpSession> entry : tcpSessions.entrySet()) {
			TcpSession session = entry.getValue();

			// Both sides closed but the last segments were never acknowledged.
			if (session.closeWaitSince > 0 && now - session.closeWaitSince >= TCP_CLOSE_WAIT_TIMEOUT_MS) {
				closeTcpSession(entry.getKey(), session);
				continue;
			}

			// Idle timeout; shorter while the upstream connect is still pending.
			long timeout = session.connected ? TCP_KEEPALIVE_MS : TCP_CONNECT_TIMEOUT_MS;
			// A pending connect expires after 10 s of no activity and an established one after 300
			// s, with flags 0x14 (RST | ACK) sent only for the pending case.
			if (now - session.lastActivity >= timeout) {
				if (!session.connected) {
					// Reset the app's half-open connection.
					sendTcpPacket(this, session, (byte) 0x14, new byte[0], null, 24);
				}
				closeTcpSession(entry.getKey(), session);
			}
		}
	}

	/**
	 * Retransmits one segment that was not acknowledged in time.
	 */
	public final void retransmit(TcpSession session, TcpSegment seg, long now) {
		// After eight resends the app gets a bare RST and the session is dropped instead of
		// retrying forever.
		if (seg.attempts >= MAX_RETRANSMIT) {
			// Give up: retransmission limit reached.
			sendTcpPacket(this, session, (byte) 0x04, new byte[0], null, 24);
			closeTcpSession(session.key, session);
			return;
		}
		seg.attempts++;
		seg.lastSent = now;

		// A FIN segment resends as FIN | ACK (0x11), data as PSH | ACK (0x18); defaults 16 keeps
		// the segment's own seq and omits MSS.
		int flags = (seg.fin) ? 0x11 : 0x18;
		sendTcpPacket(this, session, flags, seg.payload, seg.seq, 16);
	}

	/**
	 * Sends a RST/ACK to the app for a connection that has no session.
	 */
	public final void sendReset(FlowTuple key, long ack) {
		byte[] payload = new byte[0];
		// Addresses and ports are swapped so the reset appears to come from the remote end; seq 0
		// and window 0 are used since there is no session state.
		byte[] packet = buildTcpPacket(key.isIpv6, key.dstIp, key.srcIp, key.dstPort, key.srcPort, 0L, ack & 0xffffffffL,
				TCP_FLAG_RST | TCP_FLAG_ACK, 0, null, payload);
		packetWriter.invoke(packet);
	}

	/**
	 * Writes a TCP packet for the session to the VPN, advertising the current
	 * free window.
	 */
	public final void writeTcpPacket(TcpSession session, int flags, byte[] payload, Long seqOverride, boolean withMss) {
		FlowTuple key = session.key;
		boolean isIpv6 = key.isIpv6;
		byte[] localIp = key.dstIp;
		byte[] remoteIp = key.srcIp;
		// Both numbers are masked to 32 bits so wrapped sequence values stay in range for
		// writeUInt32.
		long seq = (seqOverride != null ? seqOverride.longValue() : session.seqNum) & 0xffffffffL;
		long ack = session.deadline & 0xffffffffL;
		// The offered window is the per-session budget minus app data not yet written upstream,
		// and must fit the 16-bit window field that buildTcpPacket fills.
		int window = z3.U_2.c(computeWindow() - session.bufferedBytes, 0, 65535);
		// The MSS offered is 1360 for IPv4 or 1340 for IPv6, matching the segment sizes used when
		// reading from the server.
		Integer mss = withMss ? Integer.valueOf(session.key.isIpv6 ? IPV6_TCP_SEG_SIZE : IPV4_TCP_SEG_SIZE) : null;
		byte[] packet = buildTcpPacket(isIpv6, localIp, remoteIp, key.dstPort, key.srcPort, seq, ack, flags, window, mss, payload);
		packetWriter.invoke(packet);
	}

	public final void setReadInterest(TcpSession session, boolean enabled) {
		SelectionKey key = session.channel.keyFor(selector);
		if (key == null || !key.isValid()) {
			return;
		}
		try {
			int ops = key.interestOps();
			if (enabled) {
				ops |= SelectionKey.OP_READ;
			} else {
				ops &= ~SelectionKey.OP_READ;
			}
			key.interestOps(ops);
			// readPaused only changes when the interest update succeeded; a missing or cancelled
			// key leaves it as it was.
			session.readPaused = !enabled;
		} catch (Exception ignored) {
		}
	}

	/**
	 * Closes every session and wakes the selector so its thread can exit promptly.
	 */
	@Override
	public final void close() {
		// The compare-and-set lets only the first caller perform shutdown; later calls and calls
		// on a relay never marked running return at once.
		if (!running.compareAndSet(true, false)) {
			return;
		}

		try {
			selector.wakeup();
		} catch (Exception ignored) {
		}

		Thread thread = selectorThread;
		selectorThread = null;
		// Joining is skipped on the selector thread itself, which could never finish while waiting
		// for itself; other callers wait at most 300 ms.
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(PROCESS_IDLE_TIMEOUT_MS);
			} catch (Exception ignored) {
			}
		}
		// Sessions are closed and the selector is closed here even if the selector thread has not
		// exited within the wait.
		closeAll();
	}

	/**
	 * Retransmit pass over sessions with unacknowledged data.
	 */
	public final void resendPending(long now) {
		boolean stillPending = false;
		for (TcpSession session : tcpSessions.values()) {
			if (session.closed) {
				continue;
			}
			L4.k_2 unacked = session.unacked;
			TcpSegment seg = (TcpSegment) (unacked.isEmpty() ? null : unacked.h[unacked.g]);
			if (seg == null) {
				continue;
			}
			// Only retransmit once the oldest unacked byte is stale.
			long delay = Math.min(RETRANSMIT_CAP_MS, RETRANSMIT_BASE_MS << Math.min(seg.attempts, 4));
			// The delay doubles per attempt from 400 ms: 400, 800, 1600, 3200, then 6400 is capped
			// at 4000 ms for attempts 4 and above.
			if (now - seg.lastSent >= delay) {
				retransmit(session, seg, now);
			}
			stillPending = true;
		}
		// The flag is cleared only when no open session still has an oldest unacknowledged
		// segment.
		hasPendingWrites = stillPending;
	}

	/**
	 * Closes every session during shutdown.
	 */
	public final void closeAll() {
		for (Map.Entry<FlowTuple, UdpSession> entry : udpSessions.entrySet()) {
			closeUdpSession(entry.getKey(), entry.getValue());
		}
		for (Map.Entry<FlowTuple, TcpSession> entry : tcpSessions.entrySet()) {
			closeTcpSession(entry.getKey(), entry.getValue());
		}
		try {
			// The selector is closed after the sessions, so no channel is still registered with an
			// open selector during shutdown.
			selector.close();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Closes a TCP connection and releases its buffered data.
	 */
	public final void closeTcpSession(FlowTuple key, TcpSession session) {
		// Marking closed first makes resendPending and flushWrites skip the session even if a
		// reference to it is still held.
		session.closed = true;
		session.pendingBuffer = null;
		session.headerPrefix = new byte[0];
		session.outBuffer = new byte[0];
		session.outQueue.clear();
		session.bufferedBytes = 0;
		session.unacked.clear();
		session.inFlightBytes = 0;
		// The two-argument remove only deletes the entry if it still maps to this session, so a
		// newer session under the same key stays.
		tcpSessions.remove(key, session);
		try {
			session.channel.close();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Closes a UDP session.
	 */
	public final void closeUdpSession(FlowTuple key, UdpSession session) {
		udpSessions.remove(key, session);

		try {
			session.channel.close();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Drains the task queue.
	 */
	public final void runPendingTasks() {
		for (int i = 0; i < MAX_TASKS_PER_DRAIN; i++) {
			kotlin.jvm.functions.Function0 task = taskQueue.poll();
			if (task == null) {
				break;
			}
			// The counter is decremented as each task is taken, keeping it in step with what
			// remains for enqueueTask's bound.
			taskCount.decrementAndGet();
			try {
				// A failing task is ignored so one bad packet cannot stop the remaining tasks or
				// the selector loop.
				task.invoke();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Queues a task for the selector thread; it is dropped when the relay is
	 * stopped or the queue is full.
	 */
	public final void enqueueTask(kotlin.jvm.functions.Function0 action) {
		if (!running.get()) {
			return;
		}

		// The increment reserves a slot first; if that passes 4096 it is undone and the task is
		// silently dropped.
		if (taskCount.incrementAndGet() > MAX_TASKS) {
			taskCount.decrementAndGet();
			return;
		}

		taskQueue.add(action);
		// Waking the selector makes its thread return from select and drain the queue promptly.
		selector.wakeup();
	}

	/**
	 * Receive window budget (bytes) for one connection: the total budget split
	 * across the active sessions, clamped to fixed bounds.
	 */
	public final int computeWindow() {
		int denom = Math.max(1, tcpSessions.size());
		// With 100 sessions, for example, 16 MiB / 100 gives 167772 bytes, which lies between the
		// 32768 and 262144 bounds passed below.
		int w = TOTAL_WINDOW_BUDGET / denom;
		return z3.U_2.c(w, MIN_SOCKET_WINDOW, MAX_WINDOW);
	}

	/**
	 * Drains a TCP session's buffered upstream data to the socket. Any
	 * remainder is queued and OP_WRITE armed for non-blocking writes.
	 */
	public final void flushWrites(TcpSession session) {
		// Data queued before the upstream connect finishes stays buffered; handleTcpKey arms
		// OP_WRITE for it once connected.
		if (!session.connected) {
			return;
		}

		while (true) {
			L4.k_2 queue = session.outQueue;
			if (queue.isEmpty()) {
				// Upstream output is half-closed only after every queued app byte has been
				// written, so the app's FIN never cuts off its own data.
				if (session.shutdownPending && queue.isEmpty() && !session.closed) {
					session.shutdownPending = false;
					try {
						session.channel.socket().shutdownOutput();
					} catch (Exception ignored) {
					}
				}
				return;
			}
			byte[] segment = (byte[]) queue.first();
			ByteBuffer bb = ByteBuffer.wrap(segment);
			final int wrote;
			try {
				wrote = session.channel.write(bb);
			} catch (IOException e) {
				// Socket died mid-write; tell the app and clean up.
				sendTcpPacket(this, session, (byte) 0x04, new byte[0], null, 24);
				closeTcpSession(session.key, session);
				return;
			}
			// Zero bytes written means the socket send buffer is full; OP_WRITE brings control
			// back here through handleTcpKey.
			if (wrote <= 0) {
				// Socket buffer full: arm write-readiness and wait for selector.
				SelectionKey key = session.channel.keyFor(this.selector);
				if (key != null && key.isValid()) {
					try {
						key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
					} catch (Exception ignored) {
					}
				}
				return;
			}
			queue.removeFirst();
			// bufferedBytes falls by what was written and never below zero, which reopens the
			// window offered by writeTcpPacket.
			int leftInWindow = session.bufferedBytes - wrote;
			session.bufferedBytes = Math.max(0, leftInWindow);
			if (wrote < segment.length) {
				// The entry rebuilt from segment, wrote and segment.length goes back at the head
				// so it is written before anything queued later.
				queue.addFirst(L4.l_2.k(segment, wrote, segment.length));
				// Partial write: wait for write-ready rather than spinning.
				SelectionKey key = session.channel.keyFor(this.selector);
				if (key != null && key.isValid()) {
					try {
						key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
					} catch (Exception ignored) {
					}
				}
				return;
			}
		}
	}

	/**
	 * Hands a TCP packet from the app to the selector thread; the payload is
	 * copied first.
	 */
	public final void onTcpPacket(FlowTuple key, int flags, long seq, long ack, int window, byte[] payload, int mss) {
		byte[] copy;
		if (payload.length == 0) {
			copy = new byte[0];
		} else {
			copy = Arrays.copyOf(payload, payload.length);
		}
		// The task runs later on the selector thread, so it gets its own array that later changes
		// to the caller's buffer cannot affect.
		enqueueTask(new PacketTask(this, key, mss, seq, ack, flags, copy, window));
	}

	/**
	 * Handles non-blocking TCP socket events: connect completion, upstream
	 * readability (server -> device), and upstream writability.
	 */
	public final void handleTcpKey(SelectionKey key, TcpSession session, ByteBuffer buffer) {
		if (key.isConnectable()) {
			boolean connected;
			try {
				// A thrown IOException is treated the same as an unfinished connect and ends in a
				// reset.
				connected = session.channel.finishConnect();
			} catch (IOException e) {
				connected = false;
			}
			if (!connected) {
				// Upstream refused the connection.
				sendTcpPacket(this, session, TCP_FLAG_RST | TCP_FLAG_ACK, new byte[0], null, 24);
				closeTcpSession(session.key, session);
				return;
			}
			// lastActivity is refreshed so the idle timeout switches from the 10 s connect limit
			// to the 300 s keepalive from this moment.
			session.connected = true;
			session.writing = true;
			session.lastActivity = SystemClock.elapsedRealtime();

			// Send SYN-ACK back to the app, reserving sequence number.
			sendTcpPacket(this, session, TCP_FLAG_SYN | TCP_FLAG_ACK, new byte[0], null, 8);
			// The SYN takes one sequence number, so seqNum moves past it after the SYN-ACK is sent
			// with the old value.
			session.seqNum = (session.seqNum + 1) & 0xFFFFFFFFL;
			session.offset = session.seqNum;

			// Arm reads/writes on the now-connected socket.
			int ops = SelectionKey.OP_READ;
			// OP_WRITE is armed only when the app already sent data during the connect; otherwise
			// only reads are wanted.
			if (!session.outQueue.isEmpty()) {
				ops |= SelectionKey.OP_WRITE;
			}
			try {
				key.interestOps(ops);
			} catch (Exception e) {
				// A failed interest update leaves the channel unusable, so the session is closed.
				closeTcpSession(session.key, session);
				return;
			}
			// An app FIN that arrived before the connect finished is honoured here if no data is
			// waiting.
			if (session.shutdownPending) {
				if (session.outQueue.isEmpty()) {
					session.shutdownPending = false;
					try {
						session.channel.socket().shutdownOutput();
					} catch (Exception ignored) {
					}
				}
			}
			return;
		}

		// Writable: drain buffered device->server data first.
		if (key.isValid() && key.isWritable()) {
			// The window can have been exhausted with data still buffered upstream; once it opens, resume the app.
			boolean wasZero = computeWindow() - session.bufferedBytes <= 0;
			flushWrites(session);
			// A window-update ACK is sent only when the offered window went from zero or less to
			// positive, so the app resumes sending without one ACK per write.
			if (wasZero && computeWindow() - session.bufferedBytes > 0 && !session.closed) {
				sendTcpPacket(this, session, TCP_FLAG_ACK, new byte[0], null, 24);
			}
			// OP_WRITE is dropped once the queue is empty, otherwise the selector would report the
			// always-writable socket on every pass.
			if (session.outQueue.isEmpty() && key.isValid()) {
				try {
					key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
				} catch (Exception ignored) {
				}
			}
		}

		// Readable: pull server->device data and forward as TCP segments.
		if (key.isValid() && key.isReadable()) {
			int segmentSize = session.key.isIpv6 ? IPV6_TCP_SEG_SIZE : IPV4_TCP_SEG_SIZE;

			// The app stopped ACKing so stop reading.
			int window = computeWindow();
			// Room is the smaller of the app's advertised window and the budget, minus bytes
			// already sent but unacknowledged: 65535 and 262144 with 60000 in flight gives 5535.
			int room = Math.min(session.peerWindow, window) - session.inFlightBytes;
			if (room <= 0) {
				setReadInterest(session, false);
				return;
			}

			// Only read at most remaining allowed bytes.
			buffer.clear();
			// Each read is capped at one segment, so with 5535 bytes of room an IPv4 read takes at
			// most 1360.
			buffer.limit(Math.min(segmentSize, room));

			// Read from server.
			final int count;
			try {
				count = session.channel.read(buffer);
			} catch (IOException e) {
				sendTcpPacket(this, session, (byte) 0x04, new byte[0], null, 24);
				closeTcpSession(session.key, session);
				return;
			}
			// A negative count means the server closed its side.
			if (count < 0) {
				// Server closed its side so forward a FIN and mark outbound as closed.
				if (!session.handshakeDone) {
					session.handshakeDone = true;
					sendTcpPacket(this, session, TCP_FLAG_ACK | TCP_FLAG_FIN, new byte[0], null, 24);
					// The FIN is queued as an empty segment with the current seqNum so
					// resendPending can resend it; seqNum advances only after this.
					session.unacked.addLast(new TcpSegment(session.seqNum, new byte[0], true, SystemClock.elapsedRealtime()));
					hasPendingWrites = true;
					// Consume the FIN sequence number.
					session.seqNum = (session.seqNum + 1) & 0xFFFFFFFFL;
				}
				// App already closed too: close the session now that everything is ACKed.
				if (session.paused && session.unacked.isEmpty()) {
					// Both sides have closed and every segment is acknowledged, so nothing is left
					// to wait for.
					closeTcpSession(session.key, session);
				} else {
					// The close-wait clock starts once, so checkTimeouts can drop the session
					// after 15 s if the last acknowledgements never arrive.
					if (session.paused && session.closeWaitSince == 0) {
						session.closeWaitSince = SystemClock.elapsedRealtime();
					}
					try {
						key.interestOps(key.interestOps() & ~SelectionKey.OP_READ);
					} catch (Exception ignored) {
					}
				}
			} else if (count > 0) {
				session.lastActivity = SystemClock.elapsedRealtime();

				// Copy into an exact-size array; the same array is kept for retransmission.
				byte[] data = new byte[count];
				// flip switches the buffer from filling to reading so get copies exactly count
				// bytes.
				buffer.flip();
				buffer.get(data);
				sendTcpPacket(this, session, TCP_FLAG_PSH | TCP_FLAG_ACK, data, null, 24);
				// The segment records the seqNum the packet was sent with, before it is advanced
				// past the payload.
				session.unacked.addLast(new TcpSegment(session.seqNum, data, false, session.lastActivity));
				session.inFlightBytes += count;
				hasPendingWrites = true;
				session.seqNum = (session.seqNum + count) & 0xFFFFFFFFL;

				// Stop reading once the window is full.
				window = computeWindow();
				// After counting the new bytes in flight, reads stop once the room reaches zero;
				// new acknowledgements are what reduce inFlightBytes.
				int windowRemainingAfter = Math.min(session.peerWindow, window) - session.inFlightBytes;
				if (windowRemainingAfter <= 0) {
					setReadInterest(session, false);
				}
			}
		}
	}

	/**
	 * Forwards one UDP datagram from the remote back into the VPN.
	 */
	public final void handleUdpRead(UdpSession session, ByteBuffer buffer) {
		// The cap plus the 8-byte UDP header and the IP header comes to 1500 bytes for both
		// families: 1472 + 8 + 20 and 1452 + 8 + 40.
		int maxSize = session.key.isIpv6 ? IPV6_UDP_SEG_SIZE : IPV4_UDP_SEG_SIZE;
		buffer.clear();
		buffer.limit(maxSize);
		final int bytesRead;
		try {
			bytesRead = session.channel.read(buffer);
		} catch (IOException e) {
			closeUdpSession(session.key, session);
			return;
		}
		// A zero-byte read means nothing was available and leaves the session as it was.
		if (bytesRead <= 0) {
			return;
		}
		session.lastActivity = SystemClock.elapsedRealtime();
		byte[] data = new byte[bytesRead];
		buffer.flip();
		buffer.get(data);

		FlowTuple key = session.key;
		boolean isIpv6 = key.isIpv6;
		byte[] localIp = key.dstIp;
		byte[] remoteIp = key.srcIp;
		int localPort = key.dstPort;
		int remotePort = key.srcPort;

		// udpLength covers the 8-byte UDP header plus the payload and is used for both the IP
		// header and the UDP length field.
		int udpLength = 8 + bytesRead;
		int ipHeaderLength = isIpv6 ? IPV6_HEADER_SIZE : IPV4_HEADER_SIZE;
		byte[] packet = new byte[ipHeaderLength + udpLength];

		writeIpHeader(packet, isIpv6, localIp, remoteIp, 17, udpLength);

		packet[ipHeaderLength] = (byte) (localPort >>> 8);
		packet[ipHeaderLength + 1] = (byte) localPort;
		packet[ipHeaderLength + 2] = (byte) (remotePort >>> 8);
		packet[ipHeaderLength + 3] = (byte) remotePort;
		packet[ipHeaderLength + 4] = (byte) (udpLength >>> 8);
		packet[ipHeaderLength + 5] = (byte) udpLength;
		System.arraycopy(data, 0, packet, ipHeaderLength + 8, bytesRead);

		long sum = 0;
		sum += checksumSum(localIp, 0, localIp.length);
		sum += checksumSum(remoteIp, 0, remoteIp.length);
		// As for TCP, the checksum begins with a pseudo-header of both addresses, protocol 17 and
		// the UDP length.
		sum += 17 + udpLength;
		sum += checksumSum(packet, ipHeaderLength, udpLength);
		while ((sum >>> 16) != 0) {
			sum = (sum & 0xFFFF) + (sum >>> 16);
		}
		int checksum = (int) (~sum & 0xFFFF);
		// A computed zero is sent as 0xFFFF, because a zero UDP checksum field means no checksum.
		if (checksum == 0) {
			checksum = 0xFFFF;
		}
		packet[ipHeaderLength + 6] = (byte) (checksum >>> 8);
		packet[ipHeaderLength + 7] = (byte) checksum;

		packetWriter.invoke(packet);
	}
}
