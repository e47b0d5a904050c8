/*
 * Encodes a host name into DNS wire-format labels and pulls IPv4 addresses out of a DNS response.
 * encodeDnsName writes each string of the label list derived from name as a length byte followed
 * by its bytes. parseDnsAnswers checks the header against the expected query id, walks past the
 * question section, then reads up to 64 answer records and keeps only A records. The two methods
 * share no state. Inside parseDnsAnswers, a Y4.r_2 object acts as the read cursor, and it is also
 * handed to the DispatchFunction used for each address.
 */
package app.firewall;

import apk.scan.DispatchFunction;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class DnsPacketCodec {
   /**
    * The first parameter is not read. For a label list ["a", "bc"] the bytes are 1 'a' 2 'b' 'c'
    * 0.
    */
   public static byte[] encodeDnsName(int ignored, String name) throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      stream.write(new byte[0]);

      for(String label : (List<String>)g5.h_2.D(g5.h_2.M(name, '.'), new char[]{'.'})) {
         byte[] bytes = label.getBytes(g5.a_2.b);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
         int length = bytes.length;
         // Labels must be 1 to 63 bytes. The top two bits of a DNS length byte mark pointers and
         // reserved kinds, so 64 or more would be misread.
         if(!(1 <= length && length < 64)) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         stream.write(bytes.length);
         stream.write(bytes);
      }

      // the zero-length root label ends the name
      stream.write(0);
      byte[] result = stream.toByteArray();
      Intrinsics.checkNotNullExpressionValue(result, "toByteArray(...)");
      return result;
   }

   /**
    * Returns null if the packet is truncated, malformed or not a response, if its id does not
    * match, or if it carries an error rcode other than 3. Only the first length bytes are read.
    * expectedId is masked to 16 bits, so 0x11234 matches id 0x1234.
    */
   public static List parseDnsAnswers(byte[] response, int length, int expectedId) {
      if(length >= 12 && length <= response.length) {
         int id = (response[0] & 255) << 8 | response[1] & 255;
         if(id != (expectedId & '\uffff')) {
            return null;
         } else if((response[2] & 128) == 0) {
            return null;
         } else {
            // The low four bits of byte 3 hold the response code.
            int rcode = response[3] & 15;
            if(rcode != 0) {
               // NXDOMAIN yields an empty answer
               if(rcode == 3) {
                  return L4.w_2.g;
               }

               return null;
            } else {
               // Bytes 4-7 hold the big-endian question and answer counts. The cursor starts right
               // after the 12-byte header.
               int questionCount = (response[4] & 255) << 8 | response[5] & 255;
               int answerCount = (response[6] & 255) << 8 | response[7] & 255;
               Y4.r_2 cursor = new Y4.r_2();
               cursor.g = 12;

               // skip the question section: name, type and class
               for(int question = 0; question < questionCount; ++question) {
                  int position = cursor.g;
                  int labels = 0;
                  int next = -1;

                  // The name walk stops at a zero byte, with the name ending just after it. It
                  // also stops at a two-byte compression pointer (both top bits set), with the
                  // name ending after the pointer, which is not followed. A reserved label kind,
                  // running out of bytes, or hitting the 128-label cap leaves next at -1.
                  while(position < length && labels++ < 128) {
                     int labelLength = response[position] & 255;
                     if(labelLength == 0) {
                        next = position + 1;
                        break;
                     }

                     int kind = labelLength & 192;
                     if(kind == 192) {
                        if(position + 1 < length) {
                           next = position + 2;
                        }
                        break;
                     }

                     if(kind != 0) {
                        break;
                     }

                     position += labelLength + 1;
                  }

                  cursor.g = next;
                  if(next < 0) {
                     return null;
                  }

                  // The question type and class take four more bytes after the name.
                  next += 4;
                  if(next > length) {
                     return null;
                  }

                  cursor.g = next;
               }

               ArrayList addresses = new ArrayList();
               // At most 64 answers are read, even if the header claims more.
               int answerLimit = Math.min(answerCount, 64);
               int answer = 0;

               while(answer < answerLimit) {
                  int position = cursor.g;
                  int labels = 0;
                  int next = -1;

                  while(position < length && labels++ < 128) {
                     int labelLength = response[position] & 255;
                     if(labelLength == 0) {
                        next = position + 1;
                        break;
                     }

                     int kind = labelLength & 192;
                     if(kind == 192) {
                        if(position + 1 < length) {
                           next = position + 2;
                        }
                        break;
                     }

                     if(kind != 0) {
                        break;
                     }

                     position += labelLength + 1;
                  }

                  cursor.g = next;
                  if(next < 0) {
                     return null;
                  }

                  // After the name come type (2), class (2), TTL (4) and data length (2), so the
                  // record data begins 10 bytes later. The type is read at next and the data
                  // length at next+8.
                  int dataStart = next + 10;
                  if(dataStart > length) {
                     return null;
                  }

                  int type = (response[next] & 255) << 8 | response[next + 1] & 255;
                  int dataLength = (response[next + 8] & 255) << 8 | response[next + 9] & 255;
                  cursor.g = dataStart;
                  // Record data that runs past length rejects the whole reply rather than just
                  // that record.
                  if(dataStart + dataLength > length) {
                     return null;
                  }

                  // A record carrying an IPv4 address
                  if(type == 1 && dataLength == 4) {
                     // The cursor moves past the data only after this call, so while it runs
                     // cursor.g holds the offset of the four address bytes.
                     addresses.add(L4.m_2.t(z3.U_2.g(0, 4), ".", null, null, new DispatchFunction(response, 2, cursor), 30));
                  }

                  cursor.g += dataLength;
                  ++answer;
               }

               // An empty list means the reply was valid but held no 4-byte A records.
               return addresses;
            }
         }
      } else {
         return null;
      }
   }
}
