/*
 * Runs one of four no-argument actions chosen by kind, using three untyped slots whose meaning
 * depends on that kind. Kind 2 sets a status string on the activity and launches an UpdateChecker.
 * Kind 1 applies a new firewall mode to UI state, preferences and the shield's static state, then
 * restarts the VPN if it is enabled. Kind 0 either starts the VPN service or runs a fallback
 * action, and any other kind runs a feedback and a callback at most once per throttle interval.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.VpnServiceController;
import app.scan.FirewallStats;
import app.scan.ShieldState;
import apk.scan.FirewallMode;
import app.shield.EventThrottle;

import android.content.Context;
import android.content.SharedPreferences;

import checks.NullChecks;
import composition.ObservableState;
import feedback.DefaultFeedback;
import feedback.Feedback;
import lambdas.Action;
import launching.Launcher;
import results.VoidResult;
import scopes.ConnectionController;

import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class FirewallActionLambda implements Action {
  public final int kind;
  public final Object owner;
  public final Object payload;
  public final Object callback;

  /**
   * The first argument is stored in payload and the second in owner, which is the order in which
   * invoke's kinds 0, 1 and the default read them.
   */
  public FirewallActionLambda(final Object owner, final Object payload, final Object callback, final int kind) {
    this.kind = kind;
    this.payload = owner;
    this.owner = payload;
    this.callback = callback;
  }

  public FirewallActionLambda(final ActivityHost activity, final Context context, final ConnectionController scope) {
    this.kind = 2;
    this.owner = activity;
    this.payload = context;
    this.callback = scope;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 2: {
        Context context = (Context)this.payload;
        String string = context.getString(R.string.checking_for_updates_0390);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        ((MainActivity)((ActivityHost)this.owner)).unlockState.setValue(string);
        UpdateChecker c_ = new UpdateChecker((MainActivity)((ActivityHost)this.owner),context, null);
        Launcher.launch((ConnectionController)this.callback, null, c_, 3);
        return VoidResult.INSTANCE;
      }
      case 1: {
        FirewallMode firewallMode = (FirewallMode)this.payload;
        Context context2 = (Context)this.owner;
        ((ObservableState)this.callback).setValue(firewallMode);
        NullChecks.checkNotNullParameter((Object)context2, "ctx");
        NullChecks.checkNotNullParameter((Object)firewallMode, "mode");
        // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, so the preference is saved
        // in the background while the static mode update and the VPN restart below follow
        // immediately.
        final SharedPreferences sharedPreferences = context2.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        NullChecks.checkNotNullExpressionValue((Object)sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.edit().putString("firewall_mode", firewallMode.prefValue).apply();
        AtomicBoolean active = ShieldState.active;
        // The static mode is updated before restartVpnIfEnabled, so the new value is in place when
        // the restart is requested.
        ShieldState.dnsFilter = firewallMode;
        Set entries = DnsVpnFirewallService.ENTRIES;
        VpnServiceController.restartVpnIfEnabled(context2);
        return VoidResult.INSTANCE;
      }
      case 0: {
        if (((FirewallStats)this.payload).isRunning) {
          ((MainActivity)((ActivityHost)this.owner)).startVpnService();
        }
        else {
          ((functions.Action0)this.callback).invoke();
        }
        return VoidResult.INSTANCE;
      }
      default: {
        final EventThrottle eventThrottle = (EventThrottle)this.payload;
        // Reads the current time from eventChannel once, before the loop, so a retry compares
        // against the same timestamp.
        final long longValue = ((Number)eventThrottle.eventChannel.invoke()).longValue();
        while (true) {
          final AtomicLong lastEventTime = eventThrottle.lastEventTime;
          final long value = lastEventTime.get();
          // runs only once the timeout has passed since the last accepted event
          if (value == Long.MIN_VALUE || longValue - value >= eventThrottle.timeoutMillis) {
            // A failed compareAndSet means another caller changed lastEventTime in between; the
            // loop re-reads it and re-checks the timeout. Example: with timeoutMillis 500 and last
            // 1000, now 1400 gives 400 and does nothing, while now 1600 gives 600 and stores 1600
            // before running feedback and callback.
            if (!lastEventTime.compareAndSet(value, longValue)) {
              continue;
            }
            ((DefaultFeedback)((Feedback)this.owner)).perform(0);
            ((functions.Action0)this.callback).invoke();
          }
          return VoidResult.INSTANCE;
        }
      }
    }
  }
}
