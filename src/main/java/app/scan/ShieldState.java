/*
 * Process-wide shared state for the firewall: feature flags and modes, event counters, a bounded
 * buffer of the newest log messages, and a state holder seeded with an initial FirewallStats.
 * Writers change a field or the buffer and then call requestFlush, which only raises pendingFlush.
 * A single-thread executor started at class load runs BackgroundTask every 500 ms. All members are
 * static, so the first use of the class sets the defaults and starts that executor.
 */
package app.scan;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import app.filter.DnsServer;
import apk.scan.FirewallMode;
import apk.scan.NamedThreadFactory;
import apk.scan.NetworkType;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

public abstract class ShieldState {
    public static volatile boolean dohEnabled;
    public static volatile FirewallMode dnsFilter;
    public static final AtomicInteger dohLogCount;
    public static volatile DnsServer dohProvider;
    public static final AtomicInteger eventCount;
    public static final AtomicInteger failureCount;
    public static final AtomicInteger hookCount;
    public static volatile boolean interceptEnabled;
    public static final ArrayDeque logBuffer;
    public static final AtomicBoolean shieldRunning;
    public static final AtomicBoolean RUNNING, running, started, active, enabled;
    public static final AtomicInteger logCount;
    public static volatile GuardLevel mode;
    public static final AtomicBoolean pendingFlush;
    public static final k5.I_2 stateFlow;
    public static final k5.u_2 stateHolder;
    public static volatile Boolean vpnActive;
    public static volatile Boolean vpnReady;
    public static volatile NetworkType vpnTransport;
    public static volatile boolean tlsEnabled;

    static {
        GuardLevel guardLevel = GuardLevel.OFF;
        mode = guardLevel;
        DnsServer dnsServer = DnsServer.CLOUDFLARE;
        dohProvider = dnsServer;
        FirewallMode firewallMode = FirewallMode.UNIFIED_FULL;
        dnsFilter = firewallMode;
        NetworkType networkType = NetworkType.WIFI;
        vpnTransport = networkType;
        shieldRunning = new AtomicBoolean(false);
        // The service sets this one flag; its callers read it under these other names too.
        RUNNING = running = started = active = enabled = shieldRunning;
        logCount = new AtomicInteger(0);
        eventCount = new AtomicInteger(0);
        hookCount = new AtomicInteger(0);
        failureCount = new AtomicInteger(0);
        dohLogCount = new AtomicInteger(0);
        logBuffer = new ArrayDeque();
        stateFlow = k5.y.b(
                new FirewallStats(false, 0, 0, 0, 0, 0, 0, 0, dnsServer, EmptyList.INSTANCE, null, null, 0, guardLevel, firewallMode, networkType, false, false, false));
        stateHolder = new k5.u_2(stateFlow);
        // Starts raised, the same state requestFlush sets.
        pendingFlush = new AtomicBoolean(true);
        // With a fixed delay, the 500 ms gap is counted from the end of each run, so runs never
        // overlap.
        Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(5)).scheduleWithFixedDelay(new BackgroundTask(1), 500, 500, TimeUnit.MILLISECONDS);
    }

    public static void requestFlush() {
        pendingFlush.set(true);
    }

    public static void log(String str) { logEvent(str); }

    public static void flush() { requestFlush(); }

    // A new DoH provider reaches the published stats with the next flush.
    public static void reload() { requestFlush(); }

    public static void logEvent(String str) {
        logCount.incrementAndGet();
        ArrayDeque buffer = logBuffer;
        // The lock is needed because ArrayDeque has no synchronization of its own.
        synchronized (buffer) {
            // Newest entries go at the front; adding a 61st entry drops the oldest one from the
            // back.
            buffer.addFirst(str);
            // Keep only the newest 60 entries
            while (buffer.size() > 60) {
                buffer.removeLast();
            }
        }
        requestFlush();
    }

    public static void logDohEvent(String str) {
        // DoH events are counted separately from logCount but share the same 60-entry buffer.
        dohLogCount.incrementAndGet();
        ArrayDeque buffer = logBuffer;
        synchronized (buffer) {
            buffer.addFirst("[DoH] ".concat(str));
            while (buffer.size() > 60) {
                buffer.removeLast();
            }
        }
        requestFlush();
    }

    public static void setInterception(boolean enabled) {
        interceptEnabled = enabled;
        requestFlush();
        if (enabled) {
            // Only enabling interception queues work on the relay, while disabling just records
            // the flag. The instance and the relay are read once into locals, so each null check
            // and the call that follows use the same object.
            DnsVpnFirewallService dnsVpnFirewallService = DnsVpnFirewallService.instance;
            if (dnsVpnFirewallService != null) {
                VpnRelay vpnRelay = dnsVpnFirewallService.relay;
                if (vpnRelay != null) {
                    vpnRelay.enqueueTask(new CallbackAction(0, vpnRelay));
                }
            }
        }
    }
}
