/*
 * Licence tiers in ascending order. Feature gates compare ordinals, so the order is the order of
 * access. label is the tier name a licence payload carries ("tier":"PRO"), matched
 * case-insensitively; the same text is the tier's id for the shop and its display name.
 */
package app.filter;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LicenseTier {
    FREE("FREE"),
    PRO("PRO"),
    ULTIMATE("ULTIMATE");

    public static final Companion Companion = new Companion();
    private static final EnumEntries<LicenseTier> ENTRIES = EnumEntriesKt.enumEntries(values());
    /** Every tier, in declaration order. */
    public static final List<LicenseTier> tiers = ENTRIES;

    public final String label;
    public final String id;
    public final String tier;

    LicenseTier(String label) {
        this.label = label;
        this.id = label;
        this.tier = label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
