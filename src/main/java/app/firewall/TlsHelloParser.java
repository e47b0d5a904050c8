/*
 * Reads the TLS records at the start of a connection's first bytes and gathers the handshake body
 * spread over them into one buffer. Once a ClientHello is present, it walks the hello's fields to
 * the server_name extension and takes the host name from it. The result is NONE when the data is
 * too short to decide, ENABLED for non-TLS input or a complete hello without a usable name, and
 * STRICT for malformed or oversized input. When a name is found, it is a new FilterRule carrying
 * the lowercase host name.
 */
package app.firewall;

import apk.scan.FilterRule;

import java.io.ByteArrayOutputStream;

public abstract class TlsHelloParser {
    public static FilterRule parseServerName(int length, byte[] buf) {
        Y4.i.e(buf, "buf");
        int available = z3.U_2.c(length, 0, buf.length);
        FilterRule filterRule = FilterRule.NONE;
        if (available == 0) {
            return filterRule;
        }
        // the first record has to be a TLS handshake record
        if ((buf[0] & 255) != 22) {
            return FilterRule.ENABLED;
        }
        // The version bytes are checked only as far as they have arrived, so a lone leading 22
        // still counts as possibly TLS.
        if ((available >= 2 && (buf[1] & 255) != 3) || (available >= 3 && (buf[2] & 255) > 4)) {
            return FilterRule.ENABLED;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(available, 4096));
        int expectedLength = -1;
        int offset = 0;
        int changeCipherSpecCount = 0;
        int emptyRecordCount = 0;
        boolean otherRecord;
        // collect the handshake payloads of consecutive records until the ClientHello is complete
        while (true) {
            // Each record has a five-byte header (type, major and minor version, two-byte length).
            // A header that has not fully arrived ends collection as pending, with otherRecord
            // false.
            int payloadOffset = offset + 5;
            records: {
                if (payloadOffset <= available) {
                    int contentType = buf[offset] & 255;
                    int majorVersion = buf[offset + 1] & 255;
                    int minorVersion = buf[offset + 2] & 255;
                    int recordLength = readUInt16(offset + 3, buf);
                    if (offset > 0 && contentType == 20 && majorVersion == 3 && minorVersion <= 4) {
                        otherRecord = true;
                        // skip up to two ChangeCipherSpec records
                        if (recordLength == 1 && changeCipherSpecCount < 2) {
                            offset += 6;
                            if (offset <= available) {
                                if ((buf[payloadOffset] & 255) != 1) {
                                    break;
                                }
                                changeCipherSpecCount++;
                                continue;
                            }
                            break records;
                        }
                    }
                    if (contentType != 22 || majorVersion != 3 || minorVersion > 4) {
                        otherRecord = true;
                        break;
                    }
                    // Record lengths above 18432, and more than eight empty records in total, are
                    // rejected as STRICT.
                    if (recordLength > 18432) {
                        return FilterRule.STRICT;
                    }
                    if (recordLength == 0) {
                        if (++emptyRecordCount > 8) {
                            return FilterRule.STRICT;
                        }
                        offset = payloadOffset;
                        continue;
                    }
                    // Only the part of the body already in buf is copied, so a record cut off by
                    // the end of the data is kept in part.
                    int min = Math.min(recordLength, (available - offset) - 5);
                    byteArrayOutputStream.write(buf, payloadOffset, min);
                    if (byteArrayOutputStream.size() >= 4 && expectedLength < 0) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        if ((byteArray[0] & 255) != 1) {
                            return FilterRule.STRICT;
                        }
                        // The first four handshake bytes are type 1 and a 24-bit body length, and
                        // adding the header gives the full size. For example, 01 00 01 FC gives
                        // 508 + 4 = 512.
                        expectedLength = (((byteArray[1] & 255) << 16) | ((byteArray[2] & 255) << 8) | (byteArray[3] & 255)) + 4;
                    }
                    // Collection moves to the next record only when this one was whole and the
                    // hello is still short or of unknown size. Otherwise the loop exits with
                    // otherRecord false.
                    if (min >= recordLength) {
                        offset += recordLength + 5;
                        if (expectedLength < 0 || expectedLength > byteArrayOutputStream.size()) {
                            continue;
                        }
                    }
                }
            }
            otherRecord = false;
            break;
        }
        byte[] handshake = byteArrayOutputStream.toByteArray();
        if (handshake.length < 4) {
            // With no complete handshake header, the result is STRICT if a foreign record cut it
            // off, and NONE otherwise.
            return otherRecord ? FilterRule.STRICT : filterRule;
        }
        if ((handshake[0] & 255) != 1) {
            return FilterRule.STRICT;
        }
        boolean complete = handshake.length >= expectedLength;
        // A foreign record before the hello is complete means these bytes can never complete it.
        if (otherRecord && !complete) {
            return FilterRule.STRICT;
        }
        int limit = Math.min(handshake.length, expectedLength);
        String serverName = null;
        // the session id length follows the handshake header, version and random
        if (38 < limit) {
            int sessionIdLength = handshake[38] & 255;
            int cipherSuitesOffset = sessionIdLength + 39;
            // Each offset is checked against limit before its length is read. For example, a
            // 32-byte session id puts the cipher suite length at 71. With 4 bytes of suites and
            // one compression method, the compression length is at 77 and the extensions length at
            // 79.
            if (sessionIdLength + 41 <= limit) {
                int compressionOffset = readUInt16(cipherSuitesOffset, handshake) + 2 + cipherSuitesOffset;
                if (compressionOffset + 1 <= limit) {
                    int extensionsLengthOffset = (handshake[compressionOffset] & 255) + 1 + compressionOffset;
                    int position = extensionsLengthOffset + 2;
                    if (position <= limit) {
                        int extensionsEnd = Math.min(readUInt16(extensionsLengthOffset, handshake) + position, limit);
                        extensions: while (true) {
                            int dataOffset = position + 4;
                            if (dataOffset > extensionsEnd) {
                                break;
                            }
                            int extensionType = readUInt16(position, handshake);
                            int extensionLength = readUInt16(position + 2, handshake);
                            int extensionEnd = dataOffset + extensionLength;
                            if (extensionEnd > extensionsEnd) {
                                break;
                            }
                            // server_name extension
                            if (extensionType == 0) {
                                // The body needs a two-byte list length, a type byte and a
                                // two-byte name length. Adding 6 skips the extension header and
                                // list length to the first entry.
                                if (extensionLength < 5) {
                                    break;
                                }
                                int listLength = readUInt16(dataOffset, handshake);
                                position += 6;
                                int listEnd = Math.min(listLength + position, extensionEnd);
                                int nameOffset;
                                int nameType;
                                int nameLength;
                                do {
                                    nameOffset = position + 3;
                                    if (nameOffset > listEnd) {
                                        break extensions;
                                    }
                                    nameType = handshake[position] & 255;
                                    nameLength = readUInt16(position + 1, handshake);
                                    position = nameOffset + nameLength;
                                    if (position > listEnd) {
                                        break extensions;
                                    }
                                } while (nameType != 0 || 1 > nameLength || nameLength >= 254);
                                StringBuilder sb = new StringBuilder(nameLength);
                                boolean hasDot = false;
                                for (; nameOffset < position; nameOffset++) {
                                    char lowerCase = Character.toLowerCase((char) (handshake[nameOffset] & 255));
                                    // Only letters, digits, '-', '.' and '_' are accepted after
                                    // lowercasing; any other byte discards the whole name.
                                    if (('a' > lowerCase || lowerCase >= '{') && ('0' > lowerCase || lowerCase >= ':') && lowerCase != '-' && lowerCase != '.' && lowerCase != '_') {
                                        break extensions;
                                    }
                                    if (lowerCase == '.') {
                                        hasDot = true;
                                    }
                                    sb.append(lowerCase);
                                }
                                String name = sb.toString();
                                Y4.i.d(name, "toString(...)");
                                String trimmedName = g5.h_2.M(name, '.');
                                // A name is used only if it contains a dot and g5.h_2.M leaves it
                                // non-empty. Only the first server_name extension is ever
                                // examined.
                                if (hasDot && trimmedName.length() > 0) {
                                    serverName = trimmedName;
                                }
                                break;
                            }
                            position = extensionEnd;
                        }
                    }
                }
            }
        }
        return serverName != null ? new FilterRule(serverName, true, false) : complete ? FilterRule.ENABLED : filterRule;
    }

    // Reads a big-endian unsigned 16-bit value.
    public static int readUInt16(int offset, byte[] bytes) {
        // There is no bounds check here; every caller first verifies that offset + 1 lies inside
        // the array.
        int high = (bytes[offset] & 255) << 8;
        return bytes[offset + 1] & 255 | high;
    }
}
