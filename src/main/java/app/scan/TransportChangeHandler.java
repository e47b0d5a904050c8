/*
 * Serves as a two-argument callback whose behaviour is chosen by mode. Mode 0 reacts to a network
 * or screen update. It passes the screen state to the native session and reapplies firewall rules.
 * Only when the transport or the monitor's change counter differs from the values kept in the Ref
 * holders does it restart the relay and flag a running tunnel for a health check. Any other mode
 * renders ScreenUtils.ActionPanel with three stored callbacks. The Object-typed fields hold
 * different types in each mode, and the mode set by each constructor decides how they are cast.
 */
package app.scan;

import android.content.Context;

import app.firewall.ScreenUtils;

import apk.scan.NetworkType;

import com.drasadex.renritec.core.NativeFirewallSession;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TransportChangeHandler implements Function2 {
    /**
     * Set to 0 by the firewall constructor and 1 by the panel constructor; any value other than 0
     * takes the panel branch.
     */
    public final int mode;
    public final Object service;
    public final Object transportHolder;
    public final Object timeHolder;

    public TransportChangeHandler(Function0 action, Function0 action2, Function0 action3, int changed) {
        this.mode = 1;
        this.service = action;
        this.transportHolder = action2;
        this.timeHolder = action3;
    }

    /**
     * The two Ref holders belong to the caller and are read and overwritten here, so they carry
     * the last seen transport and counter from one call to the next.
     */
    public TransportChangeHandler(DnsVpnFirewallService service, Ref.ObjectRef transportHolder, Ref.LongRef timeHolder) {
        this.mode = 0;
        this.service = service;
        this.transportHolder = transportHolder;
        this.timeHolder = timeHolder;
    }

    @Override
    public final Object invoke(Object transport, Object screenOnValue) {
        Object result;
        int currentMode = this.mode;
        Object holder = this.transportHolder;
        Object target = this.service;
        switch (currentMode) {
            case 0:
                DnsVpnFirewallService dnsVpnFirewallService = (DnsVpnFirewallService) target;
                Ref.ObjectRef transportRef = (Ref.ObjectRef) holder;
                Ref.LongRef counterRef = (Ref.LongRef) this.timeHolder;
                NetworkType transport2 = (NetworkType) transport;
                boolean screenOn = ((Boolean) screenOnValue).booleanValue();
                Intrinsics.checkNotNullParameter(transport2, "transport");
                NativeFirewallSession nativeFirewallSession = dnsVpnFirewallService.nativeSession;
                if (nativeFirewallSession != null) {
                    nativeFirewallSession.setScreenOn(screenOn);
                }
                FirewallRules firewallRules = FirewallRules.INSTANCE;
                Context applicationContext = dnsVpnFirewallService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // applyRules reports whether the rules changed; that result is only acted on after
                // the relay and tunnel steps below.
                boolean rulesChanged = firewallRules.applyRules(applicationContext, transport2, screenOn);
                long changeCounter = NetworkTransportMonitor.changeCounter.get();
                // Only restart the relay and re-check the tunnel when the network really changed
                if (transport2 != transportRef.element || changeCounter != counterRef.element) {
                    // Example: the transport stays the same but the counter moved from 4 to 5; the
                    // refs take the new values and the relay and tunnel are still restarted.
                    transportRef.element = transport2;
                    counterRef.element = changeCounter;
                    VpnRelay vpnRelay = dnsVpnFirewallService.relay;
                    if (vpnRelay != null) {
                        vpnRelay.enqueueTask(new CallbackAction(0, vpnRelay));
                    }
                    WireGuardTunnel wireGuardTunnel = dnsVpnFirewallService.tunnel;
                    if (wireGuardTunnel != null && wireGuardTunnel.running) {
                        wireGuardTunnel.healthy = false;
                        ScheduledExecutorService scheduledExecutorService = wireGuardTunnel.scheduler;
                        if (scheduledExecutorService != null) {
                            // healthy is cleared before the check is queued on the tunnel's own
                            // scheduler; a rejected or failing execute is swallowed so the rest of
                            // the update still runs.
                            try {
                                scheduledExecutorService.execute(new ScheduledRunnable(wireGuardTunnel, scheduledExecutorService, 0));
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
                // Runs whether or not the network changed, after any relay and tunnel work.
                if (rulesChanged) {
                    dnsVpnFirewallService.onRulesChanged();
                }
                result = Unit.INSTANCE;
                break;
            default:
                // In this mode the first argument is the composer and the second an Integer; the
                // change flags passed on come from s0.d_2.R(7), not from that Integer.
                s0.o_2 composer = (s0.o_2) transport;
                ((Integer) screenOnValue).intValue();
                int $changed = s0.d_2.R(7);
                ScreenUtils.showPermissionDialog((X4.a_2) target, (X4.a_2) holder, (X4.a_2) this.timeHolder, composer, $changed);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
