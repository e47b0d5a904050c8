/*
 * A value key for a flow and the key of the relay's UDP session map; equality and hashing use the
 * address bytes, not array identity.
 */
package app.scan;

import java.util.Arrays;

/**
 * Source and destination addresses and ports of a flow, with its address family.
 */
public final class FlowTuple {
   public final boolean isIpv6;
   public final byte[] srcIp;
   public final int srcPort;
   public final byte[] dstIp;
   public final int dstPort;

   /**
    * Arrays are stored as given, so changing them after the tuple becomes a map key changes its
    * hash and breaks lookups.
    */
   public FlowTuple(boolean isIpv6, byte[] srcIp, int srcPort, byte[] dstIp, int dstPort) {
      this.isIpv6 = isIpv6;
      this.srcIp = srcIp;
      this.srcPort = srcPort;
      this.dstIp = dstIp;
      this.dstPort = dstPort;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowTuple)) {
         return false;
      } else {
         boolean sameFamily = this.isIpv6 == ((FlowTuple)other).isIpv6;
         if (!sameFamily) {
            return false;
         } else if (!Arrays.equals(this.srcIp, ((FlowTuple)other).srcIp)) {
            return false;
         } else if (this.srcPort != ((FlowTuple)other).srcPort) {
            return false;
         } else if (!Arrays.equals(this.dstIp, ((FlowTuple)other).dstIp)) {
            return false;
         } else {
            return this.dstPort == ((FlowTuple)other).dstPort;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.isIpv6 ? 1 : 0;
      int arrayHash = Arrays.hashCode(this.srcIp);
      result = (result * 31 + arrayHash) * 31 + Integer.hashCode(this.srcPort);
      arrayHash = Arrays.hashCode(this.dstIp);
      return (result * 31 + arrayHash) * 31 + Integer.hashCode(this.dstPort);
   }

   @Override
   public final String toString() {
      // Java bytes are signed, so an octet of 192 prints as -64.
      String srcText = Arrays.toString(this.srcIp);
      String dstText = Arrays.toString(this.dstIp);
      return "FlowTuple(isIpv6=" + this.isIpv6 + ", srcIp=" + srcText + ", srcPort=" + this.srcPort + ", dstIp=" + dstText + ", dstPort=" + this.dstPort + ")";
   }
}
