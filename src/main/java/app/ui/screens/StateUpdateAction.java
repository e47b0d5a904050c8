/*
 * Holds one MutableState and, when invoked, flips a Boolean, forces it to false or true, or reads
 * scan progress, depending on actionIndex. Several indexes behave identically, so changing one
 * case affects only the callers built with that index.
 */
package app.ui.screens;

import app.scan.ScanState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Updates or reads the held state; actionIndex selects toggle, set false, set true or progress fraction.
public final class StateUpdateAction implements X4.a_2 {
    /**
     * Indexes 0, 1, 8, 11 and 14 to 17 toggle; 2, 4, 9, 10, 12, 18 and 20 set false; 3, 5, 7, 13,
     * 19 and every other value set true; 6 reads progress.
     */
    public final int actionIndex;
    /**
     * Must hold a Boolean for every index except 6, which expects a ScanState.
     */
    public final MutableState state;

    public StateUpdateAction(int actionIndex, MutableState state) {
        this.actionIndex = actionIndex;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (actionIndex) {
            case 0: {
                MutableState state = this.state;
                // Unboxing throws NullPointerException if the state holds null, and the cast
                // throws ClassCastException if it holds a non-Boolean.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // Turns a percent into a 0 to 1 fraction, for example 45 gives 0.45f; nothing
                // clamps it, so 150 yields 1.5f. Unlike every other branch, this one returns a
                // Float instead of Unit.
                return Float.valueOf(((ScanState) this.state.getValue()).percent / 100.0f);
            case 7: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 8: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any index above 20 or below 0 ends here and sets true.
            default: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
