/*
 * Forwards a permission switch's change to a confirmation callback. The callback receives the new
 * value and a BluetoothGuardToggle that carries that value, the context, the result launcher and
 * the two permission states, so applying or reverting the change is left to whoever runs the
 * toggle.
 */
package app.ui.screens;

import android.content.Context;

public final class PermissionToggleHandler implements X4.Function1 {
    public final /* synthetic */ Context $ctx;
    public final /* synthetic */ c.e_2 $launcher;
    public final /* synthetic */ X4.Function2 $onConfirm;
    public final /* synthetic */ s0.MutableState $pendingDisablePermission$delegate;
    /**
     * Passed into each BluetoothGuardToggle together with $pendingDisablePermission$delegate; this
     * handler only captures them and never reads them.
     */
    public final /* synthetic */ s0.MutableState $permissionGranted$delegate;

    public PermissionToggleHandler(X4.Function2 callback, Context context, c.e_2 launcher, s0.MutableState mutableState, s0.MutableState mutableState2) {
        this.$onConfirm = callback;
        this.$ctx = context;
        this.$launcher = launcher;
        this.$permissionGranted$delegate = mutableState;
        this.$pendingDisablePermission$delegate = mutableState2;
    }

    @Override // X4.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws on a null or non-Boolean argument before the callback is called.
        boolean checked = ((Boolean) obj).booleanValue();
        X4.Function2 callback = this.$onConfirm;
        Context context = this.$ctx;
        c.e_2 launcher = this.$launcher;
        s0.MutableState mutableState = this.$permissionGranted$delegate;
        s0.MutableState mutableState2 = this.$pendingDisablePermission$delegate;
        // A new toggle object is built for every change, so each one holds the value of the event
        // that created it.
        callback.invoke(Boolean.valueOf(checked), new BluetoothGuardToggle(checked, context, launcher, mutableState, mutableState2));
        return K4.Unit.INSTANCE;
    }
}
