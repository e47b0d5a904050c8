/*
 * One downloadable ULTIMATE intel feed of ThreatFeedManager: its id (also the cache name), URL and
 * whether its domains are an allowlist rather than a blocklist.
 */
package app.scan;

public final class FeedSource {
    public final String name;
    public final String url;
    public final boolean allowlist;

    public FeedSource(String name, String url, boolean allowlist) {
        this.name = name;
        this.url = url;
        this.allowlist = allowlist;
    }
}
