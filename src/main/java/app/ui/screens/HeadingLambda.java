/*
 * Builds a labelled section composable in one of two forms, chosen by kind. With kind 0, value is
 * cast to a List and shown with SectionHeader.listSection. With any other kind, value is cast to a
 * String and shown with ScreenUtils.showLabeledValue. Both forms receive the title, textSize and
 * flags computed from 1.
 */
package app.ui.screens;

import app.firewall.ScreenUtils;
import app.firewall.SectionHeader;

import java.util.List;

public final class HeadingLambda implements X4.e_2 {
    public final int kind;
    public final String title;
    public final Object value;
    public final long textSize;

    /**
     * The caller must pass a value whose type matches kind. Otherwise the cast in i throws
     * ClassCastException when the section is composed.
     */
    public HeadingLambda(String title, Object obj, long j, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.value = obj;
        this.textSize = j;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                Integer num = (Integer) obj2;
                // This only checks the Integer for null. The flags passed on are always computed
                // from the constant 1, in both branches.
                num.getClass();
                int changedFlags = s0.d_2.R(1);
                SectionHeader.listSection(title, (List) this.value, this.textSize, composer, changedFlags);
                return K4.n_2.a;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                int changedFlags2 = s0.d_2.R(1);
                ScreenUtils.showLabeledValue(title, (String) this.value, this.textSize, composer2, changedFlags2);
                return K4.n_2.a;
        }
    }

}
