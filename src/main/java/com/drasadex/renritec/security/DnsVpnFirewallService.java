/*
 * The shield: a VpnService that takes the device's DNS traffic (DNS_SHIELD) or all of its traffic
 * (UNIFIED_FULL, behind the licence gate) into a TUN descriptor. TunPacketReader pumps packets from
 * the descriptor into processPacket. DNS queries are answered from the cache, refused with NXDOMAIN
 * when the threat feed lists the name, or sent on through DnsOverHttpsClient, whose answer comes
 * back through DnsResponseHandler to writeReply. In full mode every other TCP and UDP packet goes to
 * the VpnRelay, whose selector thread is TaskRunnable(12). Each start raises generation and
 * sessionId, so workers and readers of an earlier session retire themselves.
 */
package com.drasadex.renritec.security;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import apk.scan.DispatchFunction;
import apk.scan.DnsAddresses;
import apk.scan.DnsQuery;
import apk.scan.FirewallMode;
import apk.scan.HashedDomainSet;
import apk.scan.PacketInfo;
import apk.scan.UpstreamRequest;
import app.filter.DnsServer;
import app.filter.LicenseFeature;
import app.filter.LicenseTier;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.filter.SharedObjectFactory;
import app.filter.ThreatFeedStore;
import app.firewall.ChecksumUtil;
import app.firewall.DnsMessage;
import app.firewall.IpPacketParser;
import app.firewall.LicenseChecker;
import app.firewall.NotificationHelper;
import app.renritec.task.TaskRunnable;
import app.scan.BackgroundTask2;
import app.scan.BankModeMonitor;
import app.scan.CachedReply;
import app.scan.CallbackDispatcher;
import app.scan.DecoyFiles;
import app.scan.DnsOverHttpsClient;
import app.scan.DnsResponseHandler;
import app.scan.ErrorRecoveryHandler;
import app.scan.FirewallRules;
import app.scan.FlowTuple;
import app.scan.GuardLevel;
import app.scan.JailManager;
import app.scan.NetworkTransportMonitor;
import app.scan.PackageMonitor;
import app.scan.PacketWriter;
import app.scan.ShieldState;
import app.scan.ShieldWorker;
import app.scan.TarpitManager;
import app.scan.ThreatReporter;
import app.scan.TransportChangeHandler;
import app.scan.TunPacketReader;
import app.scan.UdpRelayTask;
import app.scan.VpnRelay;
import app.scan.WifiGuard;
import app.scan.WireGuardTunnel;

import com.drasadex.renritec.core.NativeFirewallSession;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Ref;

public final class DnsVpnFirewallService extends VpnService {
    /** Address of the shield's own resolver inside the tunnel; only it is routed in DNS_SHIELD. */
    public static final String DNS_ADDRESS = "10.215.173.1";

    /** The running service, or null. */
    public static volatile DnsVpnFirewallService instance;
    public static volatile VpnService activeService;

    /** One shared set read under many names to load this class before a command goes out. */
    public static final Set<String> ENTRIES = ConcurrentHashMap.newKeySet();
    public static final Set<String> SHARED_ENTRIES = ENTRIES, sharedSet = ENTRIES, sharedEntries = ENTRIES,
            activePackages = ENTRIES, domainSet = ENTRIES, P = ENTRIES, stateSet = ENTRIES, activeTags = ENTRIES,
            hostSet = ENTRIES, blockedDomains = ENTRIES;
    /** The tunnel's own addresses, as the builder sets them. */
    public static final Set<String> trackedAddresses = ConcurrentHashMap.newKeySet();
    /** Installers whose apps count as store installs; asked for a sideloaded app's null installer it answers false. */
    public static final Set<String> trustedInstallers = new CopyOnWriteArraySet<>();

    static {
        trackedAddresses.add("10.215.173.2");
        trackedAddresses.add("fd00:1:fd00:1::2");
        trustedInstallers.add("com.android.vending");
    }

