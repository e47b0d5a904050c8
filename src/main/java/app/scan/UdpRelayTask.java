/*
 * Forwards one UDP payload from a tunnel client to its destination, reusing the flow's session or
 * opening a new one. A new session gets a non-blocking DatagramChannel connected to the
 * destination, registered for reads with the session attached, and stored under its FlowTuple. Any
 * failure drops the payload and returns Unit.
 */
package app.scan;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UdpRelayTask implements Function0<Unit> {
   public final VpnRelay relay;
   public final FlowTuple key;
   public final int clientId;
   public final byte[] payload;

   public UdpRelayTask(VpnRelay relay, FlowTuple key, int clientId, byte[] payload) {
      this.relay = relay;
      this.key = key;
      this.clientId = clientId;
      this.payload = payload;
   }

   @Override
   public final Unit invoke() {
      VpnRelay relay = this.relay;
      FlowTuple key = this.key;
      int clientId = this.clientId;
      byte[] payload = this.payload;
      // A monotonic clock, so lastActive comparisons ignore wall-clock changes.
      long now = SystemClock.elapsedRealtime();
      UdpSession sessionNullable = (UdpSession) relay.udpSessions.get(key);
      if (sessionNullable == null) {
         InetAddress dstAddress = VpnRelay.resolveRemoteAddress(key);
         if (dstAddress == null) {
            return Unit.INSTANCE;
         }

         // at most 96 sessions per client
         Collection sessions = relay.udpSessions.values();
         int count = 0;
         if (!sessions.isEmpty()) {
            for (Object element : sessions) {
               UdpSession it = (UdpSession) element;
               if (it.clientId == clientId && ++count < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }

         // Checked before eviction, so a client at its cap never pushes out other sessions: a 97th
         // flow from one client is simply dropped.
         if (count >= 96) {
            return Unit.INSTANCE;
         }

         // at 384 sessions, close the least recently active one
         if (relay.udpSessions.size() >= 384) {
            Iterator iterator = relay.udpSessions.entrySet().iterator();
            Map.Entry oldest = null;
            if (iterator.hasNext()) {
               oldest = (Map.Entry) iterator.next();
               long oldestActive = ((UdpSession) oldest.getValue()).lastActivity;
               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  long active = ((UdpSession) entry.getValue()).lastActivity;
                  // The strict comparison keeps the first entry met among equal lastActive values.
                  if (oldestActive > active) {
                     oldest = entry;
                     oldestActive = active;
                  }
               }
            }

            if (oldest != null) {
               FlowTuple oldKey = (FlowTuple) oldest.getKey();
               relay.closeUdpSession(oldKey, (UdpSession) oldest.getValue());
            }
         }

         DatagramChannel ch = null;
         try {
            ch = DatagramChannel.open();
            ch.configureBlocking(false);
            // If the service refuses to protect the channel, the channel is closed and the payload
            // dropped.
            if (!relay.service.protect(ch.socket())) {
               ch.close();
               return Unit.INSTANCE;
            }

            // Connecting fixes the peer, so write needs no address and only datagrams from that
            // destination are received.
            ch.connect(new InetSocketAddress(dstAddress, key.dstPort));
         } catch (Exception e) {
            if (ch != null) {
               try {
                  ch.close();
               } catch (Exception ignored) {
               }
            }
            return Unit.INSTANCE;
         }

         sessionNullable = new UdpSession(key, clientId, ch, now);
         try {
            // Registration happens before the put, so a failed registration never leaves a session
            // in the map.
            ch.register(relay.selector, SelectionKey.OP_READ, sessionNullable);
            relay.udpSessions.put(key, sessionNullable);
         } catch (Exception e) {
            try {
               ch.close();
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
         }
      }

      // Refreshed on every payload, which keeps busy flows away from eviction.
      sessionNullable.lastActivity = now;
      try {
         sessionNullable.channel.write(ByteBuffer.wrap(payload));
      } catch (IOException e) {
         relay.closeUdpSession(key, sessionNullable);
      }
      return Unit.INSTANCE;
   }
}
