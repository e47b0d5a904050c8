/*
 * The remote settings as the pager names them; same body as PlanState.
 */
package app.settings;

import app.ui.EnterpriseConfig;

public class SettingsState extends EnterpriseConfig {
    public SettingsState(boolean enabled, boolean active, boolean trial, boolean enrolled) {
        super(enabled, active, trial, enrolled);
    }
}
