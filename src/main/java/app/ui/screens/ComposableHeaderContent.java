/*
 * Adapts a two-argument callback to ScannerScreen.LinkScannerContent, passing on the eight stored
 * values and the composer.
 */
package app.ui.screens;

import app.firewall.ScannerScreen;
import apk.scan.LinkAnalysis;

public final class ComposableHeaderContent implements X4.e_2 {

    public final String text;
    public final X4.c_2 onTextChange;
    public final LinkAnalysis analysis;
    public final boolean enabled;
    public final ActivityHost host;
    public final X4.a_2 onFirstAction;
    public final X4.a_2 onSecondAction;
    public final X4.c_2 onItemAction;

    public ComposableHeaderContent(String text, X4.c_2 onTextChange, LinkAnalysis analysis, boolean enabled, ActivityHost host, X4.a_2 onFirstAction, X4.a_2 onSecondAction, X4.c_2 onItemAction, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.analysis = analysis;
        this.enabled = enabled;
        this.host = host;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Number) obj2).intValue();
        // Flags come from a fixed constant passed to s0.d_2.R. They never depend on the second
        // callback argument, which is unboxed and then discarded.
        int flags = s0.d_2.R(1572913);
        ActivityHost host = this.host;
        X4.a_2 onSecondAction = this.onSecondAction;
        X4.c_2 onItemAction = this.onItemAction;
        // host and the last two callbacks are copied into locals first. The argument order still
        // follows the field order, with onItemAction last before the composer.
        ScannerScreen.LinkScannerContent(this.text, this.onTextChange, this.analysis, this.enabled, (ActivityHolder) host, this.onFirstAction, onSecondAction, onItemAction, composer, flags);
        return K4.n_2.a;
    }
}
