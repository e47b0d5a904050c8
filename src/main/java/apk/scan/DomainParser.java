/*
 * Turns one line of a downloaded blocklist into a domain. Accepted forms: a bare domain, a hosts
 * line ("0.0.0.0 domain" or "127.0.0.1 domain"), an ad-block rule ("||domain^") and a wildcard
 * ("*.domain"). Comments ('#', '!') and blank lines give null, as does anything that is not a
 * domain of at least two labels with a non-numeric top label. isIgnored names the loopback entries
 * hosts files carry.
 */
package apk.scan;

import java.net.IDN;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class DomainParser {
    private static final Pattern DOMAIN = Pattern.compile("^(?:[a-z0-9_](?:[a-z0-9_-]{0,61}[a-z0-9_])?\\.)+[a-z0-9-]{2,63}$");

    public static String normalize(String line) {
        Y4.i.e(line, "line");
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#") || s.startsWith("!") || s.startsWith("[")) return null;
        int comment = s.indexOf('#');
        if (comment >= 0) s = s.substring(0, comment).trim();
        String[] parts = s.split("\\s+");
        if (parts.length >= 2 && (parts[0].equals("0.0.0.0") || parts[0].equals("127.0.0.1") || parts[0].equals("::") || parts[0].equals("::1"))) {
            s = parts[1];
        } else if (parts.length != 1) {
            return null;
        }
        if (s.startsWith("||")) {
            s = s.substring(2);
            int caret = s.indexOf('^');
            if (caret >= 0) {
                if (caret != s.length() - 1) return null;
                s = s.substring(0, caret);
            }
        }
        if (s.startsWith("*.")) s = s.substring(2);
        if (s.endsWith(".")) s = s.substring(0, s.length() - 1);
        s = s.toLowerCase(Locale.ROOT);
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 127) {
                try {
                    s = IDN.toASCII(s, IDN.ALLOW_UNASSIGNED).toLowerCase(Locale.ROOT);
                } catch (Exception e) {
                    return null;
                }
                break;
            }
        }
        if (s.isEmpty() || s.length() > 253 || !DOMAIN.matcher(s).matches()) return null;
        String tld = s.substring(s.lastIndexOf('.') + 1);
        boolean numeric = true;
        for (int i = 0; i < tld.length(); i++) {
            if (!Character.isDigit(tld.charAt(i))) numeric = false;
        }
        return numeric ? null : s;
    }

    public static boolean isIgnored(String domain) {
        Y4.i.e(domain, "domain");
        switch (domain) {
            case "localhost":
            case "localhost.localdomain":
            case "local":
            case "broadcasthost":
            case "ip6-localhost":
            case "ip6-loopback":
            case "ip6-allnodes":
            case "ip6-allrouters":
            case "0.0.0.0":
                return true;
            default:
                return false;
        }
    }
}
