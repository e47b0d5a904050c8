/*
 * The body of the security gate's card (SecurityScreenKt.SecurityGate): one setting row whose
 * switch shows and sets the gate's Boolean state. The switch's change handler is kept in a composer
 * slot and rebuilt only when the state object changes.
 */
package app.ui.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import app.firewall.SectionHeader;

import com.drasadex.renritec.R;

public final class GateContent implements X4.f_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public GateContent(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object columnScope, Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        composer.V(-1096315306);
        boolean invalid = composer.f(this.state);
        Object handler = composer.M();
        if (invalid || handler == s0.l_2.a) {
            final androidx.compose.runtime.MutableState gate = this.state;
            handler = (X4.c_2) checked -> {
                gate.setValue((Boolean) checked);
                return K4.n_2.a;
            };
            composer.f0(handler);
        }
        composer.q(false);
        SectionHeader.switchRow(StringResources_androidKt.stringResource(R.string.gate_title, composer.real, 0),
                StringResources_androidKt.stringResource(R.string.gate_subtitle, composer.real, 0),
                (Boolean) this.state.getValue(), (X4.c_2) handler, composer, 0);
        return K4.n_2.a;
    }
}
