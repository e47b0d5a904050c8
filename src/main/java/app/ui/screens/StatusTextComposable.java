/*
 * Supplies the content of a purchase button as a three-argument h call. It formats a basic or pro
 * label with the current price that LicenseManager gets from the stored context. The label is
 * emitted as text through P1_2.b at a fixed 11.5 size. The branches differ only in the price
 * getter and the string resource.
 */
package app.ui.screens;

import android.content.Context;

import X4.f_2;
import com.drasadex.renritec.R;
import app.filter.LicenseManager;
import p0.P1_2;
import s0.o_2;
import z3.I6;
import z3.n0;

public final class StatusTextComposable implements f_2 {
    // Selects the basic (0) or the pro button label.
    public final int kind;
    public final Context context;

    /**
     * Any kind other than 0 produces the pro label.
     */
    public StatusTextComposable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                c0.S_2 receiver = (c0.S_2)p1;
                o_2 composer = (o_2)p2;
                int flags = ((Number)p3).intValue();
                // The receiver is cast and passed to Y4.i.e but not otherwise used.
                Y4.i.e(receiver, "$this$Button");
                // Text is emitted unless flags & 17 equals exactly 16 and composer.D() returns
                // true; in that case composer.Q() is called instead. For example, flags 16 with
                // D() true goes to Q(), while flags 17 always emits.
                if ((flags & 17) != 16 || !composer.D()) {
                    // The price is fetched again on every call, not cached.
                    Object[] args = new Object[]{LicenseManager.getBasicPrice(context)};
                    String str = n0.b(R.string.buy_basic_label, args, composer);
                    long sizeSp = I6.a(11.5);
                    P1_2.b(str, null, 0L, sizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.Q();
                }
                return K4.n_2.a;
            }
            default: {
                c0.S_2 receiver = (c0.S_2)p1;
                o_2 composer = (o_2)p2;
                int flags = ((Number)p3).intValue();
                Y4.i.e(receiver, "$this$Button");
                if ((flags & 17) != 16 || !composer.D()) {
                    Object[] args = new Object[]{LicenseManager.getProPrice(context)};
                    String str = n0.b(R.string.buy_pro_label, args, composer);
                    long sizeSp = I6.a(11.5);
                    P1_2.b(str, null, 0L, sizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.Q();
                }
                return K4.n_2.a;
            }
        }
    }
}
