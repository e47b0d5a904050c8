/*
 * Immutable verdict pairing an Action with an optional host and a reason that must not be null.
 */
package apk.scan;

import checks.Checks;

public final class Verdict2 {
    public final Action action;
    public final String host;
    public final String reason;
    /**
     * Mask 6 sets bits 2 and 4, so both shared verdicts have a null host and an empty reason.
     */
    public static final Verdict2 forwardVerdict = new Verdict2(Action.FORWARD, null, null, 6);
    public static final Verdict2 dropVerdict = new Verdict2(Action.DROP, null, null, 6);

    public Verdict2(Action action, String host, String reason) {
        // Only reason is checked, so host may be null.
        Checks.checkNotNullParameter(reason, "reason");
        this.action = action;
        this.host = host;
        this.reason = reason;
    }

    // Bit 2 of the mask defaults host to null, bit 4 defaults reason to ""
    public Verdict2(Action action, String host, String reason, int defaultsMask) {
        this(action, (defaultsMask & 2) != 0 ? null : host, (defaultsMask & 4) != 0 ? "" : reason);
    }
}
