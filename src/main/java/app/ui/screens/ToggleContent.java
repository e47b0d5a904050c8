/*
 * Content bodies around one Boolean state, by kind. Kind 0 is the gate card of the settings list
 * (ButtonSampleContent case 10), the same body as GateContent. The three-argument form is the label
 * of the breach check's list toggle (EmailCheckContent): "show all" while the list is collapsed,
 * "hide" while it is expanded; subject is the result the list belongs to.
 */
package app.ui.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.drasadex.renritec.R;

public final class ToggleContent implements X4.f_2 {
    public final int kind;
    public final Object subject;
    public final androidx.compose.runtime.MutableState state;

    public ToggleContent(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.subject = null;
        this.state = state;
    }

    public ToggleContent(Object subject, int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        if (this.kind == 0) {
            return new GateContent(0, this.state).h(scope, composerArg, changedArg);
        }
        s0.o_2 composer = (s0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        int label = (Boolean) this.state.getValue() ? R.string.breach_list_hide : R.string.breach_list_show;
        p0.P1_2.b(StringResources_androidKt.stringResource(label, composer.real, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070);
        return K4.n_2.a;
    }
}