    public final AtomicLong sessionId = new AtomicLong(0L);
    public final AtomicLong generation = new AtomicLong(0L);
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Cached DNS replies by question key, guarded by its own monitor. */
    public final LinkedHashMap<String, CachedReply> dnsCache = new LinkedHashMap<>();
    /** Addresses from DNS answers (addressKey) with the time they were seen. */
    public final ConcurrentHashMap<String, Long> resolvedIps = new ConcurrentHashMap<>();
    public volatile boolean trackResolvedIps;
    public volatile VpnRelay relay;
    public volatile WireGuardTunnel tunnel;
    public volatile NativeFirewallSession nativeSession;
    public volatile boolean nativeMode;
    /** The relay again, under the name the anti-DPI switch uses; null in DNS_SHIELD. */
    public volatile VpnRelay codeShareManager;
    public volatile LicenseTier activeTier = LicenseTier.FREE;
    public volatile boolean watchdogEnabled;
    public volatile boolean autoRestart;
    public volatile boolean shieldActive;
    public volatile int restartAttempts;
    public volatile long lastPacketUptime;
    public volatile long packetStartedAt;
    public volatile FirewallMode mode = FirewallMode.DNS_SHIELD;
    public volatile ParcelFileDescriptor tunDescriptor;
    public volatile DnsOverHttpsClient dohClient;
    /** Hosts of public DoH resolvers, built on first use; the bypass guard refuses to resolve them. */
    private static volatile HashedDomainSet dohHosts;

    /** Key of an address in resolvedIps: its text form. */
    public static String addressKey(byte[] address) {
        try {
            return InetAddress.getByAddress(address).getHostAddress().toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return java.util.Arrays.toString(address);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        activeService = this;
        PackageMonitor.INSTANCE.register(this, "vpn");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        if ("com.drasadex.renritec.VPN_STOP".equals(action)) {
            prefs.edit().putBoolean("user_stopped_shield", true).apply();
            stopVpn(true);
            return START_NOT_STICKY;
        }
        if ("com.drasadex.renritec.VPN_RESTART".equals(action)) {
            if (ShieldState.shieldRunning.get()) {
                restartVpn();
            }
            return START_STICKY;
        }
        if ("com.drasadex.renritec.VPN_RETRY_FULL".equals(action)) {
            restartAttempts = 0;
            restartVpn();
            return START_STICKY;
        }
        // VPN_START, a sticky restart (null intent) or the always-on start by the system
        prefs.edit().putBoolean("user_stopped_shield", false).apply();
        startVpn();
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        stopVpn(true);
    }

    @Override
    public void onDestroy() {
        stopVpn(false);
        PackageMonitor.INSTANCE.unregister(this, "vpn");
        if (instance == this) {
            instance = null;
            activeService = null;
        }
        super.onDestroy();
    }

    public final synchronized void startVpn() {
        Context ctx = getApplicationContext();
        if (VpnService.prepare(ctx) != null) {
            // No VPN consent: the shield cannot run
            ShieldState.shieldRunning.set(false);
            ShieldState.requestFlush();
            stopSelf();
            return;
        }
        closeSession();
        stopping.set(false);
        long gen = generation.incrementAndGet();
        long sid = sessionId.incrementAndGet();
        SharedPreferences prefs = ctx.getSharedPreferences("renritec_prefs", 0);
        startForeground(1, buildNotification(ctx));

        activeTier = LicenseChecker.getLicenseTier(ctx);
        FirewallMode wanted = SettingsStore.getFirewallMode(ctx);
        // The full firewall needs its licence feature; without it the shield runs DNS only
        if (wanted == FirewallMode.UNIFIED_FULL && !LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.UNIFIED_FULL_FIREWALL)) {
            wanted = FirewallMode.DNS_SHIELD;
        }
        mode = wanted;
        ShieldState.dnsFilter = wanted;
        ShieldState.tlsEnabled = wanted == FirewallMode.UNIFIED_FULL;
        ShieldState.dohProvider = SettingsStore.getDohProvider(ctx);
        ShieldState.dohEnabled = true;
        watchdogEnabled = true;
        autoRestart = true;
        // Ultimate: answered addresses are tracked while the hidden-IP switch is on
        trackResolvedIps = wanted == FirewallMode.UNIFIED_FULL && prefs.getBoolean("ult_hidden_ip", true) && LicenseChecker.isUltimate(ctx);
        boolean lanBypass = prefs.getBoolean("lan_bypass", false);
        // Bypass guard: on by default; its strict level needs the licence feature
        boolean strictGuard = prefs.getBoolean("bypass_guard_strict", true)
                && LicenseVerifier.INSTANCE.hasFeature(ctx, LicenseFeature.STRICT_BYPASS_GUARD);
        ShieldState.mode = !prefs.getBoolean("bypass_guard", true) ? GuardLevel.OFF : strictGuard ? GuardLevel.STRICT : GuardLevel.ON;
        FirewallRules.INSTANCE.loadPrefs(ctx);
        // Decoys deployed before carry the install's token: load it for the packet path
        if (DecoyFiles.isEnabled(ctx)) {
            DecoyFiles.INSTANCE.getOrCreateToken(ctx);
        }

        ParcelFileDescriptor pfd;
        try {
            Builder builder = new Builder();
            builder.setSession("Renritec Shield");
            builder.setMtu(1500);
            builder.addAddress("10.215.173.2", 32);
            builder.addAddress("fd00:1:fd00:1::2", 128);
            builder.addDnsServer(DNS_ADDRESS);
            if (wanted == FirewallMode.UNIFIED_FULL && !lanBypass) {
                builder.addRoute("0.0.0.0", 0);
                builder.addRoute("::", 0);
            } else {
                // LAN bypass: the full firewall takes every address outside the local networks
                if (wanted == FirewallMode.UNIFIED_FULL) {
                    addRoutesOutsideLan(builder, new byte[4], 0);
                    addRoutesOutsideLan(builder, new byte[16], 0);
                }
                builder.addRoute(DNS_ADDRESS, 32);
            }
            // The app's own upstream traffic (DoH) must not loop through the tunnel
            try {
                builder.addDisallowedApplication(getPackageName());
            } catch (Exception ignored) {
            }
            for (Object pkg : FirewallRules.bypassPackages) {
                try {
                    builder.addDisallowedApplication((String) pkg);
                } catch (Exception ignored) {
                }
            }
            pfd = builder.establish();
        } catch (Exception e) {
            pfd = null;
        }
        if (pfd == null) {
            ShieldState.shieldRunning.set(false);
            ShieldState.vpnActive = Boolean.FALSE;
            ShieldState.requestFlush();
            stopForeground(true);
            stopSelf();
            return;
        }
        tunDescriptor = pfd;
        FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor());

