/*
 * The enterprise card of the status list (SubscriptionLazyContent, while the plan is active and a
 * trial): a section card whose content is ScreenContentLambda2 over the plan state and the apply
 * action, kind picking the case (2: the enterprise status rows and the button).
 */
package app.ui.screens;

import app.firewall.SectionHeader;
import app.plan.PlanState;

public final class StateBanner implements X4.f_2 {
    public final PlanState state;
    public final int kind;
    public final X4.a_2 onApply;

    public StateBanner(PlanState state, int kind, X4.a_2 onApply) {
        this.state = state;
        this.kind = kind;
        this.onApply = onApply;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        SectionHeader.sectionCard(0L, A0.h_2.b(-1563482214, new ScreenContentLambda2(this.state, this.kind, this.onApply), composer),
                composer, 48, 1);
        return K4.n_2.a;
    }
}
