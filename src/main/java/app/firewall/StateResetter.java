/*
 * Sets the state held by a StateRef to the ActiveState singleton.
 */
package app.firewall;

import Z.ActiveState;
import Z.StateRef;

public abstract class StateResetter {
   public static final void resetState(StateRef stateRef) {
      stateRef.state.setValue(ActiveState.INSTANCE);
   }
}
