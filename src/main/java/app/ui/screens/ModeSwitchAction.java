/*
 * Packs three unrelated click behaviours into one class, chosen by the constructor used and
 * recorded in kind. Kind 0 sets valueState's flag and passes a RefreshListAndStatus together with
 * target to h5.y.o. Kind 1 does the same with a LookupLoader built from the text in valueState at
 * click time. Kind 2 saves a SyncMode to the wg_store preferences, publishes it, and calls
 * handleBackPress if flagState is true. target and extra are typed Object because their real types
 * depend on kind.
 */
package app.ui.screens;

import app.firewall.ScreenUtils;
import app.firewall.SharedLinkScreenKt;
import app.scan.VpnPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import apk.scan.SyncMode;

public final class ModeSwitchAction implements X4.a_2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. An unexpected value would fall into the
     * default branch, which behaves like kind 2.
     */
    public final int kind;
    public final Context context;
    /**
     * For kinds 0 and 1 this is an m5.e_2; for kind 2 it is a SyncMode. The casts in a() rely on
     * this pairing.
     */
    public final Object target;
    public final s0.V_2 valueState;
    public final s0.V_2 flagState;
    /**
     * For kind 0 this is a p0.u1_2, for kind 1 an s0.V_2, and for kind 2 an ActivityHolder.
     */
    public final Object extra;

    public ModeSwitchAction(Context context, SyncMode target, s0.V_2 valueState, s0.V_2 flagState, ActivityHolder extra) {
        kind = 2;
        this.context = context;
        this.target = target;
        this.valueState = valueState;
        this.flagState = flagState;
        this.extra = extra;
    }

    public ModeSwitchAction(Context context, m5.e_2 target, s0.V_2 valueState, s0.V_2 flagState, s0.V_2 extra) {
        kind = 1;
        this.target = target;
        this.valueState = valueState;
        this.context = context;
        this.flagState = flagState;
        this.extra = extra;
    }

    public ModeSwitchAction(m5.e_2 target, s0.V_2 valueState, p0.u1_2 extra, Context context, s0.V_2 flagState) {
        kind = 0;
        this.target = target;
        this.valueState = valueState;
        this.extra = extra;
        this.context = context;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        s0.V_2 valueState = this.valueState;

        switch (this.kind) {
            case 0: {
                s0.V_2 mutableState = this.valueState;
                SharedLinkScreenKt.setFlag(mutableState, true);

                Context context = this.context;
                s0.V_2 flagState = this.flagState;

                p0.u1_2 host = (p0.u1_2) this.extra;
                RefreshListAndStatus intent = new RefreshListAndStatus(host, context, flagState, mutableState, null);
                h5.y.o((m5.e_2) this.target, null, intent, 3);
                return K4.n_2.a;
            }
            case 1: {
                // The text is read when the action runs, not when it was built, so the latest
                // input is sent.
                String inputValue = (String) valueState.getValue();
                s0.V_2 flagState2 = this.flagState;

                s0.V_2 intent2 = (s0.V_2) this.extra;
                X4.e_2 loaderExtra = (s, c) -> LookupLoaderKt.lookupLoader(this.context, inputValue, flagState2, intent2, (kotlin.coroutines.Continuation) c);
                h5.y.o((m5.e_2) this.target, null, loaderExtra, 3);
                return K4.n_2.a;
            }
            case 2:
            default: {
                VpnPrefs prefs = VpnPrefs.INSTANCE;

                Context appCtx = this.context;
                Y4.i.e(appCtx, "ctx");
                SyncMode mode = (SyncMode) this.target;
                Y4.i.e(mode, "m");

                Context applicationContext = appCtx.getApplicationContext();
                // The mode is stored under the key mode as its enum name, so renaming a SyncMode
                // constant changes the stored string.
                SharedPreferences prefsStore = applicationContext.getSharedPreferences("wg_store", 0);
                prefsStore.edit().putString("mode", mode.name()).apply();

                // The state is published only after the preference write has been queued.
                valueState.setValue(mode);

                s0.V_2 disconnectFlag = this.flagState;
                // flagState must hold a non-null Boolean; a null here throws on unboxing.
                boolean needsDisconnect = (Boolean) disconnectFlag.getValue();

                if (needsDisconnect) {
                    ScreenUtils.handleBackPress((ActivityHolder) this.extra, this.context, disconnectFlag);
                }
                return K4.n_2.a;
            }
        }
    }
}
