/*
 * Special-use names that never belong on a blocklist: localhost, the reserved test and example
 * names, .local/.internal networks, reverse-lookup zones and onion names.
 */
package apk.scan;

import java.util.Locale;

public abstract class ReservedDomains {
    private static final String[] NAMES = {"localhost", "local", "localdomain", "example", "invalid", "test", "onion", "arpa", "internal", "lan", "home.arpa", "broadcasthost"};

    public static boolean isReserved(String domain) {
        Y4.i.e(domain, "domain");
        String d = domain.toLowerCase(Locale.ROOT);
        if (d.endsWith(".")) d = d.substring(0, d.length() - 1);
        for (String name : NAMES) {
            if (d.equals(name) || d.endsWith("." + name)) return true;
        }
        // example.com, example.net, example.org and their subdomains
        return d.matches("(?:.*\\.)?example\\.(?:com|net|org)");
    }
}
