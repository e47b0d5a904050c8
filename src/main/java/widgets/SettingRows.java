/*
 * The settings panel's switch row: title, subtitle and a switch (SectionHeader.switchRow).
 */
package widgets;

import app.firewall.SectionHeader;

public final class SettingRows {
    private SettingRows() {
    }

    public static void switchRow(String title, String subtitle, boolean checked, functions.Action1 onChange, s0.o_2 composer,
            int changed) {
        SectionHeader.switchRow(title, subtitle, checked, (X4.c_2) onChange, composer, changed);
    }
}
