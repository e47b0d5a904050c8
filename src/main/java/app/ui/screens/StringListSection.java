/*
 * Builds a titled bullet list. The title goes first, in bold and in the colour given. If lines is
 * empty, a single muted placeholder line from a string resource follows. Otherwise there is one
 * bullet per string that L4.m_2.B(list, 12) returns.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import java.util.Iterator;
import java.util.List;

import theme.Colors;
import z3.I6;

public final class StringListSection implements X4.e_2 {

    public final String title;

    public final long titleColor;

    public final List lines;

    public StringListSection(String title, long titleColor, List lines) {
        this.title = title;
        this.titleColor = titleColor;
        this.lines = lines;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        // The body is skipped only when bit 1 of the flags is clear, bit 2 is set, and
        // composer.D() is true: flags 2 may skip, flags 3 always lay out.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            p0.P1_2.b(this.title, null, this.titleColor, I6.b(14), q1.k_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            List list = this.lines;
            // Each branch pairs its own composer.V call with one composer.q(false), so the empty
            // and filled cases stay separate.
            if (list.isEmpty()) {
                composer.V(1035382867);
                p0.P1_2.b(z3.n0.a(R.string.no_details_01a0, composer), null, Colors.textMuted(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.q(false);
            } else {
                composer.V(1035497939);
                Iterator iterator = L4.m_2.B(list, 12).iterator();
                while (iterator.hasNext()) {
                    // Elements are cast to String, so a list holding any other type throws here.
                    p0.P1_2.b("• " + ((String) iterator.next()), null, Colors.textPrimary(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.q(false);
            }
        }
        return K4.n_2.a;
    }
}
