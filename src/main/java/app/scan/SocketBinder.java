/*
 * Pairs a Network with a socket kind so that j can bind the socket it is given to that network and
 * then return K4.n_2.a.
 */
package app.scan;

import android.net.Network;

import java.net.DatagramSocket;
import java.net.Socket;

// binds a TCP socket (kind 0) or a UDP socket (any other kind) to the network
public final class SocketBinder implements X4.c_2 {
   public final int kind;
   public final Network network;

   public SocketBinder(Network network, int kind) {
      this.kind = kind;
      this.network = network;
   }

   @Override
   public final Object j(Object o) {
      try {
         // Passing an object of the other kind fails with ClassCastException; an IOException from
         // bindSocket escapes unchecked through rethrow.
         switch (this.kind) {
            case 0: {
               Socket socket = (Socket) o;
               this.network.bindSocket(socket);
               return K4.n_2.a;
            }
            default: {
               DatagramSocket socket = (DatagramSocket) o;
               this.network.bindSocket(socket);
               return K4.n_2.a;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
