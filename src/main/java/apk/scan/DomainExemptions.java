/*
 * Hosts the heavy blocklist never blocks: the system's connectivity, time and update checks.
 * A host matches when it is one of these names or a subdomain of one.
 */
package apk.scan;

import java.util.Arrays;
import java.util.List;

public final class DomainExemptions {
    public static final List<String> domains = Arrays.asList(
            "connectivitycheck.gstatic.com",
            "connectivitycheck.android.com",
            "clients3.google.com",
            "android.clients.google.com",
            "play.googleapis.com",
            "time.android.com",
            "pool.ntp.org");

    private DomainExemptions() {
    }

    public static boolean matches(String host) {
        for (String domain : domains) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
