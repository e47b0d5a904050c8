/*
 * What the order-status check returns: the licence key once the order is paid (ok true), or the
 * reason it is not there yet ("not_configured", "no_pending", "pending", "network", "http_<code>",
 * "bad_response") with ok false.
 */
package app.filter;

public final class OrderStatusResult {
    public final String key;
    public final String error;
    public final boolean ok;

    public OrderStatusResult(String key, String error, boolean ok) {
        this.key = key;
        this.error = error;
        this.ok = ok;
    }
}
