/*
 * The content of the ComposableSingletons labels: one string resource as a text, written for a
 * slot of arity 2 (composer, changed: a field or chip label) or 3 (a button's row scope first).
 */
package app.ui.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.FunctionBase;

public final class FixedLabel implements X4.e_2, X4.f_2, FunctionBase<Object> {
    public final int text;
    public final int arity;

    public FixedLabel(int text, int arity) {
        this.text = text;
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        return h(null, composer, ((Number) changed).intValue() << 3 | 1);
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        String label = StringResources_androidKt.stringResource(this.text, composer.real, 0);
        p0.P1_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return K4.n_2.a;
    }
}
