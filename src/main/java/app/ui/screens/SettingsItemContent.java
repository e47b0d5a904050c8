/*
 * Provides the body of a list item that renders a SectionHeader whose content is a
 * SubscriptionScreen built from the seven values captured at construction. invoke follows the
 * shared pattern: cast the scope, composer and flags, null-check the scope, then either render or
 * skip to the end of the group.
 */
package app.ui.screens;

import app.firewall.SectionHeader;
import app.filter.LicenseInfo;

import android.content.Context;

import checks.NullChecks;
import composables.ComposableLambdas;
import composition.ObservableState;
import composition.UiComposer;
import lambdas.ThreeArgFunction;
import lazylist.ListItemScope;
import results.VoidResult;
import scopes.ConnectionController;

public final class SettingsItemContent implements ThreeArgFunction {
    public final LicenseInfo settings;
    public final Context context;
    public final int index;
    public final ConnectionController scope;
    public final ActivityHost activity;
    public final ObservableState modeState;
    public final ObservableState selectedState;

    public SettingsItemContent(LicenseInfo settings, Context context, int index, ConnectionController scope, ActivityHost activity, ObservableState modeState,
            ObservableState selectedState) {
        this.settings = settings;
        this.context = context;
        this.index = index;
        this.scope = scope;
        this.activity = activity;
        this.modeState = modeState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListItemScope item = (ListItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(item, "$this$item");
        // Renders unless the flags have the 16 bit set with the 1 bit clear and the composer is
        // skipping; e.g. flags 16 with isSkipping() true skips, while flags 17 always renders.
        if ((flags & 17) != 16 || !composer.isSkipping()) {
            ConnectionController scope = this.scope;
            ActivityHost activity = this.activity;
            ObservableState modeState = this.modeState;
            ObservableState selectedState = this.selectedState;
            LicenseInfo settings = this.settings;
            Context context = this.context;
            int index = this.index;
            // The locals copied above go unchanged into a new SubscriptionScreen on each
            // non-skipped pass, wrapped under a fixed key and given to SectionHeader.render with
            // 0L, 48 and 1.
            SectionHeader.render(0L, ComposableLambdas.create(-58133911,
                    new SubscriptionScreen(settings, context, index, (m5.e_2) scope, activity, (s0.V_2) modeState, (s0.V_2) selectedState),
                    composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
