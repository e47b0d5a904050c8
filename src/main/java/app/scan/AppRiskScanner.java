/*
 * Scores installed apps for spyware and malware risk and builds an AppRiskReport for each. Flags
 * come from threat-feed matches, permissions, special-access grants, manifest declarations, the
 * install source and an optional dex payload scan. scanInstalledPackages initializes
 * ThreatFeedStore, collects one SecurityProfile and calls assessPackage for each non-system
 * package other than this app. assessPackage first sums the weights of the flags gathered so far,
 * then adds fixed bonuses for combination rules, caps the score and maps it to a Severity. The
 * static package sets and the permission table are shared, read-only inputs to those rules.
 */
package app.scan;

import app.firewall.ActiveSecurityInspector;
import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.filter.ValueMapper;
import apk.scan.ApkScanner;
import apk.scan.IocIndex;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.drasadex.renritec.core.RustBridge;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import security.SecurityProfile;

/** App risk heuristics for installed packages. */
public abstract class AppRiskScanner {
    /**
     * Asks for requested permissions plus signer data: API 28 and later use the
     * signing-certificate flag that fills signingInfo, and earlier releases use the flag that
     * fills signatures, matching the branch in assessPackage.
     */
    public static final int packageQueryFlags = 4096 | (Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);

    /**
     * Together with messagingAppPackages, these names form the bucket that can skip the dex scan
     * and have its score clamped to 20. A listed package here qualifies when it comes from a store
     * or is preinstalled.
     */
    public static final Set<String> systemTransferPackages = L4.B_2.g(new String[]{"com.miui.huanji", "com.xiaomi.midrop", "cn.wps.xiaomi.abroad.lite", "com.miui.document", "com.sec.android.easyMover", "com.coloros.backuprestore", "com.oneplus.backuprestore", "com.hicloud.android.clone", "com.xiaomi.mipicks", "com.xiaomi.market", "com.xiaomi.discover", "com.miui.virtualsim", "com.xiaomi.scanner", "com.xiaomi.smarthome", "com.miui.calculator", "com.miui.compass", "com.miui.weather2", "com.miui.notes", "com.miui.player", "com.miui.videoplayer", "com.mi.globalbrowser", "com.xiaomi.glgm", "com.xiaomi.payment", "com.mipay.wallet.in", "com.miui.securitycenter"});

    /**
     * Second bucket: unlike systemTransferPackages, membership lowers the score only when the
     * installer is in appStorePackages, never for a preinstalled copy alone.
     */
    public static final Set<String> messagingAppPackages = L4.B_2.g(new String[]{"com.truecaller", "com.google.android.apps.messaging", "com.whatsapp", "com.whatsapp.w4b", "org.telegram.messenger", "org.thunderdog.challegram", "com.viber.voip", "com.instagram.android", "com.instagram.lite", "com.instagram.barcelona", "com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.facebook.mlite", "com.zhiliaoapp.musically", "com.ss.android.ugc.trill", "com.snapchat.android", "com.twitter.android", "com.discord", "com.google.android.youtube", "com.linkedin.android", "us.zoom.videomeetings", "com.microsoft.teams", "com.reddit.frontpage"});

    /**
     * Installer names counted as stores. Any other installer, or none, makes notFromStore true,
     * which unlocks SIDELOADED, BANKER_COMBO, the looser dex rule and the 100 score cap.
     */
    public static final Set<String> appStorePackages = L4.B_2.g(new String[]{
            "com.android.vending", "com.sec.android.app.samsungapps", "com.huawei.appmarket",
            "com.xiaomi.mipicks", "com.xiaomi.market", "com.xiaomi.discover",
            "com.heytap.market", "com.oppo.market", "com.vivo.appstore", "com.amazon.venezia"});

