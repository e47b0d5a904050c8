/*
 * Saves fleet enrollment settings behind a license check and a biometric prompt, as a no-argument
 * callback whose mode is fixed by the constructor. The gate mode checks the FLEET_ENTERPRISE
 * feature. Without it, an upgrade message goes into the activity's unlockState. With it, a
 * save-mode copy sharing the same states is passed to runWithBiometricAuth, so saving only happens
 * through that call. The save mode persists URL, key, pins and token, schedules the fleet
 * heartbeat and hands an ErrorMessageUpdater with the scope to h5.y.o.
 */
package app.ui.screens;

import android.content.Context;

import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.firewall.FleetHeartbeatScheduler;

import com.drasadex.renritec.ui.MainActivity;

import K4.Unit;
import X4.Function0;
import s0.MutableState;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class FleetSetupTask implements Function0 {
   // 0: license check and biometric prompt, otherwise: store the fleet settings
   public final int state;
   public final Context context;
   public final m5.e_2 scope;
   public final MutableState urlState;
   public final MutableState keyState;
   public final MutableState pinsState;
   public final MutableState tokenState;
   public final MutableState loadingState;
   public final ActivityHolder activity;

   /**
    * Both constructors take the same types, and only the argument order decides the mode, so
    * swapping scope and activity silently turns a direct save into the gated path or back.
    */
   public FleetSetupTask(Context context, m5.e_2 scope, MutableState urlState, MutableState keyState, MutableState pinsState, MutableState tokenState, MutableState loadingState, ActivityHolder activity) {
      this.state = 1;
      this.context = context;
      this.scope = scope;
      this.urlState = urlState;
      this.keyState = keyState;
      this.pinsState = pinsState;
      this.tokenState = tokenState;
      this.loadingState = loadingState;
      this.activity = activity;
   }

   public FleetSetupTask(Context context, ActivityHolder activity, m5.e_2 scope, MutableState urlState, MutableState keyState, MutableState pinsState, MutableState tokenState, MutableState loadingState) {
      this.state = 0;
      this.context = context;
      this.activity = activity;
      this.scope = scope;
      this.urlState = urlState;
      this.keyState = keyState;
      this.pinsState = pinsState;
      this.tokenState = tokenState;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.state) {
      case 0:
         if (!LicenseVerifier.INSTANCE.hasFeature(this.context, LicenseFeature.FLEET_ENTERPRISE)) {
            String message = LicenseManager.buildUpgradeMessage(this.context, false);
            ((MainActivity)this.activity).unlockState.setValue(message);
         } else {
            FleetSetupTask saveTask = new FleetSetupTask(this.context, this.scope, this.urlState, this.keyState, this.pinsState, this.tokenState, this.loadingState, this.activity);
            ((MainActivity)this.activity).runWithBiometricAuth(saveTask);
         }

         return unit;
      default:
         SettingsStore.saveFleetBaseUrl(this.context, (String)this.urlState.getValue());
         SettingsStore.saveFleetEd25519PubKey(this.context, (String)this.keyState.getValue());
         Iterable pinParts = g5.h_2.D((String)this.pinsState.getValue(), new char[]{',', '\n', ' '});
         ArrayList<String> trimmedPins = new ArrayList<>(L4.o_2.i(pinParts));

         for (String part : (Iterable<String>)pinParts) {
            trimmedPins.add(g5.h_2.K(part).toString());
         }

         // keep only pins of the form sha256/<base64 of 32 bytes>
         ArrayList<String> validPins = new ArrayList<>();
         for (String pin : trimmedPins) {
            // The pattern takes 43 base64 characters and one '='. 32 bytes need ceil(32/3) = 11
            // four-character groups, which is 44 characters, and the last group holds only 2
            // bytes, so it ends in a single pad. Any other entry, such as a shorter hash or
            // another prefix, is dropped with no message.
            Pattern pattern = Pattern.compile("^sha256/[A-Za-z0-9+/]{43}=$");
            String candidate = g5.h_2.K(pin).toString();
            if (pattern.matcher(candidate).matches()) {
               validPins.add(pin);
            }
         }

         SettingsStore.getPrefs(this.context).edit().putString("fleet_spki_pins", L4.m_2.t(validPins, ",", null, null, null, 62)).apply();
         // The token is written only when the g5.h_2.x test on it is false; otherwise whatever was
         // stored under fleet_token before is left untouched.
         if (!g5.h_2.x((String)this.tokenState.getValue())) {
            SettingsStore.cacheInstance.writeSecureString(this.context, "fleet_token", (String)this.tokenState.getValue());
         }

         // The field is emptied in both cases, so the entered token does not stay in UI state
         // after saving.
         this.tokenState.setValue("");
         FleetHeartbeatScheduler.schedule(this.context);
         // The loading flag is raised before the updater, which receives loadingState, is handed
         // to h5.y.o; nothing in this method lowers it again.
         this.loadingState.setValue(Boolean.TRUE);
         X4.e_2 updater = (s, c) -> ErrorMessageUpdaterKt.errorMessageUpdater(this.activity, this.context, (androidx.compose.runtime.MutableState) this.loadingState, (kotlin.coroutines.Continuation) c);
         h5.y.o(this.scope, null, updater, 3);
         return unit;
      }
   }
}
