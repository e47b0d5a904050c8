/*
 * What the checkout request returns: the checkout URL and its reference id, or the reason there is
 * none ("not_configured", "network", "http_<code>", "bad_response").
 */
package app.filter;

public final class CheckoutResult {
    public final String url;
    public final String referenceId;
    public final String error;

    public CheckoutResult(String url, String referenceId, String error) {
        this.url = url;
        this.referenceId = referenceId;
        this.error = error;
    }
}
