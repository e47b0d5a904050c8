/*
 * Assesses the device's security posture and condenses it into a score from 0 to 100 plus a sorted
 * list of findings. checkDeviceIntegrity probes one concern after another and adds a
 * PostureFinding for each problem it finds. The concerns are root traces, screen lock, debugging
 * settings, patch age, proxy, private DNS, Wi-Fi security, notification and file permissions, user
 * CA certificates, gateway changes and app tampering. It also reads shared state kept elsewhere:
 * ShieldState's start and VPN flags, and NetworkTransportMonitor's gateway change description, so
 * those must be current for the report to reflect them. Duplicate issues are dropped before each
 * remaining issue's weight is subtracted from 100.
 */
package app.scan;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.IterableUtils;
import collections.Lists;
import app.filter.IntegrityReport;
import app.filter.LicenseManager;
import math.MathUtils;
import apk.scan.HookFramework;
import notification.NotificationListenerPackages;
import support.ContextHelper;
import support.ListFactory;
import text.StringExtensions;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DeviceIntegrityChecker {

    /**
     * The presence of any one of these paths on disk is enough to flag root, and the scan stops at
     * the first hit.
     */
    public static final List suBinaryPaths = Lists.of(new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/app/Superuser.apk", "/data/adb/magisk"});

    public static final PostureReport checkDeviceIntegrity(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ArrayList findings = new ArrayList();
        boolean rootIndicatorFound = false;
        if (!suBinaryPaths.isEmpty()) {
            Iterator it = suBinaryPaths.iterator();
            while (it.hasNext()) {
                if (new File((String) it.next()).exists()) {
                    rootIndicatorFound = true;
                    break;
                }
            }
        }
        if (!rootIndicatorFound) {
            // Builds signed with test keys count as rooted too
            String tags = Build.TAGS;
            if (tags != null && StringUtils.contains(tags, "test-keys", false)) {
                rootIndicatorFound = true;
            }
        }
        // At most one ROOT_INDICATORS finding is added, however many indicators matched.
        if (rootIndicatorFound) {
            findings.add(new PostureFinding(PostureIssue.ROOT_INDICATORS, ""));
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        // A missing KeyguardManager skips this check rather than reporting a missing lock.
        if (keyguardManager != null && !keyguardManager.isDeviceSecure()) {
            findings.add(new PostureFinding(PostureIssue.NO_SCREEN_LOCK, ""));
        }
        ContentResolver contentResolver = context.getContentResolver();
        // The default of 0 means an absent setting is treated as disabled; only an exact value of
        // 1 counts.
        if (Settings.Global.getInt(contentResolver, "adb_enabled", 0) == 1) {
            findings.add(new PostureFinding(PostureIssue.ADB_ENABLED, ""));
        }
        if (Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1) {
            findings.add(new PostureFinding(PostureIssue.DEV_OPTIONS_ENABLED, ""));
        }
        Long patchAgeDays = null;
        // Age in days between today and the reported patch level. A missing or malformed patch
        // string makes parse throw, which leaves the age null, so no finding is raised.
        try {
            patchAgeDays = Long.valueOf(LocalDate.now().toEpochDay() - LocalDate.parse(Build.VERSION.SECURITY_PATCH).toEpochDay());
        } catch (Exception e) {
        }
        // The test is strictly more than 180 days: an age of 181 is reported with the patch string
        // as detail, and an age of 180 is not.
        if (patchAgeDays != null && patchAgeDays.longValue() > 180L) {
            findings.add(new PostureFinding(PostureIssue.OLD_SECURITY_PATCH, Build.VERSION.SECURITY_PATCH));
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        // Shared empty fallback, used when the network list cannot be read and when no debugger
        // entry is needed in the hook detail.
        List emptyList = EmptyLists.EMPTY;
        if (connectivityManager != null) {
            ProxyInfo defaultProxy = connectivityManager.getDefaultProxy();
            if (defaultProxy != null) {
                String host = defaultProxy.getHost();
                if (host != null && !StringUtils.isBlank(host)) {
                    findings.add(new PostureFinding(PostureIssue.PROXY_ACTIVE, host));
                }
            }
            List networks;
            try {
                // If getAllNetworks throws, both network-based checks below see an empty list and
                // add nothing.
                networks = ArrayUtils.toList(connectivityManager.getAllNetworks());
            } catch (Exception e) {
                networks = emptyList;
            }
            // LinkProperties reports a private DNS server name only when a specific hostname is
            // configured, so any non-null name means strict private DNS. Only the first name found
            // becomes the detail.
            if (Build.VERSION.SDK_INT >= 28) {
                ArrayList dnsServerNames = new ArrayList();
                Iterator networkIterator = networks.iterator();
                while (networkIterator.hasNext()) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties((Network) networkIterator.next());
                    String privateDnsServerName = linkProperties != null ? linkProperties.getPrivateDnsServerName() : null;
                    if (privateDnsServerName != null) {
                        dnsServerNames.add(privateDnsServerName);
                    }
                }
                String dnsServerName = (String) CollectionUtils.firstOrNull(dnsServerNames);
                if (dnsServerName != null) {
                    findings.add(new PostureFinding(PostureIssue.PRIVATE_DNS_STRICT, dnsServerName));
                }
            }
            if (Build.VERSION.SDK_INT >= 31) {
                ArrayList wifiFindings = new ArrayList();
                Iterator wifiIterator = networks.iterator();
                while (wifiIterator.hasNext()) {
                    Network network = (Network) wifiIterator.next();
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Transport 1 is Wi-Fi; networks of other transports and Wi-Fi networks
                    // without WifiInfo are skipped.
                    if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                        TransportInfo transportInfo = networkCapabilities.getTransportInfo();
                        WifiInfo wifiInfo = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
                        if (wifiInfo != null) {
                            // Security type 0 is open and 1 is WEP; other types add nothing.
                            // Several open networks each add a finding, which the deduplication
                            // below reduces to one.
                            int currentSecurityType = wifiInfo.getCurrentSecurityType();
                            if (currentSecurityType == 0) {
                                wifiFindings.add(new PostureFinding(PostureIssue.WIFI_OPEN, ""));
                            } else if (currentSecurityType == 1) {
                                wifiFindings.add(new PostureFinding(PostureIssue.WIFI_WEP, ""));
                            }
                        } else {
                            continue;
                        }
                    }
                }
                findings.addAll(wifiFindings);
            }
        }
        // Only an explicit FALSE triggers this finding; a null VPN state, or a service that never
        // started, adds nothing.
        if (ShieldState.started.get() && Intrinsics.areEqual(ShieldState.vpnActive, Boolean.FALSE)) {
            findings.add(new PostureFinding(PostureIssue.ALWAYS_ON_OFF, ""));
        }
        // The guard counts as off when this app's own package is absent from the notification
        // listener package list.
        if (!NotificationListenerPackages.getPackages(context).contains(context.getPackageName())) {
            findings.add(new PostureFinding(PostureIssue.NOTIFICATION_GUARD_OFF, ""));
        }
        // A result other than 0, the granted value, means notification posting is denied; this
        // check applies only from SDK 33.
        if (Build.VERSION.SDK_INT >= 33 && ContextHelper.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            findings.add(new PostureFinding(PostureIssue.NOTIFICATIONS_DENIED, ""));
        }
        FileAccess fileAccess = FileAccess.INSTANCE;
        // From SDK 30, file access means the all-files manager grant. Older releases check the
        // storage read permission instead, and both branches produce the same issue.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                findings.add(new PostureFinding(PostureIssue.FILE_ACCESS_MISSING, ""));
            }
        } else if (ContextHelper.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            findings.add(new PostureFinding(PostureIssue.FILE_ACCESS_MISSING, ""));
        }
        int userCaCount;
        try {
            // Aliases prefixed user: in the Android CA store are user-installed certificates, and
            // their count becomes the detail; for example, two such aliases give detail 2. Any
            // failure loading the store counts as zero.
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            userCaCount = 0;
            while (aliases.hasMoreElements()) {
                if (StringExtensions.startsWith(aliases.nextElement(), "user:", false)) {
                    userCaCount++;
                }
            }
        } catch (Exception e) {
            userCaCount = 0;
        }
        if (userCaCount > 0) {
            findings.add(new PostureFinding(PostureIssue.USER_CA_INSTALLED, String.valueOf(userCaCount)));
        }
        NetworkTransportMonitor monitor = NetworkTransportMonitor.INSTANCE;
        // Non-null only after NetworkTransportMonitor saw the gateway of the same Wi-Fi network
        // change, in the form old -> new.
        String gatewayChange = NetworkTransportMonitor.gatewayChangeDescription;
        if (gatewayChange != null) {
            findings.add(new PostureFinding(PostureIssue.GATEWAY_CHANGED, gatewayChange));
        }
        IntegrityReport integrityReport = LicenseManager.detectEnvironment(context);
        // A null signatureOk does not count as tampering; only an explicit FALSE or a debuggable
        // release build does.
        if (Intrinsics.areEqual(integrityReport.signatureOk, Boolean.FALSE) || integrityReport.debuggableRelease) {
            findings.add(new PostureFinding(PostureIssue.APP_TAMPERED, ""));
        }
        // The detail lists each detected hook framework's lowercase name, followed by debugger
        // when one is attached. A debugger alone still produces this finding, with debugger as the
        // detail.
        if (!integrityReport.hooks.isEmpty() || integrityReport.debuggerAttached) {
            ArrayList hookNames = new ArrayList(IterableUtils.sizeOf(integrityReport.hooks));
            Iterator hookIterator = integrityReport.hooks.iterator();
            while (hookIterator.hasNext()) {
                String name = ((HookFramework) hookIterator.next()).name().toLowerCase(Locale.ROOT);
                hookNames.add(name);
            }
            String join = CollectionUtils.join(CollectionUtils.concat(hookNames, integrityReport.debuggerAttached ? ListFactory.singletonListOf("debugger") : emptyList), null, null, null, null, 63);
            findings.add(new PostureFinding(PostureIssue.HOOKING_DETECTED, join));
        }
        try {
            // Failure here is swallowed so that the accessibility baseline sync never prevents the
            // report from being returned.
            AccessibilityWatcher.INSTANCE.syncBaseline(context);
        } catch (Exception e) {
        }
        // Keep only the first finding per issue
        HashSet seenIssues = new HashSet();
        ArrayList uniqueFindings = new ArrayList();
        Iterator findingIterator = findings.iterator();
        while (findingIterator.hasNext()) {
            Object next = findingIterator.next();
            // HashSet.add returns false for an issue already seen, so later findings of the same
            // issue are dropped while the original order is kept.
            if (seenIssues.add(((PostureFinding) next).issue)) {
                uniqueFindings.add(next);
            }
        }
        Iterator weightIterator = uniqueFindings.iterator();
        int totalWeight = 0;
        while (weightIterator.hasNext()) {
            totalWeight += ((PostureFinding) weightIterator.next()).issue.weight;
        }
        // The score is 100 minus the summed weights, clamped to 0..100: weights of 30 and 25 give
        // 45, while weights totalling 130 give 0.
        return new PostureReport(MathUtils.clamp(100 - totalWeight, 0, 100), CollectionUtils.sortedWith(uniqueFindings, new ReportComparator(4)));
    }
}
