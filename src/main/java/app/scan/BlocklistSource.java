/*
 * Describes one blocklist download by display name, URL and format.
 */
package app.scan;

public final class BlocklistSource {
    public final String name;
    public final BlocklistFormat format;
    public final String url;

    /**
     * Sources created without a format are treated as DOMAIN_LIST.
     */
    public BlocklistSource(final String name, final String url) {
        this(name, url, BlocklistFormat.DOMAIN_LIST);
    }

    public BlocklistSource(final String name, final String url, final BlocklistFormat format) {
        this.name = name;
        this.url = url;
        this.format = format;
    }
}
