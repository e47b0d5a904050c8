/*
 * The remote (enterprise) settings the dashboard shows, loaded by SettingsLoader: whether the
 * managed settings are enabled, whether a plan is active, whether it is a trial, and whether the
 * device is enrolled in a fleet (configured). The screens hold it under several names (EnterpriseConfig,
 * SettingsState, ScanFlags, PlanState); this is the one body, the others extend it. Value equality,
 * so a reload with the same values does not recompose.
 */
package app.plan;

public class PlanState {
    public final boolean enabled;
    public final boolean active;
    public final boolean trial;
    public final boolean configured;

    public PlanState(boolean enabled, boolean active, boolean trial, boolean configured) {
        this.enabled = enabled;
        this.active = active;
        this.trial = trial;
        this.configured = configured;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanState)) {
            return false;
        }
        PlanState that = (PlanState) other;
        return this.enabled == that.enabled && this.active == that.active && this.trial == that.trial && this.configured == that.configured;
    }

    @Override
    public int hashCode() {
        return ((((Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.active)) * 31) + Boolean.hashCode(this.trial)) * 31 + Boolean.hashCode(this.configured);
    }

    @Override
    public String toString() {
        return "PlanState(enabled=" + this.enabled + ", active=" + this.active + ", trial=" + this.trial + ", configured=" + this.configured + ")";
    }
}
