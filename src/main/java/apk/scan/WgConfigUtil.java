/*
 * Parses and checks WireGuard-format connection settings from two sources. A signed server-list
 * bundle is split, strictly base64url-decoded, signature-checked, read as JSON and turned into a
 * ServerList of WgPeer entries. A text config is read section by section into a Profile, which
 * validateConfig then range-checks. The shared helpers decodeKey, parseIpv4Address and isValidHost
 * hold the field rules both paths use, and toConfigString renders a Profile back to text. The
 * bundle path signals any failure with null, while the text path returns a Pair whose second
 * element names the failing field.
 */
package apk.scan;

import helpers.ListHelper;

import text.Charsets;
import text.StringExtensions;
import text.StringUtils;

import tuples.Pair;

import collections.CollectionUtils;
import collections.EmptyLists;
import collections.IterableUtils;
import collections.ListUtils;

import properties.PropertyPair;

import functions.Blocklist;

import intrinsics.Intrinsics;

import sequences.StringSequence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class WgConfigUtil {
    /**
     * Four fixed package names kept in one static list that every caller shares.
     */
    public static final List excludedPackages = ListUtils.listOf(new String[]{"org.telegram.messenger", "org.telegram.messenger.web", "org.thunderdog.challegram", "org.telegram.plus"});

    /**
     * Returns null as soon as any step fails. Servers that fail their own checks are only dropped,
     * but if none survive the result is also null.
     */
    public static final ServerList parseSignedServerList(String bundle, byte[] verifyKey, long now, long minSequence) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        List parts = StringUtils.split(StringUtils.trim(bundle).toString(), new char[]{});
        // The trimmed bundle must split into exactly three parts, and the first must equal a fixed
        // header string; otherwise nothing is decoded.
        if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "")) {
            byte[] payload = decodeUrlBase64((String) parts.get(1));
            if (payload != null) {
                byte[] signature = decodeUrlBase64((String) parts.get(2));
                // The conditions short-circuit, so signature verification runs only when the
                // payload is at most 65536 bytes and the signature is exactly 64 bytes.
                if (signature != null && payload.length <= 65536 && signature.length == 64 && SignatureVerifier.verify(verifyKey, payload, signature)) {
                    String json = new String(payload, Charsets.DEFAULT);
                    Serializable parsed;
                    try {
                        JsonReader reader = new JsonReader(json);
                        // Any parse exception or runtime failure leaves parsed null, and trailing
                        // text is rejected below, so every malformed document ends in the null
                        // return.
                        parsed = reader.readValue(0);
                        reader.skipWhitespace();
                        // Anything left after the document makes it invalid
                        if (reader.position != json.length()) {
                            parsed = null;
                        }
                    } catch (JsonParseException | RuntimeException e) {
                        parsed = null;
                    }
                    // The top level must be a JSON object; an array or a scalar stops here.
                    Map map = parsed instanceof Map ? (Map) parsed : null;
                    if (map != null) {
                        Object versionValue = map.get("");
                        Number version = versionValue instanceof Number ? (Number) versionValue : null;
                        // Only version 1 is accepted. Because intValue truncates, a numeric 1.9
                        // also counts as 1.
                        if (version != null && version.intValue() == 1) {
                            Object sequenceValue = map.get("seq");
                            Number number = sequenceValue instanceof Number ? (Number) sequenceValue : null;
                            if (number != null) {
                                long longValue = number.longValue();
                                Object expiryValue = map.get("exp");
                                Number number2 = expiryValue instanceof Number ? (Number) expiryValue : null;
                                // A missing or non-numeric exp becomes 0, which the next check
                                // treats as no expiry.
                                long expiresAt = number2 != null ? number2.longValue() : 0L;
                                // For example, with exp 1000 a bundle passes at now 1000 but fails
                                // at now 1001. Sequence 5 passes when minSequence is 5 and fails
                                // when it is 6.
                                if ((expiresAt <= 0L || now <= expiresAt) && longValue >= minSequence) {
                                    Object serversValue = map.get("servers");
                                    List serverEntries = serversValue instanceof List ? (List) serversValue : null;
                                    List servers = EmptyLists.empty;
                                    ArrayList parsedServers;
                                    if (serverEntries != null) {
                                        parsedServers = new ArrayList();
                                        // Each entry is checked on its own; an entry that fails
                                        // any check leaves peer null and is skipped without
                                        // rejecting the bundle.
                                        for (Object serverEntry : serverEntries) {
                                            Map serverMap = serverEntry instanceof Map ? (Map) serverEntry : null;
                                            WgPeer peer = null;
                                            if (serverMap != null) {
                                                Object hostValue = serverMap.get("host");
                                                String host = hostValue instanceof String ? (String) hostValue : null;
                                                if (host != null) {
                                                    String string = StringUtils.trim(host).toString();
                                                    if (string != null) {
                                                        Object portsValue = serverMap.get("ports");
                                                        List portEntries = portsValue instanceof List ? (List) portsValue : null;
                                                        List ports;
                                                        if (portEntries != null) {
                                                            // Non-numeric port entries are dropped silently, and
                                                            // numeric ones are truncated to int.
                                                            ArrayList numbers = new ArrayList();
                                                            for (Object portEntry : portEntries) {
                                                                Number number3 = portEntry instanceof Number ? (Number) portEntry : null;
                                                                Integer valueOf = number3 != null ? Integer.valueOf(number3.intValue()) : null;
                                                                if (valueOf != null) {
                                                                    numbers.add(valueOf);
                                                                }
                                                            }
                                                            ArrayList validPorts = new ArrayList();
                                                            for (Object port : numbers) {
                                                                int intValue = ((Number) port).intValue();
                                                                // Only ports 1 to 65535 are kept; for example 0 and
                                                                // 65536 are dropped and 443 stays.
                                                                if (1 <= intValue && intValue < 65536) {
                                                                    validPorts.add(port);
                                                                }
                                                            }
                                                            ports = validPorts;
                                                        } else {
                                                            ports = null;
                                                        }
                                                        // A missing ports list becomes empty, which makes
                                                        // the check below reject the server.
                                                        if (ports == null) {
                                                            ports = EmptyLists.empty;
                                                        }
                                                        Object keyValue = serverMap.get("");
                                                        String serverKey = keyValue instanceof String ? (String) keyValue : null;
                                                        if (serverKey != null) {
                                                            Object presharedValue = serverMap.get("");
                                                            String presharedKey = presharedValue instanceof String ? (String) presharedValue : null;
                                                            // A peer needs a valid host, at least one port and a
                                                            // key that decodes to 32 bytes, plus a preshared key
                                                            // that also decodes if one is present. The peer
                                                            // stores the key strings, not the decoded bytes.
                                                            if (isValidHost(string) && !ports.isEmpty() && decodeKey(serverKey) != null && (presharedKey == null || decodeKey(presharedKey) != null)) {
                                                                peer = new WgPeer(string, serverKey, presharedKey, ports);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (peer != null) {
                                                parsedServers.add(peer);
                                            }
                                        }
                                    } else {
                                        parsedServers = null;
                                    }
                                    if (parsedServers != null) {
                                        servers = parsedServers;
                                    }
                                    // The result carries the bundle's sequence number together
                                    // with the servers that survived.
                                    if (!servers.isEmpty()) {
                                        return new ServerList(longValue, servers);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Decoding is strict: the bytes are re-encoded without padding and must reproduce the input
     * exactly. For example, "AA" is accepted but "AA==" is rejected, because it re-encodes to
     * "AA". Illegal characters return null.
     */
    public static final byte[] decodeUrlBase64(String str) {
        try {
            byte[] decode = Base64.getUrlDecoder().decode(str);
            if (Intrinsics.areEqual(Base64.getUrlEncoder().withoutPadding().encodeToString(decode), str)) {
                return decode;
            }
            return null;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Accepts standard base64 whose trimmed length is 43 or 44 and that decodes to exactly 32
     * bytes; every other input, null included, gives null.
     */
    public static final byte[] decodeKey(String str) {
        if (str != null) {
            String string = StringUtils.trim(str).toString();
            if (string != null) {
                int length = string.length();
                if (43 <= length && length < 45) {
                    try {
                        // A 43-character key gets one "=" appended, so it reaches the usual
                        // 44-character padded form that decodes to 32 bytes.
                        byte[] decode = Base64.getDecoder().decode(string.length() == 43 ? string.concat("=") : string);
                        if (decode.length == 32) {
                            return decode;
                        }
                    } catch (IllegalArgumentException unused) {
                        // not valid base64, treated as no key
                    }
                }
            }
        }
        return null;
    }

    /**
     * Needs exactly four parts after splitting. Each must be an integer from 0 to 255, at most
     * three characters long, with no leading zero unless the part is a single digit.
     */
    public static final byte[] parseIpv4Address(String str) {
        if (str != null) {
            String string = StringUtils.trim(str).toString();
            if (string != null) {
                List split = StringUtils.split(string, new char[]{});
                if (split.size() == 4) {
                    byte[] octets = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        Integer intOrNull = StringExtensions.toIntOrNull((String) split.get(i));
                        if (intOrNull == null) {
                            return null;
                        }
                        int intValue = intOrNull.intValue();
                        // For example "0" and "255" pass, while "010", "256" and "-1" return null.
                        if (intValue < 0 || intValue >= 256 || ((String) split.get(i)).length() > 3 || (((String) split.get(i)).length() > 1 && ((String) split.get(i)).charAt(0) == '0')) {
                            return null;
                        }
                        // The cast maps values above 127 to negative bytes, so callers reading
                        // octets must mask them.
                        octets[i] = (byte) intValue;
                    }
                    return octets;
                }
            }
        }
        return null;
    }

    /**
     * Builds an [Interface] block and a [Peer] block. Only the first entry of the peer's ports is
     * written, and AllowedIPs is fixed to all IPv4 traffic.
     */
    public static final String toConfigString(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "");
        StringBuilder sb = new StringBuilder();
        sb.append("[Interface]\nPrivateKey = ");
        sb.append(profile.privateKey);
        sb.append("\nAddress = ");
        sb.append(profile.address);
        sb.append("");
        sb.append(profile.port);
        sb.append("\n\n[Peer]\nPublicKey = ");
        WgPeer wgPeer = profile.server;
        sb.append(wgPeer.publicKey);
        sb.append('\n');
        String str = wgPeer.presharedKey;
        // The PresharedKey line is written only when the peer has one.
        if (str != null) {
            sb.append("PresharedKey = ");
            sb.append(str);
            sb.append('\n');
        }
        sb.append("Endpoint = ");
        sb.append(wgPeer.host);
        sb.append(':');
        sb.append(((Number) CollectionUtils.firstOf(wgPeer.ports)).intValue());
        sb.append("\nAllowedIPs = 0.0.0.0/0\nPersistentKeepalive = ");
        sb.append(profile.keepalive);
        sb.append('\n');
        return sb.toString();
    }

    /**
     * Produces standard padded base64, so a 32-byte key becomes 44 characters that decodeKey
     * accepts back.
     */
    public static final String encodeKey(byte[] key) {
        String encodeToString = Base64.getEncoder().encodeToString(key);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    /**
     * Returns Pair(profile, null) on success or Pair(null, code) naming the first problem. Section
     * and key names match case-insensitively, and a later line overwrites an earlier one. When
     * their keys are absent, sizeLimit stays 1280 and keepalive stays 25.
     */
    public static final Pair parseWgConfig(String str) {
        PropertyPair lines = StringUtils.parseProperties(str);
        String section = "";
        int sizeLimit = 1280;
        int keepalive = 25;
        String publicKey = null;
        String privateKey = null;
        String address = null;
        String endpoint = null;
        String presharedKey = null;
        for (Iterator iterator = ((StringSequence) lines.sequence).iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // Each element of the sequence is mapped through the transform to obtain one raw line.
            String line = (String) ((Blocklist) lines.transform).get(element);
            // Drop the comment part and surrounding whitespace
            String trimmed = StringUtils.trim(StringUtils.substringBefore(line, '#', line)).toString();
            if (trimmed.length() != 0) {
                // Any bracketed line switches the section, even an unknown one, so keys under it
                // are ignored until the next known header.
                if (StringExtensions.startsWith(trimmed, "[", false) && StringExtensions.endsWith(trimmed, "]")) {
                    section = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(section, "toLowerCase(...)");
                    continue;
                }
                // The line is split at its first '=', so base64 values that end in '=' keep their
                // padding. Lines starting with '=' have separator 0 and are skipped.
                int separator = StringUtils.indexOf(trimmed, '=', 0, 6);
                if (separator > 0) {
                    String substring = trimmed.substring(0, separator);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String key = StringUtils.trim(substring).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                    String substring2 = trimmed.substring(separator + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    String value = StringUtils.trim(substring2).toString();
                    if (Intrinsics.areEqual(section, "[interface]")) {
                        if (Intrinsics.areEqual(key, "privatekey")) {
                            privateKey = value;
                        } else if (Intrinsics.areEqual(key, "address")) {
                            Iterable split = StringUtils.split(value, new char[]{','});
                            ArrayList candidates = new ArrayList(IterableUtils.estimateSize(split));
                            for (String part : (Iterable<String>) split) {
                                String trimmedPart = StringUtils.trim(part).toString();
                                candidates.add(StringUtils.substringBefore(trimmedPart, '/', trimmedPart));
                            }
                            // First entry that is a valid IPv4 address, or none
                            String firstValid = null;
                            for (Object candidate : candidates) {
                                if (parseIpv4Address((String) candidate) != null) {
                                    firstValid = (String) candidate;
                                    break;
                                }
                            }
                            address = firstValid;
                        } else if (Intrinsics.areEqual(key, "")) {
                            // A non-integer value aborts the whole parse at once instead of
                            // falling back to the default.
                            Integer parsedSize = StringExtensions.toIntOrNull(value);
                            if (parsedSize == null) {
                                return new Pair(null, "");
                            }
                            sizeLimit = parsedSize.intValue();
                        }
                    } else if (Intrinsics.areEqual(section, "[peer]")) {
                        if (Intrinsics.areEqual(key, "presharedkey")) {
                            presharedKey = value;
                        } else if (Intrinsics.areEqual(key, "publickey")) {
                            publicKey = value;
                        } else if (Intrinsics.areEqual(key, "endpoint")) {
                            endpoint = value;
                        } else if (Intrinsics.areEqual(key, "persistentkeepalive")) {
                            // A non-integer keepalive aborts the parse with the "keepalive" code.
                            Integer parsedKeepalive = StringExtensions.toIntOrNull(value);
                            if (parsedKeepalive == null) {
                                return new Pair(null, "keepalive");
                            }
                            keepalive = parsedKeepalive.intValue();
                        }
                    }
                }
            }
        }
        // The required fields are checked in a fixed order, so the first missing one decides the
        // returned code.
        if (privateKey == null) {
            return new Pair(null, "private_key");
        }
        if (publicKey == null) {
            return new Pair(null, "server_key");
        }
        if (address == null) {
            return new Pair(null, "address");
        }
        // Accepts three forms: "[addr]:port", "host:port" with exactly one colon, and a bare host,
        // which gets port 443. For example "[fd00::1]:51820" gives ("[fd00::1]", 51820),
        // "[fd00::1]" gives port 443, and "a:b:c" fails.
        if (endpoint != null) {
            String trimmedEndpoint = StringUtils.trim(endpoint).toString();
            Pair hostPort;
            parse:
            {
                if (trimmedEndpoint.length() != 0) {
                    boolean bracketed = StringExtensions.startsWith(trimmedEndpoint, "[", false);
                    int defaultPort = 443;
                    if (bracketed) {
                        int closing = StringUtils.indexOf(trimmedEndpoint, ']', 0, 6);
                        if (closing >= 0) {
                            String bracketedHost = trimmedEndpoint.substring(0, closing + 1);
                            Intrinsics.checkNotNullExpressionValue(bracketedHost, "substring(...)");
                            String rest = trimmedEndpoint.substring(closing + 1);
                            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                            if (rest.length() != 0) {
                                // Whatever follows ']' has a leading ':' removed and must then
                                // parse as an integer; otherwise the endpoint is rejected.
                                Integer parsedPort = StringExtensions.toIntOrNull(StringUtils.removePrefix(rest, ":"));
                                if (parsedPort == null) {
                                    hostPort = null;
                                    break parse;
                                }
                                defaultPort = parsedPort.intValue();
                            }
                            // The brackets stay in the host string, which is the form
                            // isValidHost's bracket branch accepts.
                            hostPort = new Pair(bracketedHost, Integer.valueOf(defaultPort));
                        } else {
                            hostPort = null;
                        }
                    } else {
                        int lastColon = StringUtils.lastIndexOf(trimmedEndpoint, ':', 0, 6);
                        if (lastColon < 0) {
                            hostPort = new Pair(trimmedEndpoint, Integer.valueOf(443));
                        } else if (StringUtils.indexOf(trimmedEndpoint, ':', 0, 6) == lastColon) {
                            String substring4 = trimmedEndpoint.substring(lastColon + 1);
                            Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                            Integer intOrNull = StringExtensions.toIntOrNull(substring4);
                            if (intOrNull != null) {
                                String plainHost = trimmedEndpoint.substring(0, lastColon);
                                Intrinsics.checkNotNullExpressionValue(plainHost, "substring(...)");
                                hostPort = new Pair(plainHost, intOrNull);
                            } else {
                                hostPort = null;
                            }
                        } else {
                            hostPort = null;
                        }
                    }
                } else {
                    hostPort = null;
                }
            }
            if (hostPort != null) {
                String endpointHost = (String) hostPort.first;
                int endpointPort = ((Number) hostPort.second).intValue();
                // The endpoint becomes a single-port peer, and sizeLimit fills the Profile's
                // fourth argument, which validateConfig reads as profile.port. All range checks
                // happen only in validateConfig.
                Profile profile = new Profile(privateKey, address, new WgPeer(endpointHost, publicKey, presharedKey, ListHelper.singletonListOf(Integer.valueOf(endpointPort))), sizeLimit, keepalive);
                String validateConfig = validateConfig(profile);
                if (validateConfig != null) {
                    return new Pair(null, validateConfig);
                }
                return new Pair(profile, null);
            }
        }
        // Reached when the endpoint is missing or cannot be split into host and port.
        return new Pair(null, "endpoint");
    }

    /**
     * Accepts a name of 1 to 253 characters that is either dotted IPv4, a bracketed address, or a
     * name whose split parts are each 1 to 63 letters, digits or dashes, with no dash at either
     * end. Character.isLetterOrDigit also admits non-ASCII letters.
     */
    public static final boolean isValidHost(String str) {
        String substring;
        Intrinsics.checkNotNullParameter(str, "");
        if (str.length() == 0 || str.length() > 253) {
            return false;
        }
        if (parseIpv4Address(str) != null) {
            return true;
        }
        if (StringExtensions.startsWith(str, "[", false) && StringExtensions.endsWith(str, "]")) {
            // "[]" and shorter bracketed strings have no content, so they are rejected.
            if (str.length() <= 2) {
                return false;
            }
            // Content between the brackets
            String dropped = StringUtils.drop(1, str);
            int keep = dropped.length() - 1;
            substring = StringUtils.take(keep < 0 ? 0 : keep, dropped);
            int length = substring.length();
            // Inside the brackets only letters, digits, ':' and '.' are allowed.
            for (int i = 0; i < length; i++) {
                char charAt = substring.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != ':' && charAt != '.') {
                    return false;
                }
            }
            return true;
        }
        List split = StringUtils.split(str, new char[]{});
        if (!split.isEmpty()) {
            Iterator it = split.iterator();
            while (it.hasNext()) {
                substring = (String) it.next();
                if (substring.length() <= 0 || substring.length() > 63) {
                    return false;
                }
                int length2 = substring.length();
                for (int i = 0; i < length2; i++) {
                    char charAt2 = substring.charAt(i);
                    if (!Character.isLetterOrDigit(charAt2) && charAt2 != '-') {
                        return false;
                    }
                }
                if (StringUtils.startsWithDash(substring) || StringUtils.endsWithDash(substring)) {
                    return false;
                }
            }
        }
        int length3 = str.length();
        for (int i = 0; i < length3; i++) {
            if (Character.isLetter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the code of the first failing field, or null when the profile is usable. The order
     * is private key, server key, preshared key (only if present), address, host, ports,
     * profile.port and keepalive.
     */
    public static final String validateConfig(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "");
        if (decodeKey(profile.privateKey) == null) {
            return "private_key";
        }
        WgPeer wgPeer = profile.server;
        if (decodeKey(wgPeer.publicKey) == null) {
            return "server_key";
        }
        String str = wgPeer.presharedKey;
        if (str != null && decodeKey(str) == null) {
            return "";
        }
        if (parseIpv4Address(profile.address) == null) {
            return "address";
        }
        if (!isValidHost(wgPeer.host)) {
            return "endpoint";
        }
        List list = wgPeer.ports;
        // An empty ports list falls through to the "port" code at the end.
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    if (1 > intValue || intValue >= 65536) {
                        return "port";
                    }
                }
            }
            int size = profile.port;
            // profile.port must lie between 576 and 1500; for example the default 1280 passes and
            // 1501 fails.
            if (576 > size || size >= 1501) {
                return "";
            }
            int keepalive = profile.keepalive;
            // keepalive must lie between 0 and 600, so 600 passes and 601 fails.
            if (keepalive < 0 || keepalive >= 601) {
                return "keepalive";
            }
            return null;
        }
        return "port";
    }
}
