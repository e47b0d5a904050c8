/*
 * Colour theme the user picked; key is the value stored under "app_theme_mode".
 */
package app.filter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppTheme {
    DARK("dark"),
    LIGHT("light"),
    SYSTEM("system");

    public static final Companion Companion = new Companion();
    /**
     * Built once from values(), so getEntries returns the same list on every call, in the order
     * DARK, LIGHT, SYSTEM.
     */
    private static final EnumEntries<AppTheme> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The stored form of the choice; for example, SYSTEM is saved as "system".
     */
    public final String key;

    AppTheme(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<AppTheme> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
