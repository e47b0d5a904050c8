/*
 * Builds DNS reply packets from a raw query and its parsed DnsQuery, whose questionEnd marks where
 * the question section ends. makeHeaderReply produces a reply with no records from the query's own
 * bytes, and buildErrorReply uses it for NXDOMAIN. buildCompressedReply adapts an upstream reply
 * and falls back to makeHeaderReply when the reply cannot be used or cut. readName, skipName and
 * the 16-bit helpers walk big-endian header fields and names.
 */
package app.firewall;

import apk.scan.DnsQuery;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class DnsMessage {
    // Builds a reply holding only the query's header and question, with the given response code.
    public static byte[] makeHeaderReply(byte[] bArr, DnsQuery dnsQuery, int i, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "query");
        byte[] bArr2 = new byte[dnsQuery.questionEnd];
        System.arraycopy(bArr, 0, bArr2, 0, dnsQuery.questionEnd);
        // Keeps the query's opcode bits 0x7800, sets the response and recursion-available bits
        // 0x8080, and puts i in the low four rcode bits; for i = 3 and opcode 0 this gives 0x8083
        // before RD.
        int readShort = (readShort(2, bArr) & 30720) | 32896 | (i & 15);
        if (dnsQuery.recursionDesired) {
            // RD is echoed from the query, and z sets the TC bit.
            readShort |= 256;
        }
        if (z) {
            readShort |= 512;
        }
        writeShort(bArr2, 2, readShort);
        // The counts say one question and no answer, authority or additional records, which
        // matches the header and question copied.
        writeShort(bArr2, 4, 1);
        writeShort(bArr2, 6, 0);
        writeShort(bArr2, 8, 0);
        writeShort(bArr2, 10, 0);
        return bArr2;
    }

    public static byte[] buildErrorReply(byte[] bArr, DnsQuery dnsQuery) {
        Intrinsics.checkNotNullParameter(bArr, "query");
        // Response code 3 is NXDOMAIN.
        return makeHeaderReply(bArr, dnsQuery, 3, false);
    }

    // Adapts an upstream reply to the query; replies larger than the limit are cut after the answers
    // or, failing that, replaced by a truncated header reply.
    public static byte[] buildCompressedReply(byte[] bArr, byte[] bArr2, DnsQuery dnsQuery, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(bArr, "reply");
        if (bArr.length < 12) {
            // A reply shorter than the 12-byte header cannot be used, so a SERVFAIL reply, code 2,
            // is built from the query.
            return makeHeaderReply(bArr2, dnsQuery, 2, false);
        }
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        // The transaction ID in the first two bytes is taken from the query so the client can
        // match the reply.
        copyOf[0] = bArr2[0];
        copyOf[1] = bArr2[1];
        if (copyOf.length >= dnsQuery.questionEnd) {
            // Restore the query's question when it matches the reply's ignoring case.
            int i3 = 12;
            while (true) {
                // Only a match over the whole range from 12 to questionEnd copies the query's
                // bytes; one differing byte leaves the reply's question as it was.
                if (i3 >= dnsQuery.questionEnd) {
                    System.arraycopy(bArr2, 12, copyOf, 12, dnsQuery.questionEnd - 12);
                    break;
                }
                if (Character.toLowerCase((char) (copyOf[i3] & 0xff)) != Character.toLowerCase((char) (bArr2[i3] & 0xff))) {
                    break;
                }
                i3++;
            }
        }
        // A reply within the limit i is returned with only the ID and question restored.
        if (copyOf.length <= i) {
            return copyOf;
        }
        if (copyOf.length < 12) {
            i2 = -1;
        } else {
            // Offsets 4 and 6 hold the question and answer counts; the walk finds where the
            // answers end, so authority and additional records can be dropped.
            int readShort = readShort(4, copyOf);
            int readShort2 = readShort(6, copyOf);
            int i4 = 12;
            int i5 = 0;
            i2 = -1;
            sections:
            while (true) {
                if (!(i5 < readShort)) {
                    for (int i6 = 0; i6 < readShort2; i6++) {
                        int skipName = skipName(copyOf, i4, copyOf.length);
                        if (skipName < 0 || skipName + 10 > copyOf.length) {
                            break sections;
                        }
                        // An answer is a name, then 10 fixed bytes whose last two, at +8, give the
                        // data length, then the data; a 4-byte name at 40 with 20 data bytes ends
                        // at 44 + 10 + 20 = 74.
                        i4 = readShort(skipName + 8, copyOf) + skipName + 10;
                        if (i4 > copyOf.length) {
                            break sections;
                        }
                    }
                    // i2 is set only after every question and answer was parsed in bounds; any
                    // failure leaves it at -1 and leads to the fallback below.
                    i2 = i4;
                    break;
                }
                // Each question is a name followed by 4 bytes of type and class.
                i4 = skipName(copyOf, i4, copyOf.length);
                if (i4 < 0) {
                    break;
                }
                i4 += 4;
                if (i4 > copyOf.length) {
                    break;
                }
                i5++;
            }
        }
        // If the header, questions and answers fit within i, the reply is cut there and the
        // authority and additional counts are zeroed to match.
        if (12 <= i2 && i2 <= i) {
            byte[] copyOf2 = Arrays.copyOf(copyOf, i2);
            Intrinsics.checkNotNullExpressionValue(copyOf2, "copyOf(...)");
            writeShort(copyOf2, 8, 0);
            writeShort(copyOf2, 10, 0);
            return copyOf2;
        }
        // Otherwise a reply with no records, rcode 0 and TC set is built from the query.
        return makeHeaderReply(bArr2, dnsQuery, 0, true);
    }

    public static void writeShort(byte[] bArr, int i, int i2) {
        bArr[i] = (byte) ((i2 >>> 8) & 255);
        bArr[i + 1] = (byte) (i2 & 255);
    }

    // Reads a possibly compressed domain name in lower case; null when malformed.
    public static String readName(int i, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "b");
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        // Follows labels and pointers to the zero byte; running past the array, a reserved label
        // type, more than 16 pointer jumps or more than 255 characters returns null.
        while (i >= 0) {
            if (i >= bArr.length) {
                break;
            }
            byte b = bArr[i];
            int i3 = b & 0xff;
            if (i3 == 0) {
                return sb.toString();
            }
            if ((b & 192) == 192) {
                int i4 = i + 1;
                if (i4 >= bArr.length) {
                    break;
                }
                i2++;
                if (i2 > 16) {
                    break;
                }
                // The low 6 bits of the first byte and the whole next byte form a 14-bit offset
                // into the message, so C0 0C jumps to 12.
                i = ((b & 63) << 8) | (bArr[i4] & 0xff);
            } else {
                if ((b & 192) != 0) {
                    break;
                }
                int i5 = i + 1;
                if (i5 + i3 > bArr.length || sb.length() + i3 + 1 > 255) {
                    break;
                }
                if (sb.length() > 0) {
                    sb.append('.');
                }
                for (int i6 = 0; i6 < i3; i6++) {
                    char c = (char) (bArr[i5 + i6] & 0xff);
                    // Each byte becomes one char and is lowercased on its own.
                    sb.append(Character.toLowerCase(c));
                }
                i = i5 + i3;
            }
        }
        return null;
    }

    // Returns the offset just past the name at i, or -1 when malformed.
    public static int skipName(byte[] bArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(bArr, "b");
        int i3 = 0;
        while (true) {
            // The bound is i2, not the array length, so the caller can limit the walk.
            if (i >= i2) {
                break;
            }
            int i4 = i3 + 1;
            // At most 128 labels are stepped over, which bounds the walk on malformed input.
            if (i3 >= 128) {
                break;
            }
            byte b = bArr[i];
            int i5 = b & 0xff;
            if (i5 == 0) {
                return i + 1;
            }
            if ((b & 192) == 192) {
                if (i + 1 >= i2) {
                    break;
                }
                // A pointer ends the name where it stands: only its 2 bytes belong here, wherever
                // it points.
                return i + 2;
            }
            if ((b & 192) != 0) {
                break;
            }
            i = i + 1 + i5;
            i3 = i4;
        }
        return -1;
    }

    /**
     * Big-endian: bytes 0x01 0x02 read as 0x0102, which is 258.
     */
    public static int readShort(int i, byte[] bArr) {
        return (bArr[i + 1] & 0xff) | ((bArr[i] & 0xff) << 8);
    }
}
