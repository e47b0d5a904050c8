/*
 * Scam signal kinds; ALL is the same object as ENTRIES, built from values() and exposed as a List.
 */
package apk.scan;

import java.util.List;

public enum ScamSignal {
    OTP_REQUEST,
    PRIZE,
    ACCOUNT_THREAT,
    MONEY_REQUEST,
    URGENCY,
    LINK,
    BRAND_MENTION;

    public static final R4.a_2 ENTRIES = new R4.a_2(values());
    public static final List<ScamSignal> ALL = ENTRIES;
}
