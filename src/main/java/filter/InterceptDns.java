/*
 * Verdict "intercept DNS": the packet is a DNS query that the app answers itself. Stateless, so
 * every use is INSTANCE.
 */
package filter;

import app.filter.ActionMode;

public final class InterceptDns extends ActionMode {

    public static final InterceptDns INSTANCE = new InterceptDns();

    private InterceptDns() {
    }

    @Override
    public final String toString() {
        return "InterceptDns";
    }
}
