/*
 * Captures the toggle's state, callback, modifier and change flags so
 * ProtectionStatusKt.ProtectionStatusCard can be called again with the same arguments and a newly
 * passed composer.
 */
package app.shield;

import app.firewall.ProtectionStatusKt;

import E0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the protection toggle composable on recomposition.
 */
public final class ProtectionToggleContent implements Function2 {
    public final ProtectionState state;
    public final Function0 onToggle;
    public final o_2 modifier;
    public final int changed;

    public ProtectionToggleContent(ProtectionState state, Function0 onToggle, o_2 modifier, int changed) {
        this.state = state;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        s0.o_2 composer = (s0.o_2) o1;
        // The low bit is forced on in the captured flags before they pass through s0.d_2.R; the
        // second invoke argument is ignored.
        int updatedChanged = s0.d_2.R(changed | 1);
        ProtectionState state = this.state;
        o_2 modifier = this.modifier;
        ProtectionStatusKt.ProtectionStatusCard(state, (X4.a_2) onToggle, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
