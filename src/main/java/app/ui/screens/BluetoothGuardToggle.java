/*
 * Turns the Bluetooth guard on or off from a fixed boolean. It updates guardState, persists
 * ult_bt_guard and calls BluetoothGuard.refresh. When enabling with connectedState false on API 31
 * or later, it also passes the BLUETOOTH_CONNECT permission name to permissionRequester.
 */
package app.ui.screens;

import android.content.Context;
import android.os.Build;

import app.scan.BluetoothGuard;

import K4.Unit;
import X4.Function0;
import c.e_2;
import s0.MutableState;

public final class BluetoothGuardToggle implements Function0 {
   public final boolean enabled;
   public final Context context;
   public final e_2 permissionRequester;
   public final MutableState guardState;
   public final MutableState connectedState;

   public BluetoothGuardToggle(boolean enabled, Context context, e_2 permissionRequester, MutableState guardState, MutableState connectedState) {
      this.enabled = enabled;
      this.context = context;
      this.permissionRequester = permissionRequester;
      this.guardState = guardState;
      this.connectedState = connectedState;
   }

   @Override
   public final Object invoke() {
      boolean enabled = this.enabled;
      this.guardState.setValue(enabled);
      BluetoothGuard guard = BluetoothGuard.INSTANCE;
      // The preference is written before refresh, and apply() updates the in-memory preferences at
      // once, so anything reading ult_bt_guard during refresh sees the new value.
      this.context.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("ult_bt_guard", enabled).apply();
      guard.refresh(this.context);
      // BLUETOOTH_CONNECT is a runtime permission from API 31 on
      if (enabled && !(Boolean)this.connectedState.getValue() && Build.VERSION.SDK_INT >= 31) {
         this.permissionRequester.a("android.permission.BLUETOOTH_CONNECT");
      }

      return Unit.INSTANCE;
   }
}