        if (wanted == FirewallMode.UNIFIED_FULL) {
            try {
                VpnRelay vpnRelay = new VpnRelay(this, new PacketWriter(this, out, 0), new ErrorRecoveryHandler(this, gen));
                vpnRelay.listener = new ThreatReporter(this);
                vpnRelay.dispatcher = new CallbackDispatcher();
                // Anti-DPI: the first TLS ClientHello to port 443 of each connection is split
                vpnRelay.sniFragmentationEnabled = prefs.getBoolean("anti_dpi_sni_frag_enabled", false);
                // Ultimate: plain-HTTP requests are searched for credentials while the cleartext switch is on
                vpnRelay.httpScanning = prefs.getBoolean("ult_cleartext", true) && LicenseChecker.isUltimate(ctx);
                vpnRelay.running.set(true);
                vpnRelay.started = true;
                Thread selectorThread = new Thread(new TaskRunnable(12, vpnRelay), "renritec-relay");
                vpnRelay.selectorThread = selectorThread;
                relay = vpnRelay;
                codeShareManager = vpnRelay;
                selectorThread.start();
            } catch (IOException e) {
                relay = null;
                // Without the relay the full routes would swallow all traffic: end the session instead
                stopVpn(true);
                return;
            }
        }

        shieldActive = true;
        lastPacketUptime = 0L;
        ShieldState.shieldRunning.set(true);
        ShieldState.vpnActive = Boolean.TRUE;
        ShieldState.vpnReady = Boolean.TRUE;
        ShieldState.requestFlush();
        WifiGuard.INSTANCE.refresh(ctx);
        TarpitManager.instance.applyPreferences(ctx);
        BankModeMonitor.INSTANCE.refresh(ctx);
        NetworkTransportMonitor.INSTANCE.start(this, new TransportChangeHandler(this, new Ref.ObjectRef(), new Ref.LongRef()));
        new Thread(new TunPacketReader(this, pfd, out, sid), "renritec-tun").start();
        new Thread(new ShieldWorker(this, gen, 0), "renritec-licence").start();
        if (watchdogEnabled) {
            new Thread(new ShieldWorker(this, gen, 1), "renritec-watchdog").start();
        }
    }

    public final synchronized void stopVpn(boolean byUser) {
        stopping.set(true);
        generation.incrementAndGet();
        sessionId.incrementAndGet();
        closeSession();
        shieldActive = false;
        ShieldState.tlsEnabled = false;
        ShieldState.interceptEnabled = false;
        ShieldState.shieldRunning.set(false);
        ShieldState.vpnActive = Boolean.FALSE;
        ShieldState.requestFlush();
        WifiGuard.INSTANCE.refresh(this);
        TarpitManager.instance.stop();
        BankModeMonitor.INSTANCE.refresh(this);
        if (byUser) {
            stopForeground(true);
            stopSelf();
        }
    }

    /** Tears down the relay, the network watch and the descriptor of the current session. */
    private void closeSession() {
        VpnRelay vpnRelay = relay;
        relay = null;
        codeShareManager = null;
        if (vpnRelay != null) {
            vpnRelay.close();
        }
        NetworkTransportMonitor.INSTANCE.stop(this);
        ParcelFileDescriptor pfd = tunDescriptor;
        tunDescriptor = null;
        if (pfd != null) {
            try {
                pfd.close();
            } catch (Throwable ignored) {
            }
        }
        synchronized (dnsCache) {
            dnsCache.clear();
        }
    }

    public final void restartVpn() {
        handler.post(new ShieldWorker(this, generation.get(), 2));
    }

    public final void restartAfterFailure(long gen) {
        if (generation.get() == gen && !stopping.get()) {
            handler.post(new ShieldWorker(this, gen, 3));
        }
    }

    /**
     * Settings changed: the running session picks up the provider and the rules. FirewallRules calls
     * this after each recompute (refreshLabels), so it reads the rules as they stand, never reloads them.
     */
    public final void refresh() {
        Context ctx = getApplicationContext();
        ShieldState.dohProvider = SettingsStore.getDohProvider(ctx);
        onRulesChanged();
    }

    public final void setTunnelEnabled(boolean enabled) {
        app.scan.VpnPrefs.setEnabled(getApplicationContext(), enabled);
    }

    /** Rule changes take effect on new flows; open relay flows are reset so they reconnect under them. */
    public final void onRulesChanged() {
        VpnRelay vpnRelay = relay;
        if (vpnRelay != null) {
            vpnRelay.enqueueTask(new app.scan.CallbackAction(0, vpnRelay));
        }
        ShieldState.requestFlush();
    }

    public final void processNativePacket(byte[] packet, int length, FileOutputStream out, ConnectivityManager cm, long id) {
        // Without the native core no native session exists and the managed path runs
        processPacket(packet, length, out, cm, id);
    }

    public final void processPacket(byte[] packet, int length, FileOutputStream out, ConnectivityManager cm, long id) {
        lastPacketUptime = SystemClock.uptimeMillis();
        PacketInfo info = IpPacketParser.parseIpHeader(length, packet);
        if (info == null) {
            return;
        }
        boolean ipv6 = info.version == 6;
        int headerLength = info.headerLength;
        int protocol = info.protocol;
        length = info.totalLength;
        byte[] src = info.sourceAddress;
        byte[] dst = info.destinationAddress;
        if (length < headerLength + 8) {
            return;
        }
        int srcPort = IpPacketParser.readShort(headerLength, packet);
        int dstPort = IpPacketParser.readShort(headerLength + 2, packet);
        checkDecoy(packet, length, cm, protocol, src, srcPort, dst, dstPort);
        if (protocol == 17) {
            int payloadStart = headerLength + 8;
            byte[] payload = new byte[Math.max(0, length - payloadStart)];
            System.arraycopy(packet, payloadStart, payload, 0, payload.length);
            if (dstPort == 53) {
                handleDnsQuery(new UpstreamRequest(ipv6, src, srcPort, dst, dstPort, payload), out, id);
                return;
            }
            VpnRelay vpnRelay = relay;
            if (vpnRelay != null) {
                int uid = ownerUid(cm, 17, src, srcPort, dst, dstPort);
                if (isJailed(uid) || isBlockedUid(uid, dstPort, dst) || isBypassPort(uid, dstPort, dst)) {
                    return;
                }
                vpnRelay.enqueueTask(new UdpRelayTask(vpnRelay, new FlowTuple(ipv6, src, srcPort, dst, dstPort), uid, payload));
            }
            return;
        }
        if (protocol == 6) {
            VpnRelay vpnRelay = relay;
            if (vpnRelay == null || length < headerLength + 20) {
                return;
            }
            long seq = IpPacketParser.readInt(headerLength + 4, packet);
            long ack = IpPacketParser.readInt(headerLength + 8, packet);
            int dataOffset = ((packet[headerLength + 12] & 255) >>> 4) * 4;
            int flags = packet[headerLength + 13] & 63;
            int window = IpPacketParser.readShort(headerLength + 14, packet);
            // The owning app's uid: PacketTask caps the sessions per uid
            int uid = ownerUid(cm, 6, src, srcPort, dst, dstPort);
            if (isJailed(uid)) {
                return;
            }
            if (isBlockedUid(uid, dstPort, dst) || isBypassPort(uid, dstPort, dst)) {
                // A refused connection attempt is answered with a reset; anything else is dropped
                if ((flags & 2) != 0) {
                    vpnRelay.sendReset(new FlowTuple(ipv6, src, srcPort, dst, dstPort), seq + 1);
                }
                return;
            }
            // A new connection: the hidden-IP guard looks at its address
            if ((flags & 18) == 2) {
                checkHiddenIp(uid, dst);
            }
            int dataStart = headerLength + dataOffset;
            byte[] payload = new byte[Math.max(0, length - dataStart)];
            if (payload.length > 0) {
                System.arraycopy(packet, dataStart, payload, 0, payload.length);
            }
            vpnRelay.onTcpPacket(new FlowTuple(ipv6, src, srcPort, dst, dstPort), flags, seq, ack, window, payload, uid);
        }
    }

    /** A jailed app (JailManager, silent jail) loses its traffic with no reset and no log line. */
    private static boolean isJailed(int uid) {
        return ((Set<?>) JailManager.jailedUids).contains(uid);
    }

    /** An app whose traffic carries the install's decoy token has read a decoy: BackgroundTask2 kind 0 deals with it. */
    private void checkDecoy(byte[] packet, int length, ConnectivityManager cm, int protocol, byte[] src, int srcPort,
            byte[] dst, int dstPort) {
        String token = DecoyFiles.cachedToken;
        if (token.isEmpty() || !new String(packet, 0, length, StandardCharsets.ISO_8859_1).contains(token)
                || !DecoyFiles.isEnabled(this)) {
            return;
        }
        int uid = ownerUid(cm, protocol, src, srcPort, dst, dstPort);
        DecoyFiles.executor.execute(new BackgroundTask2(this, uid, addressKey(dst) + ":" + dstPort, 0));
    }

    /** Ultimate's hidden-IP guard notes a connection to a public address no DNS answer gave in 6 hours. */
    private void checkHiddenIp(int uid, byte[] dst) {
        Long seen = resolvedIps.get(addressKey(dst));
        if (!trackResolvedIps || DnsAddresses.isPrivateAddress(dst)
                || seen != null && SystemClock.elapsedRealtime() - seen <= 21600000L) {
            return;
        }
        String[] packages = uid < 0 ? null : getPackageManager().getPackagesForUid(uid);
        ShieldState.logEvent("[HIDDEN-IP] " + (packages == null || packages.length == 0 ? "?" : packages[0]) + " -> " + addressKey(dst));
    }

    /** Apps the firewall rules block right now (FirewallRules.uidLabels) get their packets dropped. */
    private boolean isBlockedUid(int uid, int port, byte[] address) {
        Object labels = FirewallRules.uidLabels;
        if (uid < 0 || !(labels instanceof Map)) {
            return false;
        }
        Object label = ((Map) labels).get(Integer.valueOf(uid));
        if (label == null) {
            return false;
        }
        recordBlock(uid, port, (String) label, address);
        return true;
    }

    /** The strict bypass guard also shuts DNS-over-TLS (port 853) past the shield. */
    private boolean isBypassPort(int uid, int port, byte[] address) {
        if (port != 853 || ShieldState.mode != GuardLevel.STRICT) {
            return false;
        }
        recordBlock(uid, port, "DoT", address);
        return true;
    }

    private static boolean isDohHost(String name) {
        HashedDomainSet hosts = dohHosts;
        if (hosts == null) {
            hosts = (HashedDomainSet) new SharedObjectFactory(1).create();
            dohHosts = hosts;
        }
        return hosts.containsDomain(name);
    }

    /** The local networks, as TarpitManager counts them: private, link-local and CGNAT ranges. */
    private static final String[] LAN_RANGES = {"10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "169.254.0.0/16",
            "100.64.0.0/10", "fc00::/7", "fe80::/10", "fec0::/10"};

    /** Routes the block base/prefix but no LAN range in it: a block holding part of one is routed by halves. */
    private static void addRoutesOutsideLan(Builder builder, byte[] base, int prefix) throws IOException {
        for (String range : LAN_RANGES) {
            byte[] lan = InetAddress.getByName(range.substring(0, range.indexOf('/'))).getAddress();
            int lanPrefix = Integer.parseInt(range.substring(range.indexOf('/') + 1));
            if (lan.length != base.length || !samePrefix(base, lan, Math.min(prefix, lanPrefix))) {
                continue;
            }
            if (prefix < lanPrefix) {
                byte[] upper = base.clone();
                upper[prefix / 8] |= (byte) (128 >>> (prefix % 8));
                addRoutesOutsideLan(builder, base, prefix + 1);
                addRoutesOutsideLan(builder, upper, prefix + 1);
            }
            return;
        }
        builder.addRoute(InetAddress.getByAddress(base).getHostAddress(), prefix);
    }

    private static boolean samePrefix(byte[] a, byte[] b, int bits) {
        for (int i = 0; i < bits; i++) {
            if (((a[i / 8] ^ b[i / 8]) & (128 >>> (i % 8))) != 0) {
                return false;
            }
        }
        return true;
    }

    private static int ownerUid(ConnectivityManager cm, int protocol, byte[] src, int srcPort, byte[] dst, int dstPort) {
        if (cm == null) {
            return -1;
        }
        try {
            return cm.getConnectionOwnerUid(protocol, new InetSocketAddress(InetAddress.getByAddress(src), srcPort),
                    new InetSocketAddress(InetAddress.getByAddress(dst), dstPort));
        } catch (Exception e) {
            return -1;
        }
    }

    /** Reads the single question of a DNS query; null when the message is not one. */
    public static DnsQuery parseQuery(byte[] dns) {
        if (dns.length < 17 || (dns[2] & 128) != 0 || DnsMessage.readShort(4, dns) != 1) {
            return null;
        }
        String name = DnsMessage.readName(12, dns);
        int offset = DnsMessage.skipName(dns, 12, dns.length);
        if (name == null || offset < 0 || offset + 4 > dns.length) {
            return null;
        }
        int qtype = DnsMessage.readShort(offset, dns);
        int qclass = DnsMessage.readShort(offset + 2, dns);
        int questionEnd = offset + 4;
        int maxUdpReply = 512;
        // An EDNS OPT record in the additional section raises the UDP reply limit
        if (DnsMessage.readShort(10, dns) > 0 && questionEnd + 11 <= dns.length && dns[questionEnd] == 0
                && DnsMessage.readShort(questionEnd + 1, dns) == 41) {
            maxUdpReply = Math.max(512, DnsMessage.readShort(questionEnd + 3, dns));
        }
        return new DnsQuery(DnsMessage.readShort(0, dns), name, qtype, qclass, questionEnd, maxUdpReply, (dns[2] & 1) != 0);
    }

    private void handleDnsQuery(UpstreamRequest request, FileOutputStream out, long id) {
        byte[] dns = (byte[]) request.packet;
        DnsQuery query = parseQuery(dns);
        if (query == null) {
            return;
        }
        ShieldState.eventCount.incrementAndGet();
        String name = query.name;
        if (ThreatFeedStore.isBlocked(name) || DnsAddresses.isHomograph(name)) {
            writeReply(out, request, DnsMessage.buildErrorReply(dns, query));
            recordBlock(-1, 53, name, request.dstIp);
            return;
        }
        GuardLevel guard = ShieldState.mode;
        if ((guard == GuardLevel.ON || guard == GuardLevel.STRICT) && isDohHost(name)) {
            writeReply(out, request, DnsMessage.buildErrorReply(dns, query));
            recordBlock(-1, 53, "[BYPASS] " + name, request.dstIp);
            return;
        }
        String cacheKey = name + "/" + query.qtype + "/" + query.qclass;
        CachedReply cached;
        synchronized (dnsCache) {
            cached = dnsCache.get(cacheKey);
        }
        if (cached != null && cached.timestamp > SystemClock.elapsedRealtime()) {
            writeReply(out, request, DnsMessage.buildCompressedReply(cached.reply, dns, query, query.maxUdpReply));
            return;
        }
        // One client for the service's life, made at the first query that needs it
        DnsOverHttpsClient client = dohClient;
        if (client == null) {
            client = new DnsOverHttpsClient(new SharedObjectFactory(5));
            dohClient = client;
        }
        ArrayList<DnsServer> servers = new ArrayList<>();
        DnsServer provider = ShieldState.dohProvider;
        servers.add(provider);
        for (DnsServer server : DnsServer.values()) {
            if (server != provider) {
                servers.add(server);
            }
        }
        // The upstream message goes out with id 0, as DoH recommends
        byte[] upstream = dns.clone();
        upstream[0] = 0;
        upstream[1] = 0;
        // The handler's int is the reply size limit buildCompressedReply cuts to
        DnsResponseHandler onAnswer = new DnsResponseHandler(this, out, request, query, cacheKey, query.maxUdpReply, id);
        client.sendQuery(upstream, servers, 0, new DispatchFunction(onAnswer, 0, null));
    }

    /** Sends a DNS reply back to the asking app as the UDP answer to its request. */
    public final void writeReply(FileOutputStream out, UpstreamRequest request, byte[] dnsReply) {
        boolean ipv6 = request.isIpv6;
        int ipHeaderLength = ipv6 ? 40 : 20;
        int udpLength = 8 + dnsReply.length;
        byte[] packet = new byte[ipHeaderLength + udpLength];
        VpnRelay.writeIpHeader(packet, ipv6, request.dstIp, request.srcIp, 17, udpLength);
        IpPacketParser.writeShort(packet, ipHeaderLength, request.dstPort);
        IpPacketParser.writeShort(packet, ipHeaderLength + 2, request.srcPort);
        IpPacketParser.writeShort(packet, ipHeaderLength + 4, udpLength);
        System.arraycopy(dnsReply, 0, packet, ipHeaderLength + 8, dnsReply.length);
        long sum = VpnRelay.checksumSum(request.dstIp, 0, request.dstIp.length)
                + VpnRelay.checksumSum(request.srcIp, 0, request.srcIp.length)
                + 17 + udpLength + VpnRelay.checksumSum(packet, ipHeaderLength, udpLength);
        int checksum = ChecksumUtil.onesComplementFold(sum);
        // A computed zero goes out as 0xFFFF: a zero UDP checksum means none
        IpPacketParser.writeShort(packet, ipHeaderLength + 6, checksum == 0 ? 0xFFFF : checksum);
        writePacket(out, packet);
    }

    /** Writes one whole packet into the tunnel; writers on several threads take turns. */
    public final void writePacket(FileOutputStream out, byte[] packet) {
        synchronized (out) {
            try {
                out.write(packet);
            } catch (IOException ignored) {
            }
        }
    }

    /** Counts and logs one blocked flow or name. */
    public final void recordBlock(int uid, int port, String what, byte[] address) {
        ShieldState.hookCount.incrementAndGet();
        String where = "";
        try {
            if (address != null) {
                where = " " + InetAddress.getByAddress(address).getHostAddress();
            }
        } catch (Exception ignored) {
        }
        ShieldState.logEvent("[BLOCK:" + port + "] " + what + where);
    }

    /** Drops expired DNS answers and resolved addresses not seen for six hours. */
    public final void runMaintenance() {
        long now = SystemClock.elapsedRealtime();
        synchronized (dnsCache) {
            Iterator<Map.Entry<String, CachedReply>> it = dnsCache.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue().timestamp <= now) {
                    it.remove();
                }
            }
        }
        resolvedIps.values().removeIf(seen -> now - seen > 21600000L);
    }

    private static Notification buildNotification(Context ctx) {
        NotificationHelper.createChannels(ctx);
        return new Notification.Builder(ctx, "cs_shield")
                .setContentTitle("Shield on")
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setOngoing(true)
                .build();
    }
}
