/*
 * The settings cards' heading and status line (SectionHeader.header and SectionHeader.statusRow)
 * under the name the protection card calls them by.
 */
package A3;

import app.firewall.SectionHeader;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static void sectionHeader(String text, long size, s0.o_2 composer, int changed, int dflt) {
        SectionHeader.header(text, size, composer, changed, dflt);
    }

    public static void statusRow(String text, boolean on, s0.o_2 composer, int changed) {
        SectionHeader.statusRow(text, on, composer, changed);
    }
}
