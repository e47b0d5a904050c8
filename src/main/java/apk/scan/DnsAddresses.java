/*
 * Reads address records out of DNS wire-format replies, classifies raw IPv4 and IPv6 address bytes
 * as private, loopback, link-local, multicast or otherwise non-public, and flags host names whose
 * labels mix scripts or use lookalike letters. parseAnswerAddresses walks the 12-byte header and
 * skips each question with skipName. It then reads answer records, checking every step against the
 * reply length and reading 16-bit fields with readUint16. isPrivateAddress calls itself on IPv4
 * addresses carried inside IPv6 forms. isHomograph consults the shared RESERVED_LABELS and
 * LOOKALIKE_CHARS sets.
 */
package apk.scan;

import java.net.IDN;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DnsAddresses {
    public static final List LOCAL_SUFFIXES = L4.n_2.f(new String[]{".local", "", ".home", ".home.arpa", ".internal", ".localdomain", ".corp", ".intranet", ".localhost", ".test", ".invalid", ".private", ".router", ".gateway"});
    public static final List LOCAL_HOSTNAMES = L4.n_2.f(new String[]{"localhost", "plex.direct", "", "sslip.io", "", "localtest.me", "", "traefik.me", "local.gd", "fritz.box", "routerlogin.net", "routerlogin.com", "tplinkwifi.net", "tplinklogin.net", "tplinkrepeater.net", "miwifi.com", "router.asus.com", "asusrouter.com", "mediarouter.home", "myfiosgateway.com", "dlinkrouter.local", "mywifiext.net", "huaweimobilewifi.com", "", "tplinkdeco.net", "deco.net", "tendawifi.com", "totolink.net", "mikrotik.com", "captive.apple.com", "connectivitycheck.gstatic.com", "msftconnecttest.com", "ts.net", ""});
    public static final Set LOOKALIKE_CHARS = L4.B_2.g(new Character[]{});
    public static final Set RESERVED_LABELS = L4.B_2.g(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});

    /** Returns the data of the A and AAAA records in a DNS reply, reading at most 64 answers. */
    public static List parseAnswerAddresses(byte[] reply) {
        Y4.i.e(reply, "reply");
        // The header holds the ID, the flags and four 16-bit counts; a shorter reply cannot
        // contain them.
        if (reply.length < 12) {
            return L4.w_2.g;
        }
        // QDCOUNT sits at offset 4 and ANCOUNT at 6. The cap of 64 bounds the work on a reply
        // claiming many answers, so an ANCOUNT of 300 reads only 64 records.
        int questionCount = readUint16(4, reply);
        int answerCount = Math.min(readUint16(6, reply), 64);
        int offset = 12;
        // Answers start only after every question, so any malformed question makes the answer
        // offsets unknowable and the whole reply is discarded.
        for (int question = 0; question < questionCount; question++) {
            int nameEnd = skipName(reply, offset);
            if (nameEnd < 0) {
                return L4.w_2.g;
            }
            // skip QTYPE and QCLASS
            offset = nameEnd + 4;
            // nameEnd + 4 can pass the end of a truncated reply even when the name itself fits.
            if (offset > reply.length) {
                return L4.w_2.g;
            }
        }
        ArrayList list = new ArrayList();
        // Unlike a bad question, a bad answer ends the scan but keeps the addresses already
        // collected.
        for (int answer = 0; answer < answerCount; answer++) {
            offset = skipName(reply, offset);
            if (offset < 0) {
                return list;
            }
            // After the owner name come 10 fixed bytes: TYPE (2), CLASS (2), TTL (4) and RDLENGTH
            // (2), so the record data begins at offset + 10.
            int dataStart = offset + 10;
            if (dataStart > reply.length) {
                return list;
            }
            // These reads are in bounds because dataStart <= reply.length was just checked.
            int type = readUint16(offset, reply);
            int dataLength = readUint16(offset + 8, reply);
            // offset moves past the record data before the type test, so records of other types
            // are skipped cleanly.
            offset = dataStart + dataLength;
            if (offset > reply.length) {
                return list;
            }
            // Type 1 is A and type 28 is AAAA. A record whose length doesn't match its type (e.g.
            // type 1 with 16 bytes) is skipped rather than added, and the span dataStart..offset
            // is exactly its RDATA.
            if (type == 1 && dataLength == 4 || type == 28 && dataLength == 16) {
                list.add(L4.l_2.k(reply, dataStart, offset));
            }
        }
        return list;
    }

    /** Returns the offset just past the name starting at the given offset, or -1 if the name is malformed. */
    private static int skipName(byte[] reply, int offset) {
        // The top two bits of each length byte pick the case: 00 is an ordinary label, 11 a
        // two-byte compression pointer that ends the name here, and 01 or 10 is rejected. For
        // bytes 3 'w' 'w' 'w' 0 starting at offset 12, it reads 3, jumps to 16, reads 0 and
        // returns 17. The 128-label limit bounds the loop on crafted input.
        int length = reply.length;
        int labels = 0;
        while (offset < length) {
            if (labels >= 128) {
                return -1;
            }
            labels++;
            int labelLength = reply[offset] & 255;
            // This zero check comes first; a pointer byte such as 0xC0 has a non-zero length
            // value, so it still reaches the flags test.
            if (labelLength == 0) {
                return offset + 1;
            }
            int flags = reply[offset] & 192;
            if (flags == 192) {
                // compression pointer
                return offset + 1 < length ? offset + 2 : -1;
            }
            if (flags != 0) {
                return -1;
            }
            // A label running past the end leaves offset at or beyond length, so the loop exits
            // and -1 is returned.
            offset += labelLength + 1;
        }
        return -1;
    }

    /**
     * Big-endian; masking with 255 stops sign extension, so bytes 0x01 0x2C give 300. It does no
     * bounds checks, so callers must ensure offset + 1 is inside the array.
     */
    public static final int readUint16(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 8) | (bytes[offset + 1] & 255);
    }

    /** Flags labels that mix Latin with Cyrillic or Greek letters, or are spelled only with lookalike Cyrillic or Greek letters. */
    public static boolean isHomograph(String name) {
        Y4.i.e(name, "name");
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Y4.i.d(lowerCase, "toLowerCase(...)");
        List labels = g5.h_2.D(g5.h_2.M(lowerCase, '.'), new char[0]);
        // Names with fewer than two labels are never flagged.
        if (labels.size() >= 2 && !labels.isEmpty()) {
            Iterator it = labels.iterator();
            while (it.hasNext()) {
                // The first label passing this test starts the detailed check below, and that
                // check's result is final; if no label passes, the name is not flagged.
                if (g5.o_2.k((String) it.next(), "", false)) {
                    String tld = (String) L4.m_2.u(labels);
                    // When tld is in RESERVED_LABELS or passes the same test, only the
                    // all-lookalike rule is turned off; the mixed-script rule still applies.
                    boolean unusualTld = g5.o_2.k(tld, "", false) || RESERVED_LABELS.contains(tld);
                    List reversed = L4.m_2.n(labels);
                    Iterator reversedIt = reversed.iterator();
                    while (reversedIt.hasNext()) {
                        String label = (String) reversedIt.next();
                        if (g5.o_2.k(label, "", false)) {
                            String unicode;
                            try {
                                // The flag 1 is IDN.ALLOW_UNASSIGNED. A label that cannot be
                                // decoded counts as suspicious.
                                unicode = IDN.toUnicode(label, 1);
                            } catch (Exception e) {
                                return true;
                            }
                            HashSet scripts = new HashSet();
                            Y4.i.b(unicode);
                            int letters = 0;
                            int lookalikes = 0;
                            // Only letters are counted, so digits and hyphens affect neither
                            // letters nor lookalikes. COMMON and INHERITED characters are left out
                            // so they never count as a script of their own.
                            for (int i = 0; i < unicode.length(); i++) {
                                char charAt = unicode.charAt(i);
                                if (Character.isLetter(charAt)) {
                                    letters++;
                                    if (LOOKALIKE_CHARS.contains(charAt)) {
                                        lookalikes++;
                                    }
                                    Character.UnicodeScript script = Character.UnicodeScript.of(charAt);
                                    if (script != Character.UnicodeScript.COMMON && script != Character.UnicodeScript.INHERITED) {
                                        scripts.add(script);
                                    }
                                }
                            }
                            boolean hasLatin = scripts.contains(Character.UnicodeScript.LATIN);
                            boolean hasCyrillicOrGreek = scripts.contains(Character.UnicodeScript.CYRILLIC) || scripts.contains(Character.UnicodeScript.GREEK);
                            // Latin mixed with Cyrillic or Greek in a single label is flagged,
                            // e.g. "pаypal" spelled with a Cyrillic "а".
                            if (hasLatin && hasCyrillicOrGreek) {
                                return true;
                            }
                            // A label of three or more letters, every one in LOOKALIKE_CHARS and
                            // all of one Cyrillic or Greek script, is flagged even with no Latin
                            // present.
                            if (!unusualTld && letters >= 3 && lookalikes == letters && scripts.size() == 1 && hasCyrillicOrGreek) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A 4-byte array is read as IPv4 and a 16-byte array as IPv6; any other length returns false.
     */
    public static boolean isPrivateAddress(byte[] address) {
        Y4.i.e(address, "");
        int length = address.length;
        if (length != 4) {
            if (length == 16) {
                // leadingZeros serves both the :: and ::1 test and the final IPv4-compatible
                // fallback.
                boolean leadingZeros = allZero(address, z3.U_2.g(0, 12));
                // :: and ::1
                if (leadingZeros && address[12] == 0 && address[13] == 0 && address[14] == 0) {
                    int last = address[15] & 255;
                    if (last == 1 || last == 0) {
                        return true;
                    }
                }
                // fc00::/7
                if ((address[0] & 254) == 252) {
                    return true;
                }
                int first = address[0] & 255;
                // fe80::/10, fec0::/10 and ff00::/8
                if (first == 254 && (address[1] & 192) == 128 || first == 254 && (address[1] & 192) == 192 || first == 255) {
                    return true;
                }
                // IPv4-mapped ::ffff:0:0/96
                if (allZero(address, z3.U_2.g(0, 10)) && (address[10] & 255) == 255 && (address[11] & 255) == 255) {
                    return isPrivateAddress(L4.l_2.k(address, 12, 16));
                }
                // 64:ff9b::/96
                if ((address[0] & 255) == 0 && (address[1] & 255) == 100 && (address[2] & 255) == 255 && (address[3] & 255) == 155 && allZero(address, z3.U_2.g(4, 12))) {
                    return isPrivateAddress(L4.l_2.k(address, 12, 16));
                }
                int firstByte = address[0] & 255;
                // 64:ff9b:1::/48
                if (firstByte == 0 && (address[1] & 255) == 100 && (address[2] & 255) == 255 && (address[3] & 255) == 155 && (address[4] & 255) == 0 && (address[5] & 255) == 1) {
                    return true;
                }
                // 2002::/16 embeds the IPv4 address in bytes 2 to 5
                if (firstByte == 32 && (address[1] & 255) == 2) {
                    return isPrivateAddress(L4.l_2.k(address, 2, 6));
                }
                // What remains with twelve zero bytes is the ::a.b.c.d form, judged by its last
                // four bytes.
                if (leadingZeros) {
                    return isPrivateAddress(L4.l_2.k(address, 12, 16));
                }
            }
            return false;
        }
        int first = address[0] & 255;
        // 10/8 is private, 127/8 loopback and 0/8 "this network".
        if (first == 10 || first == 127 || first == 0) {
            return true;
        }
        if (first == 172) {
            int second = address[1] & 255;
            if (16 <= second && second < 32) {
                return true;
            }
        }
        // 192.168/16 is private and 169.254/16 is link-local.
        if (first == 192 && (address[1] & 255) == 168 || first == 169 && (address[1] & 255) == 254) {
            return true;
        }
        if (first == 100) {
            int second = address[1] & 255;
            if (64 <= second && second < 128) {
                return true;
            }
        }
        return first == 198 && (address[1] & 254) == 18 || first >= 224;
    }

    /**
     * Returns true when no index names a non-zero byte, including when there are no indices. Each
     * index must lie within bytes.
     */
    private static boolean allZero(byte[] bytes, d5.b_2 indices) {
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            if (bytes[(Integer) it.next()] != 0) {
                return false;
            }
        }
        return true;
    }
}
