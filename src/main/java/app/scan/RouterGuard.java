/*
 * Audits the router of the current Wi-Fi (or Ethernet) network. probeRouter finds the network's
 * IPv4 default gateway, tries the ports of PortTable.PORT_SERVICES on it (a full probe tries all,
 * a quick one only those whose finding is CRITICAL), resolves the DnsHijackDetector reference
 * names through the network and compares the answers with their known addresses, compares the
 * network's DNS servers and its neighbour table with what was stored for the same gateway, and
 * reads the wireless-debugging setting. The result is a Report, stored as the last router report;
 * an alarming report can raise an urgent notification. refreshMonitoring keeps a Wi-Fi network
 * callback (NetworkCallbackImpl kind 0) registered while the ULTIMATE router guard is on; that
 * callback schedules the probe (MultiTaskRunnable 9) on scheduler, throttled through statusCache.
 * Only the gateway the network reports is contacted.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.provider.Settings;

import apk.scan.DnsHijackDetector;
import apk.scan.DnsStatus;
import apk.scan.Finding;
import apk.scan.PortTable;
import apk.scan.Severity;
import app.firewall.LicenseChecker;
import app.firewall.NotificationHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RouterGuard {
    public static final RouterGuard INSTANCE = new RouterGuard();
    /** Runs the scheduled router probes, one at a time. */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IshtarGate-Router");
        t.setDaemon(true);
        return t;
    });
    /** Network -> time of its last scheduled probe (ms), for the six-hour throttle. */
    public static final ConcurrentHashMap statusCache = new ConcurrentHashMap();

    private static final int CONNECT_TIMEOUT_MS = 400;
    private static NetworkCallbackImpl monitor;

    private RouterGuard() {
    }

    /** The first Wi-Fi or Ethernet network that is not a VPN, or null. */
    public static Network findWifiNetwork(Context ctx) {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return null;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                return network;
            }
        }
        return null;
    }

    /** Null when the network has no IPv4 default gateway. */
    public static Report probeRouter(Context ctx, Network network, boolean notify, boolean full) {
        Context app = ctx.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        LinkProperties link = cm == null ? null : cm.getLinkProperties(network);
        if (link == null) {
            return null;
        }
        InetAddress gatewayAddress = null;
        for (RouteInfo route : link.getRoutes()) {
            if (route.isDefaultRoute() && route.getGateway() instanceof Inet4Address) {
                gatewayAddress = route.getGateway();
                break;
            }
        }
        if (gatewayAddress == null) {
            return null;
        }
        String gateway = gatewayAddress.getHostAddress();

        // Open ports on the gateway, each kind of finding once.
        LinkedHashSet<Finding> issues = new LinkedHashSet<>();
        for (Object entry : PortTable.PORT_SERVICES.entrySet()) {
            Map.Entry portEntry = (Map.Entry) entry;
            Finding finding = (Finding) portEntry.getValue();
            if (!full && finding.severity != Severity.CRITICAL) {
                continue;
            }
            if (issues.contains(finding)) {
                continue;
            }
            if (isPortOpen(network, gatewayAddress, (Integer) portEntry.getKey())) {
                issues.add(finding);
            }
        }

        DnsStatus dns = checkDns(network);

        SharedPreferences prefs = app.getSharedPreferences("renritec_prefs", 0);
        TreeSet<String> servers = new TreeSet<>();
        for (InetAddress server : link.getDnsServers()) {
            servers.add(server.getHostAddress());
        }
        String serverKey = String.join(",", servers);
        String storedServers = prefs.getString("router_dns_" + gateway, null);
        boolean dnsChanged = storedServers != null && !storedServers.equals(serverKey);

        Set<String> neighbours = readNeighbours(link.getInterfaceName(), gateway);
        Set<String> known = prefs.getStringSet("router_hosts_" + gateway, null);
        Set<String> newHosts = new LinkedHashSet<>();
        if (known != null) {
            for (String host : neighbours) {
                if (!known.contains(host)) {
                    newHosts.add(host);
                }
            }
        }
        boolean lanAlert = !newHosts.isEmpty();

        boolean adbWifi;
        try {
            adbWifi = Settings.Global.getInt(app.getContentResolver(), "adb_wifi_enabled", 0) == 1;
        } catch (Exception e) {
            adbWifi = false;
        }

        Report report = new Report(System.currentTimeMillis(), gateway, new ArrayList<>(issues), dns, dnsChanged, newHosts, lanAlert, neighbours.size(), adbWifi);
        SharedPreferences.Editor editor = prefs.edit().putString("router_dns_" + gateway, serverKey);
        if (!neighbours.isEmpty()) {
            TreeSet<String> all = new TreeSet<>(neighbours);
            if (known != null) {
                all.addAll(known);
            }
            editor.putStringSet("router_hosts_" + gateway, all);
        }
        editor.putString("router_last_report", toJson(report)).apply();

        if (notify && report.isAlarming()) {
            NotificationHelper.showUrgentAlert(app, app.getString(com.drasadex.renritec.R.string.router_check_02e9), buildAlertText(app, report));
        }
        return report;
    }

    /** One line per problem of the report; empty when it has none. */
    public static String buildAlertText(Context ctx, Report report) {
        List<String> lines = new ArrayList<>();
        String[] kinds = ctx.getResources().getStringArray(com.drasadex.renritec.R.array.router_open_port_kinds);
        for (Object o : report.issues) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.router_port_open_on, kinds[((Finding) o).ordinal()], report.gateway));
        }
        if (report.dns == DnsStatus.HIJACKED) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.router_dns_answers_point_to_other_addresses));
        } else if (report.dns == DnsStatus.BOGON) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.router_dns_answers_point_to_reserved_addresses));
        }
        if (report.dnsChanged) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.router_dns_servers_changed));
        }
        if (report.lanAlert) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.router_new_devices_on_the_network, String.join(", ", (Set<String>) report.newHosts)));
        }
        if (report.adbWifi) {
            lines.add(ctx.getString(com.drasadex.renritec.R.string.scan_wireless_adb_enabled));
        }
        return String.join("\n", lines);
    }

    /** The last stored router report, or null. */
    public static Report loadLastRouter(Context ctx) {
        String raw = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0).getString("router_last_report", null);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            List<Finding> issues = new ArrayList<>();
            JSONArray issueArray = json.getJSONArray("issues");
            for (int i = 0; i < issueArray.length(); i++) {
                issues.add(Finding.valueOf(issueArray.getString(i)));
            }
            Set<String> newHosts = new LinkedHashSet<>();
            JSONArray hostArray = json.getJSONArray("newHosts");
            for (int i = 0; i < hostArray.length(); i++) {
                newHosts.add(hostArray.getString(i));
            }
            return new Report(json.getLong("timestamp"), json.getString("gateway"), issues, DnsStatus.valueOf(json.getString("dns")),
                    json.getBoolean("dnsChanged"), newHosts, json.getBoolean("lanAlert"), json.getInt("hosts"), json.getBoolean("adbWifi"));
        } catch (Exception e) {
            return null;
        }
    }

    public static Report load(Context ctx) {
        return loadLastRouter(ctx);
    }

    /** Registers the router monitor while ult_router_guard is on and the licence is ULTIMATE. */
    public final synchronized void refreshMonitoring(Context ctx) {
        Context app = ctx.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return;
        }
        boolean wanted = app.getSharedPreferences("renritec_prefs", 0).getBoolean("ult_router_guard", true) && LicenseChecker.isUltimate(app);
        if (wanted && monitor == null) {
            NetworkCallbackImpl callback = new NetworkCallbackImpl(0, app);
            try {
                cm.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback);
                monitor = callback;
            } catch (Exception ignored) {
            }
        } else if (!wanted && monitor != null) {
            try {
                cm.unregisterNetworkCallback(monitor);
            } catch (Exception ignored) {
            }
            monitor = null;
            statusCache.clear();
        }
    }

    private static boolean isPortOpen(Network network, InetAddress gateway, int port) {
        try (Socket socket = network.getSocketFactory().createSocket()) {
            socket.connect(new InetSocketAddress(gateway, port), CONNECT_TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** UNKNOWN when no reference name resolves; BOGON or HIJACKED on a foreign answer. */
    private static DnsStatus checkDns(Network network) {
        boolean resolved = false;
        boolean bogon = false;
        boolean foreign = false;
        for (Object entry : ((Map) DnsHijackDetector.trustedResolvers).entrySet()) {
            Map.Entry resolver = (Map.Entry) entry;
            Set expected = (Set) resolver.getValue();
            InetAddress[] answers;
            try {
                answers = network.getAllByName((String) resolver.getKey());
            } catch (Exception e) {
                continue;
            }
            for (InetAddress answer : answers) {
                if (!(answer instanceof Inet4Address)) {
                    continue;
                }
                resolved = true;
                String ip = answer.getHostAddress();
                if (!expected.contains(ip)) {
                    if (DnsHijackDetector.isBogon(ip)) {
                        bogon = true;
                    } else {
                        foreign = true;
                    }
                }
            }
        }
        if (bogon) {
            return DnsStatus.BOGON;
        }
        if (foreign) {
            return DnsStatus.HIJACKED;
        }
        return resolved ? DnsStatus.CLEAN : DnsStatus.UNKNOWN;
    }

    /** Reachable neighbours on the interface from the ARP table, when the system lets it be read. */
    private static Set<String> readNeighbours(String iface, String gateway) {
        Set<String> hosts = new LinkedHashSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length >= 6 && !"0x0".equals(cols[2]) && (iface == null || iface.equals(cols[5])) && !cols[0].equals(gateway)) {
                    hosts.add(cols[0]);
                }
            }
        } catch (Exception ignored) {
        }
        return hosts;
    }

    private static String toJson(Report report) {
        try {
            JSONArray issues = new JSONArray();
            for (Object o : report.issues) {
                issues.put(((Finding) o).name());
            }
            JSONArray hosts = new JSONArray();
            for (Iterator it = report.newHosts.iterator(); it.hasNext(); ) {
                hosts.put(it.next());
            }
            return new JSONObject().put("timestamp", report.timestamp).put("gateway", report.gateway).put("issues", issues)
                    .put("dns", report.dns.name()).put("dnsChanged", report.dnsChanged).put("newHosts", hosts)
                    .put("lanAlert", report.lanAlert).put("hosts", report.hosts).put("adbWifi", report.adbWifi).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
