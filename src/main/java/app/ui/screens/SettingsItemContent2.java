/*
 * Forwards a stored set of arguments to SharedLinkScreen.showSharedLinkScreen from inside a
 * composable slot. Both variants make the identical call, so the variant has no effect on the
 * output. The incoming int argument is only checked, and the value passed on is always
 * s0.d_2.R(1).
 */
package app.ui.screens;

import app.firewall.SharedLinkScreenKt;

public final class SettingsItemContent2 implements X4.Function2 {
    public final X4.Function0 onClick;
    public final /* synthetic */ int variant;
    public final app.scan.FileScanOutcome item;
    public final int level;
    public final ActivityHolder navigator;
    public final X4.Function0 onDismiss;
    public final String subtitle;
    /**
     * Passed through unchanged, together with the other fields, as the first argument of
     * showSharedLinkScreen.
     */
    public final String title;

    public /* synthetic */ SettingsItemContent2(String str, X4.Function0 action, app.scan.FileScanOutcome fileScanOutcome, int i, String str2, X4.Function0 action2, ActivityHolder activityHolder, int i2, int i3) {
        this.variant = i3;
        this.title = str;
        this.onClick = action;
        this.item = fileScanOutcome;
        this.level = i;
        this.subtitle = str2;
        this.onDismiss = action2;
        this.navigator = activityHolder;
    }

    @Override // X4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                SharedLinkScreenKt.showSharedLinkScreen(this.title, this.onClick, this.item, this.level, this.subtitle, this.onDismiss, this.navigator, composer, s0.d_2.R(1));
                return K4.Unit.INSTANCE;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                // Identical to the call in case 0, including the flags s0.d_2.R(1).
                SharedLinkScreenKt.showSharedLinkScreen(this.title, this.onClick, this.item, this.level, this.subtitle, this.onDismiss, this.navigator, composer2, s0.d_2.R(1));
                return K4.Unit.INSTANCE;
        }
    }
}
