/*
 * The bodies behind FontTokens (the scan card's fixed button labels): the quick and full scan
 * labels, "scan now", and the label of the button that cancels a running scan (BOLD, used by
 * DomainResultCard).
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class FontFamilies {
    public static final FixedLabel REGULAR = new FixedLabel(R.string.quick_scan_00b9, 3);
    public static final FixedLabel MEDIUM = new FixedLabel(R.string.full_scan_00b8, 3);
    public static final FixedLabel SEMI_BOLD = new FixedLabel(R.string.scan_now, 3);
    public static final FixedLabel BOLD = new FixedLabel(R.string.scan_cancel, 3);

    private FontFamilies() {
    }
}
