/*
 * Dispatches connectivity callbacks on kind to one of several monitors. Router and Wi-Fi checks
 * are throttled per Network through timestamp maps in RouterGuard and WifiGuard. onLost drops a
 * network's entry, so that network is checked again at once when it reconnects. The transport
 * monitor refreshes on every event, and any other kind recomputes state on the tracker held in
 * target. target's type must match kind, since each branch casts it.
 */
package app.scan;

import app.renritec.task.MultiTaskRunnable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

// kind selects the monitor served: 0 router, 1 transport, 2 Wi-Fi, any other the network state tracker
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkCallbackImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        boolean isOpen;
        // Java matches case labels regardless of order, so the default placed before case 0 still
        // runs only for kinds other than 0, 1 and 2.
        switch (this.kind) {
            case 1:
                Y4.i.e(network, "network");
                Y4.i.e(caps, "caps");
                NetworkTransportMonitor.refresh((Context) this.target);
                break;
            default:
                Y4.i.e(network, "network");
                Y4.i.e(caps, "capabilities");
                H2.q_2 logger = H2.q_2.a();
                int i = O2.h_2.a;
                caps.toString();
                logger.getClass();
                O2.g_2 tracker = (O2.g_2) this.target;
                // Recomputes state from tracker.f and hands it to tracker.b; onLost runs the same
                // two calls.
                tracker.b(O2.h_2.a(tracker.f));
                break;
            case 0:
                Y4.i.e(network, "network");
                Y4.i.e(caps, "caps");
                // Skips networks with transport 4 or capability 17 and acts only on transport 1 or
                // 3.
                if (!caps.hasTransport(4) && (caps.hasTransport(1) || caps.hasTransport(3)) && !caps.hasCapability(17)) {
                    ConcurrentHashMap statusCache = RouterGuard.statusCache;
                    long now = System.currentTimeMillis();
                    Long lastRun = (Long) statusCache.get(network);
                    // Allows at most one router check per network every 21,600,000 ms, which is
                    // six hours. A change three hours after the last run is ignored, and an
                    // accepted check runs on RouterGuard.scheduler eight seconds later.
                    if (lastRun == null || now - lastRun.longValue() >= 21600000) {
                        statusCache.put(network, Long.valueOf(now));
                        RouterGuard.scheduler.schedule(new MultiTaskRunnable((Context) this.target, 9, network), 8L, TimeUnit.SECONDS);
                    }
                }
                break;
            case 2:
                Y4.i.e(network, "network");
                Y4.i.e(caps, "caps");
                if (caps.hasTransport(1) && caps.hasCapability(16) && !caps.hasCapability(17)) {
                    ConcurrentHashMap cache = WifiGuard.cache;
                    long now = System.currentTimeMillis();
                    Long lastRun = (Long) cache.get(network);
                    // Uses the same throttling with a 1,800,000 ms (30 minute) window. The
                    // timestamp is stored before the probe runs, so a failing probe still blocks
                    // retries for that window.
                    if (lastRun == null || now - lastRun.longValue() >= 1800000) {
                        cache.put(network, Long.valueOf(now));
                        // Security type is read only on API 31 and up; earlier versions always
                        // treat the network as not open.
                        if (Build.VERSION.SDK_INT >= 31) {
                            TransportInfo transportInfo = caps.getTransportInfo();
                            WifiInfo wifiInfo = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
                            isOpen = wifiInfo != null && wifiInfo.getCurrentSecurityType() == 0;
                        } else {
                            isOpen = false;
                        }
                        WifiGuard.executor.execute(new NetworkProbeTask((Context) this.target, network, isOpen));
                    }
                }
                break;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Only the transport monitor reacts to link and availability changes; other kinds fall
        // back to the base callback.
        switch (this.kind) {
            case 1:
                Y4.i.e(network, "network");
                Y4.i.e(linkProperties, "linkProperties");
                NetworkTransportMonitor.refresh((Context) this.target);
                break;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                break;
        }
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                Y4.i.e(network, "network");
                NetworkTransportMonitor.refresh((Context) this.target);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        Y4.i.e(network, "network");
        switch (this.kind) {
            case 0:
                RouterGuard.statusCache.remove(network);
                break;
            case 1:
                NetworkTransportMonitor.refresh((Context) this.target);
                break;
            case 2:
                WifiGuard.cache.remove(network);
                // Interception is turned off only when the lost network is the one WifiGuard
                // currently tracks.
                if (Y4.i.a(WifiGuard.wifiNetwork, network)) {
                    WifiGuard.wifiNetwork = null;
                    ShieldState.setInterception(false);
                }
                break;
            default:
                H2.q_2 logger = H2.q_2.a();
                int i = O2.h_2.a;
                logger.getClass();
                O2.g_2 tracker = (O2.g_2) this.target;
                tracker.b(O2.h_2.a(tracker.f));
                break;
        }
    }
}
