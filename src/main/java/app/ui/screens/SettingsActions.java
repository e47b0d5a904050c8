/*
 * Runs one of four settings actions, picked by variant, against the Context and MutableState
 * captured at construction. Variant 0 opens the url of the ScanMode held in the state. Variants 1
 * and 2 switch off a stored boolean setting and mirror that in the state. Any other variant clears
 * the stored user allow list and resets a counter in the state.
 */
package app.ui.screens;

import app.scan.ThreatFeedManager;
import app.renritec.task.MiscUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SettingsActions implements X4.Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context $ctx;
    /**
     * The value type depends on the variant: a ScanMode for 0, a Boolean for 1 and 2, and an
     * Integer written in the default branch; the cast in variant 0 throws on any other value.
     */
    public final /* synthetic */ s0.MutableState $state;

    public /* synthetic */ SettingsActions(Context context, s0.MutableState mutableState, int i) {
        this.variant = i;
        this.$ctx = context;
        this.$state = mutableState;
    }

    @Override // X4.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Parsing or starting the VIEW intent can throw, for instance when no app handles
                // the url; the exception is caught and dropped, so the tap simply has no effect.
                try {
                    this.$ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ScanMode) this.$state.getValue()).url)));
                } catch (Exception unused) {
                }
                return K4.Unit.INSTANCE;
            case 1:
                // The state is flipped before the write, and apply() stores the preference without
                // blocking, so the switch updates at once.
                this.$state.setValue(Boolean.FALSE);
                MiscUtils.editPrefs(this.$ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("biometric_lock_enabled", false).apply();
                return K4.Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                MiscUtils.editPrefs(this.$ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").putBoolean("auto_start_shield", false).apply();
                return K4.Unit.INSTANCE;
            default:
                ThreatFeedManager threatFeedManager = ThreatFeedManager.instance;
                Context context = this.$ctx;
                // Both the saved "ult_user_allow" entry and the in-memory
                // ThreatFeedManager.userAllow are reset, so neither copy keeps the old list; the
                // state is then set to 0.
                MiscUtils.editPrefs(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").remove("ult_user_allow").apply();
                ThreatFeedManager.userAllow = L4.y.g;
                this.$state.setValue(0);
                return K4.Unit.INSTANCE;
        }
    }
}
