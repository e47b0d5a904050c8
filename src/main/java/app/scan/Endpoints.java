/*
 * Where the scanners' remote services are reached. With the system property
 * renritec.endpoint.base unset (the default) every URL is used as written. With it set to a base
 * such as https://127.0.0.1:8443, a URL https://host/path?query is sent to
 * <base>/host/path?query instead, so one server on this machine can stand in for the feed hosts,
 * the breach APIs, the DNS-over-HTTPS TXT resolvers and the Wi-Fi guard's probe hosts
 * (stubs/standin/ScannerServicesStandIn).
 */
package app.scan;

import java.net.URI;

public abstract class Endpoints {
    public static final String BASE_PROPERTY = "renritec.endpoint.base";

    public static String resolve(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                return url;
            }
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
            String trimmed = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
            return trimmed + "/" + uri.getHost() + path + query;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }
}
