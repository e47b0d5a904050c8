/*
 * Bridges a switch's on/off event to a shared confirmation callback. It hands the callback the new
 * value together with a SettingToggleAction that holds the same value, the context and the
 * setting's state. The callback gets the action rather than a finished change, so whether and when
 * the toggle is applied is left to the callback. The variant picks only which SettingToggleAction
 * flag is used; every branch does the same work otherwise.
 */
package app.ui.screens;

import android.content.Context;

public final class SwitchChangeHandler implements X4.Function1 {
    /**
     * Maps to a SettingToggleAction flag: 0→7, 1→2, 2→15, 3→4, 4→3, 5→11, 6→9, 7→6, 8→8, and any
     * other value→14.
     */
    public final /* synthetic */ int variant;
    /**
     * Called with the boxed checked value first and the prepared SettingToggleAction second, for
     * every variant.
     */
    public final /* synthetic */ X4.Function2 $action;
    public final /* synthetic */ Context $ctx;
    /**
     * Passed unchanged into each SettingToggleAction; this handler never reads or writes it
     * itself.
     */
    public final /* synthetic */ s0.MutableState $enabledState;

    public /* synthetic */ SwitchChangeHandler(X4.Function2 callback, Context context, s0.MutableState mutableState, int i) {
        this.variant = i;
        this.$action = callback;
        this.$ctx = context;
        this.$enabledState = mutableState;
    }

    @Override // X4.Function1
    public final Object invoke(Object obj) {
        // Each case unboxes the argument as a Boolean, so a null or non-Boolean input throws
        // before the callback is reached.
        switch (this.variant) {
            case 0:
                // For example, variant 0 receiving true calls the callback with true and a
                // SettingToggleAction(true, ctx, state, 7).
                boolean checked = ((Boolean) obj).booleanValue();
                X4.Function2 callback = this.$action;
                Context context = this.$ctx;
                s0.MutableState mutableState = this.$enabledState;
                // The action is built with the value from this event, so if the callback runs it
                // later, it applies that value and not the switch's current position.
                SettingToggleAction settingToggleAction = new SettingToggleAction(checked, context, mutableState, 7);
                callback.invoke(Boolean.valueOf(checked), settingToggleAction);
                return K4.Unit.INSTANCE;
            case 1:
                boolean checked2 = ((Boolean) obj).booleanValue();
                X4.Function2 callback2 = this.$action;
                Context context2 = this.$ctx;
                s0.MutableState mutableState2 = this.$enabledState;
                SettingToggleAction settingToggleAction2 = new SettingToggleAction(checked2, context2, mutableState2, 2);
                callback2.invoke(Boolean.valueOf(checked2), settingToggleAction2);
                return K4.Unit.INSTANCE;
            case 2:
                boolean checked3 = ((Boolean) obj).booleanValue();
                X4.Function2 callback3 = this.$action;
                Context context3 = this.$ctx;
                s0.MutableState mutableState3 = this.$enabledState;
                // Unlike the other branches, this one builds the action inline in the call, but
                // the arguments are the same.
                callback3.invoke(Boolean.valueOf(checked3), new SettingToggleAction(checked3, context3, mutableState3, 15));
                return K4.Unit.INSTANCE;
            case 3:
                boolean checked4 = ((Boolean) obj).booleanValue();
                X4.Function2 callback4 = this.$action;
                Context context4 = this.$ctx;
                s0.MutableState mutableState4 = this.$enabledState;
                SettingToggleAction settingToggleAction3 = new SettingToggleAction(checked4, context4, mutableState4, 4);
                callback4.invoke(Boolean.valueOf(checked4), settingToggleAction3);
                return K4.Unit.INSTANCE;
            case 4:
                boolean checked5 = ((Boolean) obj).booleanValue();
                X4.Function2 callback5 = this.$action;
                Context context5 = this.$ctx;
                s0.MutableState mutableState5 = this.$enabledState;
                // Note the swapped flags: variant 3 uses flag 4 and variant 4 uses flag 3.
                SettingToggleAction settingToggleAction4 = new SettingToggleAction(checked5, context5, mutableState5, 3);
                callback5.invoke(Boolean.valueOf(checked5), settingToggleAction4);
                return K4.Unit.INSTANCE;
            case 5:
                boolean checked6 = ((Boolean) obj).booleanValue();
                X4.Function2 callback6 = this.$action;
                Context context6 = this.$ctx;
                s0.MutableState mutableState6 = this.$enabledState;
                SettingToggleAction settingToggleAction5 = new SettingToggleAction(checked6, context6, mutableState6, 11);
                callback6.invoke(Boolean.valueOf(checked6), settingToggleAction5);
                return K4.Unit.INSTANCE;
            case 6:
                boolean checked7 = ((Boolean) obj).booleanValue();
                X4.Function2 callback7 = this.$action;
                Context context7 = this.$ctx;
                s0.MutableState mutableState7 = this.$enabledState;
                SettingToggleAction settingToggleAction6 = new SettingToggleAction(checked7, context7, mutableState7, 9);
                callback7.invoke(Boolean.valueOf(checked7), settingToggleAction6);
                return K4.Unit.INSTANCE;
            case 7:
                boolean checked8 = ((Boolean) obj).booleanValue();
                X4.Function2 callback8 = this.$action;
                Context context8 = this.$ctx;
                s0.MutableState mutableState8 = this.$enabledState;
                SettingToggleAction settingToggleAction7 = new SettingToggleAction(checked8, context8, mutableState8, 6);
                callback8.invoke(Boolean.valueOf(checked8), settingToggleAction7);
                return K4.Unit.INSTANCE;
            case 8:
                boolean checked9 = ((Boolean) obj).booleanValue();
                X4.Function2 callback9 = this.$action;
                Context context9 = this.$ctx;
                s0.MutableState mutableState9 = this.$enabledState;
                SettingToggleAction settingToggleAction8 = new SettingToggleAction(checked9, context9, mutableState9, 8);
                callback9.invoke(Boolean.valueOf(checked9), settingToggleAction8);
                return K4.Unit.INSTANCE;
            default:
                // Every variant outside 0–8 ends up here with flag 14, so an unexpected variant
                // still toggles the setting behind flag 14 rather than failing.
                boolean checked10 = ((Boolean) obj).booleanValue();
                X4.Function2 callback10 = this.$action;
                Context context10 = this.$ctx;
                s0.MutableState mutableState10 = this.$enabledState;
                SettingToggleAction settingToggleAction9 = new SettingToggleAction(checked10, context10, mutableState10, 14);
                callback10.invoke(Boolean.valueOf(checked10), settingToggleAction9);
                return K4.Unit.INSTANCE;
        }
    }
}
