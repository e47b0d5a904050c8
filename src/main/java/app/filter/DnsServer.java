/*
 * DNS-over-HTTPS providers the DNS shield can send its queries to. key is the value stored under
 * "doh_provider"; url is the provider's RFC 8484 endpoint. The default is CLOUDFLARE.
 */
package app.filter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DnsServer {
    CLOUDFLARE("cloudflare", "https://cloudflare-dns.com/dns-query", "Cloudflare"),
    GOOGLE("google", "https://dns.google/dns-query", "Google"),
    QUAD9("quad9", "https://dns.quad9.net/dns-query", "Quad9");

    public static final Companion Companion = new Companion();
    private static final EnumEntries<DnsServer> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String url;

    /** The provider's name as the settings list shows it. */
    public final String label;

    DnsServer(String key, String url, String label) {
        this.key = key;
        this.url = url;
        this.label = label;
    }

    public String label() {
        return label;
    }

    public static EnumEntries<DnsServer> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