    /**
     * Each pair maps a runtime permission to the flag that is added only when
     * requestedPermissionsFlags marks it granted, not merely requested.
     */
    public static final List<K4.g_2> dangerousPermissionFlags = L4.n_2.f(new K4.g_2[]{
            new K4.g_2("android.permission.READ_SMS", RiskFlag.READ_SMS_GRANTED),
            new K4.g_2("android.permission.RECEIVE_SMS", RiskFlag.RECEIVE_SMS_GRANTED),
            new K4.g_2("android.permission.READ_CALL_LOG", RiskFlag.CALL_LOG_GRANTED),
            new K4.g_2("android.permission.ACCESS_BACKGROUND_LOCATION", RiskFlag.BACKGROUND_LOCATION_GRANTED),
            new K4.g_2("android.permission.RECORD_AUDIO", RiskFlag.MICROPHONE_GRANTED),
            new K4.g_2("android.permission.CAMERA", RiskFlag.CAMERA_GRANTED)
    });

    /**
     * Builds one report. malwareFlags seed the flag set, and indicatorMatchedSurface forces the
     * dex scan when no other trigger applies. Any Throwable, checked or not, leaves unchanged
     * through rethrow.
     */
    public static AppRiskReport assessPackage(Context ctx, PackageInfo pkg, SecurityProfile profile, List<? extends RiskFlag> malwareFlags, boolean indicatorMatchedSurface) {
        try {
            Y4.i.e(ctx, "ctx");
            PackageManager pm = ctx.getPackageManager();
            String packageName = pkg.packageName;
            Y4.i.d(packageName, "packageName");
            // LinkedHashSet keeps insertion order and drops duplicate flags, so each flag's weight
            // counts at most once in the score sum.
            Set flags = new LinkedHashSet();
            flags.addAll(malwareFlags);
            ThreatFeedStore feed = ThreatFeedStore.INSTANCE;
            List<String> digests = SecurityGuard.getSignerHashes(pkg);
            List digests2 = L4.w_2.g;
            Signature[] signers = null;
            // On API 28 and later, a multi-signer app yields its current signers and a
            // single-signer app its whole rotation history, so past certificates can match the
            // feed too.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = pkg.signingInfo;
                if (signingInfo != null) {
                    signers = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                }
            } else {
                signers = pkg.signatures;
            }
            if (signers != null) {
                ArrayList fingerprints = new ArrayList(signers.length);
                for (Signature signature : signers) {
                    // Each signer is hashed with SHA-1 and rendered through ValueMapper(13) before
                    // it joins the candidates.
                    byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
                    Y4.i.d(digest, "digest(...)");
                    fingerprints.add(L4.l_2.r(digest, new ValueMapper(13)));
                }
                digests2 = L4.m_2.F(L4.m_2.I(fingerprints));
            }
            List<String> candidates = L4.m_2.w(digests, digests2);
            IocIndex iocIndex = feed.iocIndex;
            // A package-name match wins. Only when it misses are the signer hashes looked up,
            // lowercased, in byHash, and the first hit gives the family.
            String family = (String) iocIndex.pMap.get(packageName);
            if (family == null) {
                Iterator<String> it = candidates.iterator();
                while (true) {
                    // Resetting family on every pass leaves it null when the iterator ends without
                    // a hit.
                    family = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    String candidate = it.next();
                    Map<String, String> map = iocIndex.cMap;
                    String lowerCase = candidate.toLowerCase(Locale.ROOT);
                    Y4.i.d(lowerCase, "toLowerCase(...)");
                    String str = (String) map.get(lowerCase);
                    if (str != null) {
                        family = str;
                        break;
                    }
                }
            }
            if (family != null) {
                flags.add(RiskFlag.KNOWN_STALKERWARE);
            }
            String[] requested = pkg.requestedPermissions;
            // The classifier sees every requested permission, granted or not; a null array is sent
            // as empty.
            boolean aiLikelyMalicious = SettingsStore.instance.classifyApk(ctx, L4.l_2.s(requested == null ? new String[0] : requested));
            if (aiLikelyMalicious) {
                flags.add(RiskFlag.AI_MALWARE_LIKELY);
            }
            String[] perms = pkg.requestedPermissions;
            if (perms == null) {
                perms = new String[0];
            }
            int[] flagsArr = pkg.requestedPermissionsFlags;
            if (flagsArr == null) {
                flagsArr = new int[0];
            }
            Set granted = new HashSet();
            int size = perms.length;
            for (int i = 0; i < size; i++) {
                // Bit 2 of requestedPermissionsFlags marks a grant. The bounds check treats any
                // permissions past the end of a shorter flags array as not granted.
                if (i < flagsArr.length && (flagsArr[i] & 2) != 0) {
                    granted.add(perms[i]);
                }
            }
            for (K4.g_2 entry : dangerousPermissionFlags) {
                String permission = (String) entry.g;
                RiskFlag flag = (RiskFlag) entry.h;
                if (granted.contains(permission)) {
                    flags.add(flag);
                }
            }
            // The overlay and install-packages flags need only the request, not a grant.
            if (L4.l_2.d(perms, "android.permission.SYSTEM_ALERT_WINDOW")) {
                flags.add(RiskFlag.REQUESTS_OVERLAY);
            }
            if (L4.l_2.d(perms, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                flags.add(RiskFlag.REQUESTS_INSTALL_PACKAGES);
            }
            // Active grants come from the SecurityProfile sets passed in, not from this package's
            // manifest.
            if (((Set) profile.accessibilityPackages).contains(packageName)) {
                flags.add(RiskFlag.ACCESSIBILITY_ENABLED);
            }
            if (((Set) profile.notificationPackages).contains(packageName)) {
                flags.add(RiskFlag.NOTIFICATION_ACCESS_ENABLED);
            }
            if (((Set) profile.adminPackages).contains(packageName)) {
                flags.add(RiskFlag.DEVICE_ADMIN_ACTIVE);
            }
            try {
                // Flags 6 request the services and receivers arrays. A failure here only skips the
                // declaration checks below and keeps the flags gathered so far.
                PackageInfo manifest = pm.getPackageInfo(packageName, 6);
                ServiceInfo[] serviceInfoArr = manifest.services;
                Set servicePerms = L4.y.g;
                if (serviceInfoArr != null) {
                    ArrayList perms2 = new ArrayList();
                    for (ServiceInfo si : serviceInfoArr) {
                        ServiceInfo serviceInfo = si;
                        String str2 = serviceInfo.permission;
                        if (str2 != null) {
                            perms2.add(str2);
                        }
                    }
                    Set<String> hashSet = L4.m_2.J(perms2);
                    servicePerms = hashSet;
                }
                ActivityInfo[] receiverInfoArr = manifest.receivers;
                Set receiverPerms = L4.y.g;
                if (receiverInfoArr != null) {
                    ArrayList perms3 = new ArrayList();
                    for (ActivityInfo ri : receiverInfoArr) {
                        ActivityInfo activityInfo = ri;
                        String str3 = activityInfo.permission;
                        if (str3 != null) {
                            perms3.add(str3);
                        }
                    }
                    Set<String> hashSet2 = L4.m_2.J(perms3);
                    receiverPerms = hashSet2;
                }
                // Declaration flags are added only when the matching active flag is absent, so an
                // app with accessibility on gets ACCESSIBILITY_ENABLED but not also
                // DECLARES_ACCESSIBILITY_SERVICE. The VPN check has no active counterpart.
                if (servicePerms.contains("android.permission.BIND_ACCESSIBILITY_SERVICE") && !flags.contains(RiskFlag.ACCESSIBILITY_ENABLED)) {
                    flags.add(RiskFlag.DECLARES_ACCESSIBILITY_SERVICE);
                }
                if (servicePerms.contains("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && !flags.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED)) {
                    flags.add(RiskFlag.DECLARES_NOTIFICATION_LISTENER);
                }
                if (servicePerms.contains("android.permission.BIND_VPN_SERVICE")) {
                    flags.add(RiskFlag.DECLARES_VPN_SERVICE);
                }
                if (receiverPerms.contains("android.permission.BIND_DEVICE_ADMIN") && !flags.contains(RiskFlag.DEVICE_ADMIN_ACTIVE)) {
                    flags.add(RiskFlag.DECLARES_DEVICE_ADMIN);
                }
            } catch (Exception e) {
                // Manifest components unavailable: skip the declaration checks.
            }
            // Only flags present at this point add their weight. Every flag added later adds
            // instead the fixed amount written beside it.
            int score = 0;
            Iterator it2 = flags.iterator();
            while (it2.hasNext()) {
                score += ((RiskFlag) it2.next()).score;
            }
            Set TRUSTED_INSTALLERS = InstallerUtils.trustedInstallers;
            Y4.i.b(pm);
            String installer = InstallerUtils.getInstallerName(pm, packageName);
            // A null installer counts as not from a store.
            boolean notFromStore = installer == null || !appStorePackages.contains(installer);
            // Each bonus feeds the next threshold. Example: weights summing to 18 on a non-store
            // app give SIDELOADED and 38; with no launch intent that passes 25, so HIDDEN_ICON
            // follows and the score becomes 63.
            if (notFromStore && score >= 18) {
                flags.add(RiskFlag.SIDELOADED);
                score += 20;
            }
            boolean hasSpyCapability = flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) || flags.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED);
            // A missing launch intent counts only with a score of 25 or more, or with an active
            // accessibility or notification grant.
            boolean isHiddenLauncher = pm.getLaunchIntentForPackage(packageName) == null;
            if (isHiddenLauncher && (score >= 25 || hasSpyCapability)) {
                flags.add(RiskFlag.HIDDEN_ICON);
                score += 25;
            }
            boolean hasSmsAccess = flags.contains(RiskFlag.READ_SMS_GRANTED) || flags.contains(RiskFlag.RECEIVE_SMS_GRANTED);
            // SMS read or receive, plus either a spy grant or an overlay request, forms the OTP
            // rule.
            if (hasSmsAccess && (hasSpyCapability || flags.contains(RiskFlag.REQUESTS_OVERLAY))) {
                flags.add(RiskFlag.OTP_THEFT_COMBO);
                score += 25;
            }
            // Needs both a non-store install and active accessibility, plus overlay, SMS or
            // notification access.
            if (notFromStore && flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) && (flags.contains(RiskFlag.REQUESTS_OVERLAY) || hasSmsAccess || flags.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED))) {
                flags.add(RiskFlag.BANKER_COMBO);
                score += 40;
            }
            // Notification access with active device admin adds no points, but it counts as a
            // fired rule for the score cap below.
            boolean notificationAdminCombo = flags.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED) && flags.contains(RiskFlag.DEVICE_ADMIN_ACTIVE);
            ApplicationInfo applicationInfo = pkg.applicationInfo;
            String sourceDir = applicationInfo != null ? applicationInfo.sourceDir : null;
            boolean trustedDevBucket = systemTransferPackages.contains(packageName) || messagingAppPackages.contains(packageName);
            ApplicationInfo applicationInfo2 = pkg.applicationInfo;
            // Application flag bit 1 marks a system app.
            boolean isFactorySystem = ((applicationInfo2 != null ? applicationInfo2.flags : 0) & 1) != 0;
            boolean hasControlCapability = flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) || flags.contains(RiskFlag.DEVICE_ADMIN_ACTIVE);
            // Listed packages from a store skip the dex scan unless they hold accessibility or
            // device admin.
            boolean skipDexOnTrustedFamily = trustedDevBucket && !notFromStore && !hasControlCapability;
            boolean skipDex = sourceDir == null || g5.h_2.x(sourceDir) || isFactorySystem || skipDexOnTrustedFamily;
            if (!skipDex) {
                // The walk runs only for a non-store install, a score of 15 or more before any dex
                // bonus, a caller-reported indicator match, or a control grant.
                if (notFromStore || score >= 15 || indicatorMatchedSurface || hasControlCapability) {
                    g5.f_2 entryPattern = ApkScanner.DEX_PATTERN;
                    File apkFile = new File(sourceDir);
                    int dexHits = 0;
                    if (apkFile.isFile() && apkFile.canRead()) {
                        try (ZipFile zip = new ZipFile(apkFile)) {
                            Enumeration<? extends ZipEntry> entries = zip.entries();
                            int bytesRead = 0;
                            int entryCount = 0;
                            // Bounded walk: at most 20000 entries and 24 MiB of payload in total.
                            while (entries.hasMoreElements() && entryCount < 20000 && bytesRead < 25165824) {
                                // entryCount counts every entry, directories included, while
                                // bytesRead grows only with payloads actually read from entries
                                // matching dexEntryPattern.
                                entryCount++;
                                ZipEntry entry = entries.nextElement();
                                if (entry.isDirectory()) {
                                    continue;
                                }
                                String name = entry.getName();
                                Y4.i.d(name, "getName(...)");
                                String lowerName = name.toLowerCase(Locale.ROOT);
                                Y4.i.d(lowerName, "toLowerCase(...)");
                                // Names are lowercased before they are matched against
                                // dexEntryPattern.
                                if (!entryPattern.d(lowerName)) {
                                    continue;
                                }
                                // Each entry reads at most 8 MiB and never past the 24 MiB total;
                                // for example, after 20 MiB has been read, the next limit is 4
                                // MiB.
                                int limit = Math.min(8388608, 25165824 - bytesRead);
                                byte[] payload;
                                try (InputStream input = zip.getInputStream(entry)) {
                                    Y4.i.b(input);
                                    payload = ApkScanner.readUpTo(input, limit);
                                }
                                bytesRead += payload.length;
                                // Empty payloads are not sent to scanDexPayload. Each result is
                                // ORed in, so a bit set by any entry stays set.
                                if (payload.length != 0) {
                                    dexHits |= RustBridge.INSTANCE.scanDexPayload(payload);
                                }
                            }
                        } catch (Exception e) {
                            // Unreadable archive: keep the hits found so far.
                        }
                    }
                    // Bits 1 and 2 each map straight to a flag with its own bonus.
                    if ((dexHits & 1) != 0) {
                        flags.add(RiskFlag.DEX_TELEGRAM_OTP_STEALER);
                        score += 65;
                    }
                    if ((dexHits & 2) != 0) {
                        flags.add(RiskFlag.DEX_DISCORD_WEBHOOK);
                        score += 50;
                    }
                    // Mask 124 keeps bits 4 through 64 as the cluster, and mask 12 tests bits 4
                    // and 8 for hasNetworkExfil.
                    int cluster = dexHits & 124;
                    boolean hasNetworkExfil = (dexHits & 12) != 0;
                    // Non-store apps need two cluster bits plus exfil, a spy grant or SMS; store
                    // apps need three bits plus accessibility or SMS. Example: dexHits 12 on a
                    // sideloaded app gives two cluster bits and hasNetworkExfil, so the combo
                    // fires; the same hits from a store never do.
                    if (notFromStore ? Integer.bitCount(cluster) >= 2 && (hasNetworkExfil || hasSpyCapability || hasSmsAccess) : Integer.bitCount(cluster) >= 3 && (flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) || hasSmsAccess)) {
                        flags.add(RiskFlag.DEX_SPYWARE_COMBO);
                        score += 45;
                    }
                }
            }
            // These indicators only decide the score cap. spyBehaviorCombo adds active
            // accessibility combined with a non-store install, SMS, overlay, notification access
            // or device admin.
            boolean criticalIndicator = flags.contains(RiskFlag.KNOWN_MALWARE_HASH) || flags.contains(RiskFlag.KNOWN_BAD_CERTIFICATE) || flags.contains(RiskFlag.KNOWN_STALKERWARE) || flags.contains(RiskFlag.OTP_THEFT_COMBO) || flags.contains(RiskFlag.BANKER_COMBO) || flags.contains(RiskFlag.DEX_TELEGRAM_OTP_STEALER) || flags.contains(RiskFlag.DEX_DISCORD_WEBHOOK) || flags.contains(RiskFlag.DEX_SPYWARE_COMBO) || notificationAdminCombo || flags.contains(RiskFlag.HIDDEN_ICON);
            boolean spyBehaviorCombo = flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) && (notFromStore || hasSmsAccess || flags.contains(RiskFlag.REQUESTS_OVERLAY) || flags.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED) || flags.contains(RiskFlag.DEVICE_ADMIN_ACTIVE));
            boolean malwareRuleFired = criticalIndicator || spyBehaviorCombo;
            // A narrower set, used only to block the trusted-package clamp.
            boolean incorporatedIndicator = flags.contains(RiskFlag.KNOWN_MALWARE_HASH) || flags.contains(RiskFlag.KNOWN_BAD_CERTIFICATE) || flags.contains(RiskFlag.KNOWN_STALKERWARE) || flags.contains(RiskFlag.DEX_TELEGRAM_OTP_STEALER) || flags.contains(RiskFlag.DEX_DISCORD_WEBHOOK);
            // Store apps with no fired rule are capped at 55, so they can reach MEDIUM but never
            // HIGH; for example, 80 becomes 55.
            int scoreCap = !notFromStore && !malwareRuleFired ? 55 : 100;
            if (score > scoreCap) {
                score = scoreCap;
            }
            ApplicationInfo applicationInfo3 = pkg.applicationInfo;
            int infoFlags = applicationInfo3 != null ? applicationInfo3.flags : 0;
            // Bit 1 marks a system app and bit 128 an updated system app; either counts as
            // preinstalled.
            boolean isSystemPreinstalled = (infoFlags & 1) != 0 || (infoFlags & 128) != 0;
            boolean betterDeviceProtectionSensitive = flags.contains(RiskFlag.ACCESSIBILITY_ENABLED) || flags.contains(RiskFlag.DEVICE_ADMIN_ACTIVE) || flags.contains(RiskFlag.BANKER_COMBO);
            boolean trustedPkg = systemTransferPackages.contains(packageName) && (isSystemPreinstalled || !notFromStore) || (!notFromStore && messagingAppPackages.contains(packageName));
            // A listed package with no incorporated indicator and no accessibility, admin or
            // banker flag is clamped to 20, which maps to LOW.
            if (!incorporatedIndicator && !betterDeviceProtectionSensitive && trustedPkg) {
                score = Math.min(score, 20);
            }
            String label = packageName;
            try {
                ApplicationInfo applicationInfo4 = pkg.applicationInfo;
                if (applicationInfo4 != null) {
                    label = pm.getApplicationLabel(applicationInfo4).toString();
                    if (label == null) {
                        label = pkg.packageName;
                        Y4.i.d(label, "packageName");
                    }
                } else {
                    String str5 = pkg.packageName;
                    Y4.i.d(str5, "packageName");
                    label = str5;
                }
            } catch (Exception e2) {
                // Any failure reading the label falls back to the package name.
                label = packageName;
            }
            // Severity is LOW below 40, MEDIUM from 40 to 69 and HIGH from 70 up; for example, 55
            // is MEDIUM. Flags are ordered with ReportComparator(0), and the matched family, or
            // null, goes into the report.
            return new AppRiskReport(packageName, label, score, (score < 70 ? (score < 40 ? 1 : 0) : 0) != 0 ? Severity.LOW : score < 70 ? Severity.MEDIUM : Severity.HIGH, L4.m_2.A(flags, new ReportComparator(0)), notFromStore, family);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * initialize must run first because assessPackage reads the feed's iocIndex. The single
     * SecurityProfile is shared across all packages.
     */
    public static List<AppRiskReport> scanInstalledPackages(Context ctx) {
        Y4.i.e(ctx, "ctx");
        ThreatFeedStore.INSTANCE.initialize(ctx);
        PackageManager pm = ctx.getPackageManager();
        SecurityProfile profile = ActiveSecurityInspector.collectSecurityProfile(ctx);
        ArrayList report = new ArrayList();
        List<PackageInfo> pkgs = pm.getInstalledPackages(packageQueryFlags);
        Y4.i.d(pkgs, "getInstalledPackages(...)");
        for (PackageInfo pi : pkgs) {
            PackageInfo pkg = pi;
            ApplicationInfo applicationInfo = pkg.applicationInfo;
            // Skips apps without ApplicationInfo, those with the system flag, and this app itself.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 0 && !Y4.i.a(pkg.packageName, ctx.getPackageName())) {
                // indicatorMatchedSurface is false here, so the dex walk depends on the install
                // source, the score or a control grant.
                report.add(assessPackage(ctx, pkg, profile, L4.w_2.g, false));
            }
        }
        // Reports are ordered with ReportComparator(1).
        return L4.m_2.A(report, new ReportComparator(1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
