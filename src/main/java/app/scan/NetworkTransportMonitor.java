/*
 * Tracks which transport carries the device's internet traffic and watches the Wi-Fi gateway for
 * changes while a DnsVpnFirewallService runs. start seeds all the shared static state from the
 * current network, installs a network callback and a screen on/off receiver, and stores the
 * listener; stop unregisters both and drops the listener. refreshNetworkState recomputes the
 * active transport, the default network handle and the Wi-Fi gateway under the INSTANCE lock. It
 * records a gateway change description that DeviceIntegrityChecker reads, and notifies the
 * listener outside the lock when the transport or the default network changed. The classification
 * helpers are static, keep no state and can be called without start.
 */
package app.scan;

import common.ValuePair;
import apk.scan.NetworkType;
import support.ContextHelper;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.os.PowerManager;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NetworkTransportMonitor {

    /**
     * Set to previous -> current when the gateway recorded for the same network handle changes,
     * for example A -> B. It is cleared when a handle is first seen or when the active transport
     * is not Wi-Fi, and otherwise kept across refreshes.
     */
    public static volatile String gatewayChangeDescription;

    /**
     * Kept so that stop can unregister exactly the callback start registered; null when none is
     * registered.
     */
    public static NetworkCallbackImpl networkCallback;

    /**
     * Kept so that stop can unregister it; it stays null if registration failed.
     */
    public static ScreenStateReceiver screenReceiver;

    /**
     * Receives change notifications from refreshNetworkState. It is null before start and after
     * stop, in which case changes are still tracked but nobody is told.
     */
    public static volatile TransportChangeHandler changeListener;

    public static final NetworkTransportMonitor INSTANCE;

    /**
     * Last transport classification, compared against each fresh classification to detect a
     * change.
     */
    public static volatile NetworkType currentNetworkType;

    /**
     * Screen state passed to the listener; it is true until start reads the real value.
     */
    public static volatile boolean screenOn;

    /**
     * Maps a network handle (Long) to its last seen IPv4 gateway text, which is how a gateway
     * change on the same network is recognised.
     */
    public static final ConcurrentHashMap gatewayByNetwork;

    /**
     * Incremented once per detected change, whether or not a listener is set.
     */
    public static final AtomicLong changeCounter;

    /**
     * A value of -1 means no qualifying network was found on the last check.
     */
    public static volatile long lastDefaultNetworkHandle;

    static {
        NetworkTransportMonitor networkTransportMonitor = new NetworkTransportMonitor();
        INSTANCE = networkTransportMonitor;
        // Wi-Fi and screen on are the assumed state until start replaces them with real readings.
        NetworkType networkType = NetworkType.WIFI;
        currentNetworkType = networkType;
        screenOn = true;
        gatewayByNetwork = new ConcurrentHashMap();
        changeCounter = new AtomicLong(0L);
        lastDefaultNetworkHandle = -1L;
    }

    public static void refresh(Context context) { refreshNetworkState(context); }

    public static final void refreshNetworkState(Context context) {
        NetworkType nt = currentNetworkType;
        boolean screen = screenOn;
        TransportChangeHandler handler;

        // Classification, gateway bookkeeping and change detection all run under the INSTANCE
        // lock, so concurrent refreshes update the shared fields consistently.
        synchronized (INSTANCE) {
            NetworkType active = getActiveTransport(context);
            handler = null;
            if (active == NetworkType.WIFI) {
                // When no IPv4 default gateway is found on Wi-Fi, nothing changes, so an existing
                // description survives.
                ValuePair allDefaultGateways = findIpv4Gateway(context);
                if (allDefaultGateways != null) {
                    long networkHandle = ((Number) allDefaultGateways.first).longValue();
                    String gateway = (String) allDefaultGateways.second;
                    // Caps the map: once it holds more than 16 handles it is emptied, so every
                    // handle is then treated as first seen again.
                    if (gatewayByNetwork.size() > 16) {
                        gatewayByNetwork.clear();
                    }
                    String previous = (String) gatewayByNetwork.get(Long.valueOf(networkHandle));
                    // Example: handle 100 first reporting gateway A stores A and clears the
                    // description. A later refresh with B for handle 100 sets A -> B and stores B,
                    // and seeing B again leaves A -> B in place.
                    if (previous == null) {
                        gatewayByNetwork.put(Long.valueOf(networkHandle), gateway);
                        gatewayChangeDescription = null;
                    } else if (!previous.equals(gateway)) {
                        gatewayChangeDescription = previous + " -> " + gateway;
                        gatewayByNetwork.put(Long.valueOf(networkHandle), gateway);
                    }
                }
            } else {
                gatewayByNetwork.clear();
                gatewayChangeDescription = null;
            }

            long newDefaultHandle = getDefaultNetworkHandle(context);
            boolean handleChanged;
            // Losing every qualifying network resets the remembered handle but does not count as a
            // change, so returning to the same network later does count as one.
            if (newDefaultHandle == -1L) {
                lastDefaultNetworkHandle = -1L;
                handleChanged = false;
            } else if (newDefaultHandle != lastDefaultNetworkHandle) {
                lastDefaultNetworkHandle = newDefaultHandle;
                handleChanged = true;
            } else {
                handleChanged = false;
            }

            // A transport change, such as Wi-Fi to cellular, triggers a notification even when the
            // handle is unchanged, just as a new handle on the same transport does.
            boolean networkChanged = active != currentNetworkType;
            if (networkChanged) {
                currentNetworkType = active;
            }

            // The listener and its arguments are captured inside the lock, so the call below gets
            // a consistent snapshot.
            if (networkChanged || handleChanged) {
                changeCounter.incrementAndGet();
                handler = changeListener;
                nt = currentNetworkType;
                screen = screenOn;
            }
        }

        // The listener runs after the lock is released, so listener code never executes while
        // holding the INSTANCE monitor.
        if (handler != null) {
            handler.invoke(nt, Boolean.valueOf(screen));
        }
    }

    // Prefers validated Wi-Fi, then cellular, then other transports; unvalidated ones come last
    public static long getDefaultNetworkHandle(Context context) {
        long networkHandle;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            try {
                long wifiReal = -1;
                long cellReal = -1;
                long otherReal = -1;
                long wifiFake = -1;
                long cellFake = -1;
                long otherFake = -1;
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                    // Transport 4 (VPN) networks are skipped and capability 12 (internet) is
                    // required, so VPN networks never count. Capability 16 marks a network as
                    // validated.
                    if (caps != null && !caps.hasTransport(4) && caps.hasCapability(12)) {
                        networkHandle = network.getNetworkHandle();
                        boolean validated = caps.hasCapability(16);
                        if (caps.hasTransport(1)) {
                            if (validated) {
                                // Within each bucket the largest handle wins, and -1 marks an
                                // empty bucket.
                                if (networkHandle > wifiReal) {
                                    wifiReal = networkHandle;
                                }
                            } else if (networkHandle > wifiFake) {
                                wifiFake = networkHandle;
                            }
                        } else if (caps.hasTransport(0)) {
                            if (validated) {
                                if (networkHandle > cellReal) {
                                    cellReal = networkHandle;
                                }
                            } else if (networkHandle > cellFake) {
                                cellFake = networkHandle;
                            }
                        } else if (validated) {
                            if (networkHandle > otherReal) {
                                otherReal = networkHandle;
                            }
                        } else if (networkHandle > otherFake) {
                            otherFake = networkHandle;
                        }
                    }
                }
                // Example: a validated cellular network plus an unvalidated Wi-Fi network returns
                // the cellular handle, because every validated bucket is tried before any
                // unvalidated one.
                if (wifiReal != -1) {
                    return wifiReal;
                }
                if (cellReal != -1) {
                    return cellReal;
                }
                if (otherReal != -1) {
                    return otherReal;
                }
                if (wifiFake != -1) {
                    return wifiFake;
                }
                if (cellFake != -1) {
                    return cellFake;
                }
                // otherFake is still -1 when nothing qualified, so an empty network list returns
                // -1.
                return otherFake;
            } catch (Exception e) {
                // Any platform exception is reported as no network instead of being propagated.
                return -1L;
            }
        }
        return -1L;
    }

    /**
     * Uses the same filtering and bucket order as getDefaultNetworkHandle but returns the
     * transport kind. OTHER covers networks that are neither Wi-Fi nor cellular, and also a
     * missing or throwing manager, while NONE means no qualifying network exists.
     */
    public static NetworkType getActiveTransport(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkType other = NetworkType.OTHER;
        if (connectivityManager == null) {
            return other;
        }
        boolean wifiReal = false;
        boolean cellReal = false;
        boolean otherReal = false;
        boolean wifiFake = false;
        boolean cellFake = false;
        boolean otherFake = false;
        try {
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                if (caps != null && !caps.hasTransport(4) && caps.hasCapability(12)) {
                    boolean validated = caps.hasCapability(16);
                    if (caps.hasTransport(1)) {
                        if (validated) {
                            wifiReal = true;
                        } else {
                            wifiFake = true;
                        }
                    } else if (caps.hasTransport(0)) {
                        if (validated) {
                            cellReal = true;
                        } else {
                            cellFake = true;
                        }
                    } else if (validated) {
                        otherReal = true;
                    } else {
                        otherFake = true;
                    }
                }
            }
        } catch (Exception e) {
            return other;
        }
        if (wifiReal) {
            return NetworkType.WIFI;
        }
        if (cellReal) {
            return NetworkType.CELLULAR;
        }
        if (otherReal) {
            return other;
        }
        if (wifiFake) {
            return NetworkType.WIFI;
        }
        if (cellFake) {
            return NetworkType.CELLULAR;
        }
        if (otherFake) {
            return other;
        }
        return NetworkType.NONE;
    }

    /**
     * Assumes the screen is on when the power manager is unavailable or throws.
     */
    public static boolean isScreenInteractive(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        PowerManager powerManager = (PowerManager) ctx.getApplicationContext().getSystemService(PowerManager.class);
        if (powerManager != null) {
            try {
                return powerManager.isInteractive();
            } catch (Exception e) {
            }
        }
        return true;
    }

    // Gateway of the default IPv4 route on Wi-Fi, preferring a validated network
    public static ValuePair findIpv4Gateway(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            try {
                ValuePair allDefaultGateways = null;
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                    // Only non-VPN Wi-Fi networks are considered here; validation is not required.
                    if (caps != null && !caps.hasTransport(4) && caps.hasTransport(1)) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                        if (linkProperties != null) {
                            RouteInfo route = null;
                            for (RouteInfo candidate : linkProperties.getRoutes()) {
                                // Takes the first default route whose gateway is IPv4, ignoring
                                // IPv6 default routes.
                                if (candidate.isDefaultRoute() && (candidate.getGateway() instanceof Inet4Address)) {
                                    route = candidate;
                                    break;
                                }
                            }
                            InetAddress gatewayAddress = route != null ? route.getGateway() : null;
                            String hostAddress = gatewayAddress != null ? gatewayAddress.getHostAddress() : null;
                            if (hostAddress != null && !StringUtils.isBlank(hostAddress)) {
                                ValuePair pair = new ValuePair(Long.valueOf(network.getNetworkHandle()), hostAddress);
                                // A validated network's pair is returned at once; otherwise the
                                // first unvalidated candidate is kept as the fallback. The pair
                                // holds the network handle as a Long and the gateway as text.
                                if (caps.hasCapability(16)) {
                                    return pair;
                                }
                                if (allDefaultGateways == null) {
                                    allDefaultGateways = pair;
                                }
                            }
                        }
                    }
                }
                return allDefaultGateways;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Calling stop first means a repeated start replaces earlier registrations instead of adding
     * duplicates. The baseline fields are seeded before the callbacks are registered, so the first
     * refresh compares against the state at start time.
     */
    public final synchronized void start(DnsVpnFirewallService service, TransportChangeHandler listener) {
        stop(service);
        Context ctx = service.getApplicationContext();
        changeListener = listener;
        currentNetworkType = getActiveTransport(ctx);
        lastDefaultNetworkHandle = getDefaultNetworkHandle(ctx);
        screenOn = isScreenInteractive(ctx);
        gatewayByNetwork.clear();

        ValuePair gateway;
        if (currentNetworkType == NetworkType.WIFI) {
            gateway = findIpv4Gateway(ctx);
        } else {
            gateway = null;
        }
        if (gateway != null) {
            // Keyed by the same Long handle that refreshNetworkState looks up, so the initial
            // gateway is never reported as a change.
            gatewayByNetwork.put(gateway.first, gateway.second);
        }
        gatewayChangeDescription = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            NetworkCallbackImpl networkWatcher = new NetworkCallbackImpl(1, ctx);
            try {
                // Watches every network with capabilities 12 (internet) and 15 (not restricted).
                // If that registration throws, the default network callback is tried instead; if
                // both fail, networkCallback stays null and no network events arrive.
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addCapability(15).build(), networkWatcher);
                networkCallback = networkWatcher;
            } catch (Exception e) {
                try {
                    connectivityManager.registerDefaultNetworkCallback(networkWatcher);
                    networkCallback = networkWatcher;
                } catch (Exception e2) {
                    // ignore
                }
            }
        }

        // Screen on and off broadcasts are routed to this receiver; a failed registration leaves
        // screenReceiver null.
        ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver(0);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        try {
            ContextHelper.registerReceiver(ctx, screenStateReceiver, intentFilter, 4);
            screenReceiver = screenStateReceiver;
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Unregistration failures are ignored and the fields are nulled regardless. A later start
     * therefore never sees stale references, and refreshNetworkState stops notifying.
     */
    public final synchronized void stop(DnsVpnFirewallService service) {
        Context ctx = service.getApplicationContext();
        NetworkCallbackImpl cb = networkCallback;
        if (cb != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(ConnectivityManager.class);
                if (cm != null) {
                    cm.unregisterNetworkCallback(cb);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        networkCallback = null;

        ScreenStateReceiver receiver = screenReceiver;
        if (receiver != null) {
            try {
                ctx.unregisterReceiver(receiver);
            } catch (Exception e) {
                // ignore
            }
        }
        screenReceiver = null;
        changeListener = null;
    }
}
