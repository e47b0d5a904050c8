package apk.scan;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScamSignal {
    OTP_REQUEST,
    PRIZE,
    ACCOUNT_THREAT,
    MONEY_REQUEST,
    URGENCY,
    LINK,
    BRAND_MENTION;

    public static final EnumEntries<ScamSignal> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final List<ScamSignal> ALL = ENTRIES;
}
