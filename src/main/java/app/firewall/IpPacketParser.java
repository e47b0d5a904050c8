/*
 * Parses IPv4 and IPv6 headers and builds a TCP reset that answers a captured TCP segment.
 * buildTcpReset parses the input with parseIpHeader and checks its TCP header. It then writes a
 * fresh 40- or 60-byte reply with addresses and ports swapped, filling in the IPv4 header checksum
 * and the TCP checksum over a pseudo-header. readShort, readInt, writeShort and writeInt handle
 * the big-endian fields and do no bounds checks of their own.
 */
package app.firewall;

import apk.scan.PacketInfo;

public abstract class IpPacketParser {
   /**
    * Returns null unless 1 <= length <= packet.length and the version nibble is 4 or 6. For IPv4
    * the header length is the low nibble times 4, so a first byte of 0x45 gives 5 * 4 = 20.
    */
   public static PacketInfo parseIpHeader(int length, byte[] packet) {
      if(length >= 1 && length <= packet.length) {
         int version = (packet[0] >>> 4) & 15;
         if(version != 4) {
            if(version != 6 || length < 40) {
               return null;
            }

            int totalLength = 40 + readShort(4, packet);
            // The IPv6 total is the 40-byte fixed header plus the payload length at bytes 4-5.
            // Extension headers are not walked, so the protocol is whatever byte 6 holds.
            return totalLength <= length?new PacketInfo(6, packet[6] & 255, L4.l_2.k(packet, 8, 24), L4.l_2.k(packet, 24, 40), 40, totalLength):null;
         }

         if(length < 20) {
            return null;
         }

         int headerLength = (packet[0] & 15) * 4;
         int totalLength = readShort(2, packet);
         // An IHL below 5, a total shorter than the header, or a total longer than the captured
         // bytes is rejected.
         if(headerLength < 20 || totalLength < headerLength || totalLength > length) {
            return null;
         }

         // The protocol is byte 9; the source and destination addresses are bytes 12-16 and 16-20.
         return new PacketInfo(4, packet[9] & 255, L4.l_2.k(packet, 12, 16), L4.l_2.k(packet, 16, 20), headerLength, totalLength);
      } else {
         return null;
      }
   }

   public static void writeShort(byte[] buffer, int offset, int value) {
      buffer[offset] = (byte)(value >>> 8 & 255);
      buffer[offset + 1] = (byte)(value & 255);
   }

   public static void writeInt(byte[] buffer, int offset, long value) {
      buffer[offset] = (byte)((int)(value >>> 24 & 255L));
      buffer[offset + 1] = (byte)((int)(value >>> 16 & 255L));
      buffer[offset + 2] = (byte)((int)(value >>> 8 & 255L));
      buffer[offset + 3] = (byte)((int)(value & 255L));
   }

