/*
 * Builds a header composable in one of two forms, chosen by which constructor was used. The first
 * form passes a String to SectionHeader.header. The second form passes composable content to
 * SectionHeader.actionHeader. value holds either the String or the content, and i casts it back
 * according to kind.
 */
package app.ui.screens;

import app.firewall.SectionHeader;

public final class LabelLambda implements X4.e_2 {
    public final int kind;
    public final Object value;
    public final long textSize;

    public final int extra;

    /**
     * This constructor always sets kind to 0, whatever is passed in the argument named kind, so i
     * takes the SectionHeader.header branch.
     */
    public LabelLambda(int kind, int i, long textSize, String value) {
        this.kind = 0;
        this.value = value;
        this.textSize = textSize;
        this.extra = i;
    }

    /**
     * This constructor sets kind to 1, so i falls to the default branch. value holds A0.c_2
     * content, and i3 becomes extra.
     */
    public LabelLambda(long i, A0.c_2 composableContent, int i2, int i3) {
        this.kind = 1;
        this.textSize = i;
        this.value = composableContent;
        this.extra = i3;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                Integer num = (Integer) obj2;
                num.getClass();
                int changedFlags = s0.d_2.R(1);
                SectionHeader.header((String) this.value, this.textSize, composer, changedFlags, this.extra);
                return K4.n_2.a;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                // The action header gets flags computed from 49, not from 1 as in the header
                // branch.
                int changedFlags2 = s0.d_2.R(49);
                SectionHeader.actionHeader(this.textSize, (A0.c_2) this.value, composer2, changedFlags2, this.extra);
                return K4.n_2.a;
        }
    }

}
