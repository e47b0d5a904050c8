/*
 * Host names of public DNS-over-HTTPS endpoints. The DNS shield blocks them so that apps cannot
 * resolve past it with their own encrypted DNS.
 */
package apk.scan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DohHostList {
    public static final List<String> hosts = Collections.unmodifiableList(Arrays.asList(
            "dns.google",
            "dns.google.com",
            "cloudflare-dns.com",
            "mozilla.cloudflare-dns.com",
            "chrome.cloudflare-dns.com",
            "one.one.one.one",
            "dns.quad9.net",
            "dns.adguard.com",
            "dns.adguard-dns.com",
            "doh.opendns.com",
            "dns.nextdns.io",
            "doh.cleanbrowsing.org",
            "dns.mullvad.net",
            "doh.dns.sb"));

    private DohHostList() {
    }
}
