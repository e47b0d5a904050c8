/*
 * The remote settings as the status panel names them; same body as PlanState.
 */
package app.ui;

import app.plan.PlanState;

public class EnterpriseConfig extends PlanState {
    public EnterpriseConfig(boolean enabled, boolean active, boolean trial, boolean enrolled) {
        super(enabled, active, trial, enrolled);
    }
}
