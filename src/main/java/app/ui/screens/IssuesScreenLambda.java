/*
 * Builds the composable body that shows the alert list for one file scan outcome. The outcome, the
 * three lists and the ActivityHolder are captured at construction, and each invocation passes them
 * unchanged to AlertListScreen.showAlertList along with the composer it receives.
 */
package app.ui.screens;

import app.firewall.AlertListScreen;
import app.scan.FileScanOutcome;

import java.util.List;

public final class IssuesScreenLambda implements X4.e_2 {
    public final FileScanOutcome item;
    public final List errors;
    public final List warnings;
    public final List notes;
    public final ActivityHolder state;

    public IssuesScreenLambda(FileScanOutcome item, List errors, List warnings, List notes, ActivityHolder state, int flags) {
        this.item = item;
        this.errors = errors;
        this.warnings = warnings;
        this.notes = notes;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is only null-checked here, and a null throws NullPointerException.
        // Its value is never read: the flags passed on are always computed from the constant 1.
        num.getClass();
        int changedFlags = s0.d_2.R(1);
        AlertListScreen.showAlertList(this.item, this.errors, this.warnings, this.notes, this.state, composer, changedFlags);
        return K4.n_2.a;
    }
}
