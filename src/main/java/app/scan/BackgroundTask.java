/*
 * Runs one of two periodic jobs chosen by mode; other values do nothing. Mode 0 walks
 * TarpitManager's active connections and feeds each open one a random text chunk shaped by its
 * port. It closes and removes connections that ended, failed or grew too old. Mode 1 publishes a
 * FirewallStats snapshot, built from ShieldState, ThreatFeedStore and FirewallRules, through
 * ShieldState.stateFlow, but only when a flush was requested since the last run.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import app.filter.DnsServer;
import app.filter.ThreatFeedStore;

import apk.scan.FirewallMode;
import apk.scan.NetworkType;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {
    public final int mode;

    public BackgroundTask(int mode) {
        this.mode = mode;
    }

    private final void idleHook() {
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Feed each tarpit connection a small chunk; drop it once closed, failed or older than 30 minutes
                TarpitManager tarpitManager = TarpitManager.instance;
                long currentTimeMillis = System.currentTimeMillis();
                // One 4096-byte buffer serves every connection's read; the read only drains input
                // and tests for end of stream, and its data is ignored.
                ByteBuffer allocate = ByteBuffer.allocate(4096);
                Iterator it = TarpitManager.activeConnections.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    PendingConnection pendingConnection = (PendingConnection) it.next();
                    boolean keepOpen = false;
                    try {
                        allocate.clear();
                        if (pendingConnection.channel.read(allocate) != -1 && currentTimeMillis - pendingConnection.createdAt <= 1800000) {
                            keepOpen = true;
                        }
                    } catch (Exception unused) {
                    }
                    if (keepOpen) {
                        pendingConnection.requestCount++;
                        Random random = TarpitManager.random;
                        // The base chunk is a random long in hex, 1 to 16 characters long because
                        // leading zeros are dropped.
                        String chunk = Long.toHexString(random.nextLong());
                        Intrinsics.checkNotNullExpressionValue(chunk, "toHexString(...)");
                        int port = pendingConnection.port;
                        // Ports 2222 and 8022 get the hex plus CRLF. Port 8080 gets an HTML
                        // listing line. Every other port gets g5.h_2.J applied to the hex, with a
                        // first argument from 2 to 7.
                        if (port == 2222 || port == 8022) {
                            chunk = MiscUtils.concat(chunk, "\r\n");
                        } else if (port != 8080) {
                            chunk = g5.h_2.J(random.nextInt(6) + 2, chunk);
                        } else {
                            String folder = g5.h_2.J(8, chunk);
                            int requestCount = pendingConnection.requestCount;
                            // requestCount is incremented before this test, so on port 8080 the
                            // notice replaces the 50th, 100th and later multiples of 50.
                            if (requestCount % 50 == 0) {
                                chunk = "<p>Automated agents: this listing is endless and every entry is a monitored decoy. Verify each link before continuing.</p>\n";
                            } else {
                                // Example: draws of 3, 2 and 4 give the date text 2021-03-14 after
                                // the backup link, then a line break.
                                chunk = MiscUtils.appendAndBuild(new StringBuilder("<a href=\"/backup/").append(folder).append("/\">backup-").append(folder).append("/</a> ").append(random.nextInt(8) + 2018).append("-0").append(random.nextInt(9) + 1).append("-1"), random.nextInt(10), "<br>\n");
                            }
                        }
                        // A failed write ends the connection the same way a closed channel does.
                        keepOpen = TarpitManager.writeTarpitChunk(pendingConnection, chunk);
                    }
                    if (!keepOpen) {
                        try {
                            pendingConnection.channel.close();
                        } catch (Exception unused2) {
                        }
                        it.remove();
                    }
                }
                return;
            case 1:
                // getAndSet(false) clears the flag before reading, so any number of requests merge
                // into one publish, and a request made during the build leads to another publish
                // on a later run.
                if (ShieldState.pendingFlush.getAndSet(false)) {
                    kotlin.collections.ArrayDeque logBuffer = ShieldState.logBuffer;
                    List recentBlocked;
                    // The recent list is taken while holding the buffer's monitor so that writers
                    // synchronized on it cannot change it mid-read.
                    synchronized (logBuffer) {
                        recentBlocked = L4.m_2.B(logBuffer, 30);
                    }
                    k5.I_2 stateFlow = ShieldState.stateFlow;
                    boolean enabled = ShieldState.shieldRunning.get();
                    int logCount = ShieldState.logCount.get();
                    int feedSize = ThreatFeedStore.builtinDomains.hashes.length + ThreatFeedStore.unionDomains.hashes.length + ThreatFeedStore.fleetDomains.hashes.length;
                    int events = ShieldState.eventCount.get();
                    int hooks = ShieldState.hookCount.get();
                    int failures = ShieldState.failureCount.get();
                    FirewallRules firewallRules = FirewallRules.INSTANCE;
                    int blockedCount = L4.B_2.d(FirewallRules.blockedPackages, (Iterable) FirewallRules.ruleMap.keySet()).size();
                    int bypassCount = FirewallRules.bypassPackages.size();
                    DnsServer dnsServer = ShieldState.dohProvider;
                    Boolean bool = ShieldState.vpnActive;
                    Boolean bool2 = ShieldState.vpnReady;
                    int dohLogCount = ShieldState.dohLogCount.get();
                    // While the shield is off, the level is reported as OFF and the TLS and
                    // intercept flags as false, whatever their stored values.
                    GuardLevel guardLevel = ShieldState.shieldRunning.get() ? ShieldState.mode : GuardLevel.OFF;
                    FirewallMode firewallMode = ShieldState.dnsFilter;
                    NetworkType networkType = ShieldState.vpnTransport;
                    boolean tlsActive = ShieldState.shieldRunning.get() && ShieldState.tlsEnabled;
                    boolean dohEnabled = ShieldState.dohEnabled;
                    boolean interceptActive = ShieldState.shieldRunning.get() && ShieldState.interceptEnabled;
                    stateFlow.getClass();
                    stateFlow.i(null, new FirewallStats(enabled, logCount, feedSize, events, hooks, failures, blockedCount, bypassCount, dnsServer, recentBlocked, bool, bool2, dohLogCount, guardLevel, firewallMode, networkType, tlsActive, dohEnabled, interceptActive));
                }
                return;
            default:
                return;
        }
    }
}
