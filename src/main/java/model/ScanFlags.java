/*
 * The remote settings as the root screen seeds them (all false until SettingsLoader has run); same
 * body as PlanState.
 */
package model;

import app.settings.SettingsState;

public final class ScanFlags extends SettingsState {
    public ScanFlags(boolean enabled, boolean active, boolean trial, boolean enrolled) {
        super(enabled, active, trial, enrolled);
    }
}
