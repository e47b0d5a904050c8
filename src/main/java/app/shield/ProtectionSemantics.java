/*
 * Supplies a semantics block that stores a one-element list under q_2.a on the receiver, holding
 * one of two fixed labels chosen by enabled.
 */
package app.shield;

import app.ui.ListUtils;

import j1.j;
import j1.q_2;
import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProtectionSemantics implements Function1 {
    public final boolean enabled;

    public ProtectionSemantics(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        j receiver = (j) o;
        // Content description: "stop protection" when enabled, else "enable protection"
        String label = enabled ? "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062d\u0645\u0627\u064a\u0629"
                : "\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u062d\u0645\u0627\u064a\u0629";
        e5.d_2[] properties = s_2.a;
        // The label is fixed at construction, so showing a new enabled value needs a new instance.
        receiver.e(q_2.a, ListUtils.listOf(label));
        return Unit.INSTANCE;
    }
}
