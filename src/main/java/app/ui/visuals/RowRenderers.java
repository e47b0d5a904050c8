/*
 * The row styles of the summary lists (SummaryContent through SectionHeader.render): the colour
 * their lines are drawn in, the scam colour for flagged links and the danger colour for files
 * with findings.
 */
package app.ui.visuals;

import app.ui.theme.AppColors;

public final class RowRenderers {
    private RowRenderers() {
    }

    public static Object linkAlerts() {
        return AppColors.scam();
    }

    public static Object fileScans() {
        return AppColors.danger();
    }
}
