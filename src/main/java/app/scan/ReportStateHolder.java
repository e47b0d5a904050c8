/*
 * Static holder for the current TunnelState, seeded once with a default instance and also wrapped
 * in stateFlow, which other code can observe.
 */
package app.scan;

public abstract class ReportStateHolder {
    public static final k5.I_2 state = k5.y.b(new TunnelState(null, null, null, 0, 0L, 0L, null, 127));
    public static final k5.u_2 stateFlow = new k5.u_2(state);
    public static volatile boolean initialized;

    public static void setState(TunnelState tunnelState) {
        k5.I_2 mutableState = state;
        if (Y4.i.a(mutableState.getValue(), tunnelState)) {
            return;
        }
        mutableState.i(null, tunnelState);
    }
}