   /**
    * Returns null unless the packet parses, is TCP (protocol 6), has a TCP data offset of at least
    * 20 bytes that fits in totalLength, and does not carry RST itself.
    */
   public static byte[] buildTcpReset(int length, byte[] packet) {
      PacketInfo info = parseIpHeader(length, packet);
      if(info != null) {
         if(info.protocol != 6) {
            return null;
         }

         int tcpOffset = info.headerLength;
         int totalLength = info.totalLength;
         if(totalLength < tcpOffset + 20) {
            return null;
         }

         // The data offset is the high nibble of TCP byte 12, counted in 32-bit words.
         int tcpHeaderLength = (packet[tcpOffset + 12] >>> 4 & 15) * 4;
         if(tcpHeaderLength >= 20 && tcpOffset + tcpHeaderLength <= totalLength) {
            byte flags = packet[tcpOffset + 13];
            // never answer a RST with a RST
            if((flags & 4) != 0) {
               return null;
            }

            int srcPort = readShort(tcpOffset, packet);
            int dstPort = readShort(tcpOffset + 2, packet);
            long seq = readInt(tcpOffset + 4, packet);
            // the peer's acknowledgement number becomes the sequence number of the reset
            long replySeq = readInt(tcpOffset + 8, packet);
            int payloadLength = totalLength - tcpOffset - tcpHeaderLength;
            long replyAck;
            int replyFlags;
            // If the segment had ACK (0x10), the reply is a bare RST (4) with ack 0. Otherwise it
            // is RST+ACK (20) with seq 0, and its ack is their seq plus the sequence space used:
            // the payload, plus 1 for SYN and 1 for FIN. A SYN with seq 1000 and no payload gives
            // ack 1001.
            if((flags & 16) != 0) {
               replyFlags = 4;
               replyAck = 0L;
            } else {
               long consumed = payloadLength;
               if((flags & 2) != 0) {
                  consumed += 1L;
               }

               // The mask wraps the sum to 32 bits, so seq 4294967295 plus 1 gives 0.
               replyAck = 4294967295L & seq + ((flags & 1) != 0 ? consumed + 1L : consumed);
               replyFlags = 20;
               replySeq = 0L;
            }

            int ipHeaderLength;
            if(info.version == 4) {
               ipHeaderLength = 20;
            } else {
               ipHeaderLength = 40;
            }

            // The reply has no options and no payload: 20 or 40 bytes of IP header plus a 20-byte
            // TCP header.
            int replyLength = ipHeaderLength + 20;
            byte[] reply = new byte[replyLength];
            int index;
            if(info.version == 4) {
               // 0x45 means version 4 with a 5-word header. Byte 6 = 0x40 sets Don't Fragment,
               // byte 8 is TTL 64 and byte 9 is TCP. The header checksum at bytes 10-11 is
               // computed while that field is still zero.
               reply[0] = 69;
               writeShort(reply, 2, replyLength);
               reply[6] = 64;
               reply[8] = 64;
               reply[9] = 6;
               System.arraycopy(packet, 16, reply, 12, 4);
               System.arraycopy(packet, 12, reply, 16, 4);
               writeShort(reply, 10, ChecksumUtil.onesComplementFold(ChecksumUtil.sumBytesAsShorts(reply, 0, 20)));
            } else {
               // 0x60 means version 6. The payload length is 20, next header 6 is TCP, hop limit
               // is 64, and the addresses are swapped.
               reply[0] = 96;
               writeShort(reply, 4, 20);
               reply[6] = 6;
               reply[7] = 64;
               System.arraycopy(packet, 24, reply, 8, 16);
               System.arraycopy(packet, 8, reply, 24, 16);
            }

            writeShort(reply, ipHeaderLength, dstPort);
            writeShort(reply, ipHeaderLength + 2, srcPort);
            writeInt(reply, ipHeaderLength + 4, replySeq);
            writeInt(reply, ipHeaderLength + 8, replyAck);
            // 0x50 sets a data offset of 5 words, which is 20 bytes.
            reply[ipHeaderLength + 12] = 80;
            reply[ipHeaderLength + 13] = (byte)replyFlags;
            // pseudo-header: source and destination addresses
            long sum;
            if(info.version == 4) {
               index = 12;

               // Sums the reply's addresses as 16-bit words: bytes 12-20 for IPv4 or bytes 8-40
               // for IPv6.
               for(sum = 0L; index + 1 < 20; index += 2) {
                  sum += readShort(index, reply);
               }

               if(index < 20) {
                  sum += (long)((reply[index] & 255) << 8);
               }
            } else {
               index = 8;

               for(sum = 0L; index + 1 < 40; index += 2) {
                  sum += readShort(index, reply);
               }

               if(index < 40) {
                  sum += (long)((reply[index] & 255) << 8);
               }
            }

            // plus protocol number and TCP segment length
            long pseudoSum = sum + 6L + 20L;
            // The TCP checksum at offset 16 is computed while that field is still zero.
            writeShort(reply, ipHeaderLength + 16, ChecksumUtil.onesComplementFold(ChecksumUtil.sumBytesAsShorts(reply, ipHeaderLength, 20) + pseudoSum));
            return reply;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Big-endian 16-bit read: bytes 0x01 0xBB give 443.
    */
   public static int readShort(int offset, byte[] buffer) {
      int high = (buffer[offset] & 255) << 8;
      return buffer[offset + 1] & 255 | high;
   }

   /**
    * The result is a long, so values of 2^31 and above stay positive.
    */
   public static long readInt(int offset, byte[] buffer) {
      long high = (buffer[offset] & 255L) << 24 | (buffer[offset + 1] & 255L) << 16 | (buffer[offset + 2] & 255L) << 8;
      return buffer[offset + 3] & 255L | high;
   }
}
