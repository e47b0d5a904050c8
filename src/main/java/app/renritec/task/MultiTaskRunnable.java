/*
 * Runs one of many small deferred actions through a single Runnable, chosen by an integer opcode,
 * with two untyped objects as its inputs. Each branch of run() casts receiver and payload to the
 * types it needs and calls into them. The largest branch, opcode 7, is a whole device scan:
 * package risk checks, device posture and wireless ADB checks, a file sweep, and, for licensed
 * users, router and Bluetooth audits. It reports progress through DeviceScanner and shares its
 * stop and running flags with it. Other branches forward camera-surface, lifecycle,
 * work-scheduling, typeface and startup callbacks.
 */
package app.renritec.task;

import A.a_2;
import A.e_2;
import A.f0_2;
import A.i0_2;
import A.k_2;
import A.m0_2;
import A.v0_2;

import app.firewall.ActiveSecurityInspector;
import app.firewall.FutureAdapter;
import app.firewall.LicenseChecker;
import app.firewall.ResourceLabels;
import app.firewall.SingletonProvider;
import app.firewall.VpnServiceController;

import app.scan.AppRiskReport;
import app.scan.AppRiskScanner;
import app.scan.BlocklistFeeds;
import app.scan.BluetoothGuard;
import app.scan.DeferredTask2;
import app.scan.DeviceIntegrityChecker;
import app.scan.DeviceScanner;
import app.scan.FileScanner;
import app.scan.Finding;
import app.scan.PostureFinding;
import app.scan.Report;
import app.scan.RouterGuard;
import app.scan.ScanCache;
import app.scan.FileScanCallback;
import app.scan.ScanMode;
import app.scan.ScanResult;
import app.scan.ScanState;
import app.scan.SecurityGuard;
import app.scan.Severity2;

import apk.scan.ThreatCategory;

import app.render.SurfaceReleaser;

import app.filter.SharedObjectFactory;

import security.SecurityProfile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Network;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.work.ConstraintTrackingWorker;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.BootAutoStartReceiver;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Immutable once built, so an instance can be posted to any executor or handler and run later.
 * Nothing here checks that receiver and payload match the opcode: a mismatch fails only when run()
 * reaches its cast, with a ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Chooses the branch in run(); 0 to 28 have their own cases, and any other value, negative
     * ones included, goes to the default branch.
     */
    public final int opcode;
    /**
     * The object the chosen action works on; each branch casts it to its own type.
     */
    public final Object receiver;
    public final Object payload;

    /**
     * The arguments come in the order receiver, opcode, payload, which is not the order the fields
     * are declared in, so check call sites against this signature.
     */
    public MultiTaskRunnable(Object receiver, int opcode, Object payload) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls through into the next one.
        switch (this.opcode) {
            case 0: {
                e_2 owner = (e_2) this.receiver;
                ((C.Y_2) this.payload).e(owner);
                return;
            }
            // The receiver must not be null. The payload is optional and gets the same h() call
            // only when it is present.
            case 1: {
                ((m0_2) this.receiver).h();
                m0_2 second = (m0_2) this.payload;
                if (second != null) {
                    second.h();
                }
                return;
            }
            case 2: {
                f0_2 owner = (f0_2) this.receiver;
                ((C.Y_2) this.payload).e(owner);
                return;
            }
            case 3:
                ((i0_2) this.receiver).m((v0_2) this.payload);
                return;
            case 4:
                ((androidx.lifecycle.F_2) ((Q2.e_2) this.receiver).h).i((C.c0_2) this.payload);
                return;
            case 5: {
                C.c0_2 observer = (C.c0_2) this.receiver;
                // The update is forwarded only while the observer's g flag is set; once it is
                // cleared, late updates are dropped.
                if (observer.g.get()) {
                    C.d0_2 update = (C.d0_2) this.payload;
                    // getClass() throws a NullPointerException here if the update is null, before
                    // its field is read.
                    update.getClass();
                    C.y value = update.a;
                    observer.h.p(value);
                }
                return;
            }
            case 6: {
                Context context = (Context) this.receiver;
                // This is the pending result of an asynchronous broadcast. The finally block below
                // finishes it on the normal path and on the exception path alike, so the broadcast
                // is never left open.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.payload;
                int ignored = BootAutoStartReceiver.NONE;
                try {
                    // Blocks this thread for two seconds before the VPN start command goes out.
                    // This must run off the main thread.
                    SystemClock.sleep(2000L);
                    Set serviceEntries = DnsVpnFirewallService.ENTRIES;
                    VpnServiceController.sendVpnCommand(context, "com.drasadex.renritec.VPN_START");
                    return;
                } catch (Exception unused) {
                    return;
                } finally {
                    pendingResult.finish();
                }
            }
            case 7: {
                try {
                    // Lowers this thread's priority so the long scan competes less with foreground
                    // work; a failure to change it is ignored.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable unused) {
                }
                final Context context = (Context) this.receiver;
                // The running and stop flags and the report store are static state shared with
                // DeviceScanner. Every exit path below clears runningFlag, and stopFlag is only
                // read here.
                final AtomicBoolean runningFlag = DeviceScanner.scanRunning;
                final k5.I_2 events = DeviceScanner.reportStore;
                final AtomicBoolean stopFlag = DeviceScanner.scanStopped;
                final long startTime = System.currentTimeMillis();
                ArrayList issues = new ArrayList<Finding>();
                Y4.r_2 scannedFiles = new Y4.r_2();
                Y4.r_2 totalApps = new Y4.r_2();
                // Decides whether the router and Bluetooth audits run after the file phase.
                boolean premium = LicenseChecker.isUltimate(context);
                ScanMode scanMode = (ScanMode) this.payload;
                try {
                    // Only a full scan refreshes the blocklist feeds first, reporting 1% progress;
                    // a failed sync is ignored and the scan goes on with whatever feeds are
                    // already stored.
                    if (scanMode == ScanMode.FULL) {
                        String fetchStatus = context.getString(R.string.scan_status_fetch_intelligence);
                        Y4.i.d(fetchStatus, "getString(...)");
                        DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, fetchStatus, 1);
                        try {
                            BlocklistFeeds.syncFeeds(context);
                        } catch (Throwable unused) {
                        }
                    }
                    String fingerprintStatus = context.getString(R.string.scan_status_fingerprint_system);
                    Y4.i.d(fingerprintStatus, "getString(...)");
                    DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, fingerprintStatus, 3);
                    // Progress budget for the package phase. A full scan gives it 45 points and
                    // leaves more room later for feeds and files; other modes give it 55.
                    int basePercent = scanMode == ScanMode.FULL ? 45 : 55;
                    // Starting list that stays in use when the installed-app query below throws.
                    List apps = L4.w_2.g;
                    // Every mode except QUICK checks installed apps one by one. QUICK takes the
                    // batch result from AppRiskScanner instead.
                    if (scanMode != ScanMode.QUICK) {
                        PackageManager packageManager = context.getPackageManager();
                        try {
                            Iterable installedApplications = packageManager.getInstalledApplications(0);
                            Y4.i.d(installedApplications, "getInstalledApplications(...)");
                            ArrayList thirdPartyApps = new ArrayList();
                            Iterator installedIterator = installedApplications.iterator();
                            while (installedIterator.hasNext()) {
                                Object next = installedIterator.next();
                                ApplicationInfo applicationInfo = (ApplicationInfo) next;
                                // Skip this app itself and system or updated-system apps
                                if (!Y4.i.a(applicationInfo.packageName, context.getPackageName())
                                        && (applicationInfo.flags & 129) == 0) {
                                    thirdPartyApps.add(next);
                                }
                            }
                            apps = thirdPartyApps;
                        } catch (Exception unused) {
                        }
                        // Collected once and shared by every package check. It stays null when
                        // collection fails, and the scans still run with it.
                        SecurityProfile securityProfile = null;
                        try {
                            securityProfile = ActiveSecurityInspector.collectSecurityProfile(context);
                        } catch (Throwable unused) {
                        }
                        String feedVersion = ScanCache.feedVersionKey(context);
                        // index counts apps taken from the iterator, including one taken just
                        // before a stop request breaks the loop.
                        Iterator appIterator = apps.iterator();
                        int index = 0;
                        while (appIterator.hasNext()) {
                            index++;
                            ApplicationInfo applicationInfo = (ApplicationInfo) appIterator.next();
                            if (stopFlag.get()) {
                                break;
                            }
                            AppRiskReport report;
                            try {
                                String packageName = applicationInfo.packageName;
                                Y4.i.d(packageName, "packageName");
                                // Any throw or null result is turned into a null report, so one
                                // failing package never ends the loop.
                                ScanResult scanResult = SecurityGuard.scanPackage(context, packageName, true, securityProfile, feedVersion);
                                if (scanResult != null) {
                                    report = scanResult.report;
                                } else {
                                    report = null;
                                }
                            } catch (Throwable unused) {
                                report = null;
                            }
                            DeviceScanner.addIssue(issues, context, report);
                            // Counts scanned packages and pauses 6 ms after every tenth one,
                            // spacing out the checks.
                            if (++scannedFiles.g % 10 == 0) {
                                try {
                                    Thread.sleep(6L);
                                } catch (InterruptedException unused) {
                                }
                            }
                            String packageStatus = context.getString(R.string.scan_status_inspecting_packages, Integer.valueOf(scannedFiles.g), Integer.valueOf(apps.size()));
                            Y4.i.d(packageStatus, "getString(...)");
                            // Progress grows linearly with the loop. Example: full scan, 20 apps,
                            // index 10: 45*10/20+3 = 25%. Math.max keeps an empty list from
                            // dividing by zero.
                            DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, packageStatus, basePercent * index / Math.max(1, apps.size()) + 3);
                        }
                        // Runs after the loop, even when a stop request broke it early, so checks
                        // finished so far stay in the cache.
                        ScanCache.INSTANCE.saveCache(context);
                    } else {
                        // If the batch scan throws, the starting list is kept and its elements are
                        // cast to AppRiskReport in the loop below.
                        try {
                            apps = AppRiskScanner.scanInstalledPackages(context);
                        } catch (Throwable unused) {
                        }
                        // In quick mode every package counts as scanned at once, so the status
                        // line shows n of n.
                        scannedFiles.g = apps.size();
                        Iterator reportIterator = apps.iterator();
                        while (reportIterator.hasNext()) {
                            DeviceScanner.addIssue(issues, context, (AppRiskReport) reportIterator.next());
                        }
                        String packageStatus = context.getString(R.string.scan_status_inspecting_packages, Integer.valueOf(scannedFiles.g), Integer.valueOf(scannedFiles.g));
                        Y4.i.d(packageStatus, "getString(...)");
                        DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, packageStatus, basePercent + 3);
                    }
                    // First stop checkpoint, between the package phase and the file phase. It
                    // publishes a final 100% state and clears the running flag before leaving.
                    if (stopFlag.get()) {
                        boolean stopped = stopFlag.get();
                        int scannedCount = scannedFiles.g;
                        int totalCount = totalApps.g;
                        List hosts = DeviceScanner.collectHosts(issues);
                        long elapsed = System.currentTimeMillis() - startTime;
                        // The final state always carries 100% and the hosts taken from the
                        // findings; the stopped field tells a cancelled scan apart from a finished
                        // one.
                        events.i(null, new ScanState(false, scanMode, "", 100, scannedCount, totalCount, hosts, true, elapsed, stopped));
                        runningFlag.set(false);
                        return;
                    }
                    String filesStatus = context.getString(R.string.scan_status_inspect_files);
                    Y4.i.d(filesStatus, "getString(...)");
                    DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, filesStatus, basePercent + 5);
                    try {
                        // Device integrity findings are added as issues. If the check throws, its
                        // findings are all skipped and the scan goes on.
                        Iterator postureIterator = DeviceIntegrityChecker.checkDeviceIntegrity(context).findings.iterator();
                        while (postureIterator.hasNext()) {
                            PostureFinding postureFinding = (PostureFinding) postureIterator.next();
                            int score = postureFinding.issue.weight;
                            // Maps the check score to a severity. Example: score 20 is below 30
                            // but at least 15, so MEDIUM; 30 and above give HIGH, below 15 INFO.
                            Severity2 severity = score >= 30 ? Severity2.HIGH : score >= 15 ? Severity2.MEDIUM : Severity2.INFO;
                            String notice = ResourceLabels.formatNotice(context, postureFinding);
                            issues.add(new Finding(severity, notice, null));
                        }
                    } catch (Throwable unused) {
                    }
                    int adbWifiEnabled;
                    try {
                        // The setting is read with 0 as the default, and a read failure also
                        // counts as 0, so only an explicit 1 raises the HIGH finding.
                        adbWifiEnabled = Settings.Global.getInt(context.getContentResolver(), "adb_wifi_enabled", 0);
                    } catch (Exception unused) {
                        adbWifiEnabled = 0;
                    }
                    if (adbWifiEnabled == 1) {
                        String adbNotice = context.getString(R.string.scan_wireless_adb_enabled);
                        Y4.i.d(adbNotice, "getString(...)");
                        issues.add(new Finding(Severity2.HIGH, adbNotice, null));
                    }
                    // The file phase starts 7 points past the package budget: 52% in a full scan,
                    // 62% otherwise. fileSpan is how many points it may use, so it ends near 87%.
                    basePercent += 7;
                    int fileSpan = scanMode == ScanMode.FULL ? 35 : 25;
                    FileScanner fileScanner = FileScanner.INSTANCE;
                    // On API 30 and above the file phase needs all-files access; below that it
                    // needs the read-storage permission, where 0 means granted. Without access it
                    // is skipped and only an INFO finding records the missing permission.
                    if (Build.VERSION.SDK_INT >= 30
                            ? !Environment.isExternalStorageManager()
                            : context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        String permissionNotice = context.getString(R.string.scan_file_permission_needed);
                        Y4.i.d(permissionNotice, "getString(...)");
                        issues.add(new Finding(Severity2.INFO, permissionNotice, null));
                    } else {
                        String exportsStatus = context.getString(R.string.scan_status_inspect_browser_exports, Integer.valueOf(0));
                        Y4.i.d(exportsStatus, "getString(...)");
                        DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, exportsStatus, basePercent);
                        // Quick scans only look at files modified in the last 30 days
                        long modifiedAfter = scanMode == ScanMode.QUICK ? System.currentTimeMillis() - 2592000000L : 0L;
                        // Quick scans stop after 400 files and also narrow the directory list;
                        // other modes have no file cap and use every directory.
                        int fileLimit = scanMode == ScanMode.QUICK ? 400 : Integer.MAX_VALUE;
                        List scanDirectories = scanMode == ScanMode.QUICK ? L4.m_2.n(FileScanner.getScanDirectories()) : FileScanner.getScanDirectories();
                        Y4.s_2 progress = new Y4.s_2();
                        boolean deepScan = scanMode == ScanMode.FULL;
                        SharedObjectFactory shouldStop = new SharedObjectFactory(3);
                        // Receives per-file callbacks from FileScanner with the shared counters,
                        // the issue list and the progress window (basePercent, fileSpan), so
                        // findings and progress from the file phase land in the same report.
                        FileScanCallback sender = new FileScanCallback(totalApps, issues, context, progress, basePercent, fileSpan, scanMode, scannedFiles);
                        FileScanner.scanDirectories(context, scanDirectories, deepScan, fileLimit, modifiedAfter, shouldStop, sender);
                    }
                    // Second stop checkpoint: a stop during the file sweep skips the router and
                    // Bluetooth audits.
                    if (stopFlag.get()) {
                        boolean stopped = stopFlag.get();
                        int scannedCount = scannedFiles.g;
                        int totalCount = totalApps.g;
                        List hosts = DeviceScanner.collectHosts(issues);
                        long elapsed = System.currentTimeMillis() - startTime;
                        events.i(null, new ScanState(false, scanMode, "", 100, scannedCount, totalCount, hosts, true, elapsed, stopped));
                        runningFlag.set(false);
                        return;
                    }
                    // Audits run only for licensed users. This branch publishes its own final
                    // state and returns, so the code after it runs only when premium is false.
                    if (premium) {
                        String routerStatus = context.getString(R.string.scan_status_router_audit);
                        Y4.i.d(routerStatus, "getString(...)");
                        DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, routerStatus, 90);
                        Report routerAuditReport = null;
                        try {
                            boolean fullProbe = scanMode == ScanMode.FULL;
                            Context applicationContext = context.getApplicationContext();
                            Y4.i.b(applicationContext);
                            // The router is probed only when a Wi-Fi network is found; with none,
                            // or on any throw, the report is null and no router finding is added.
                            Network activeWifiNetwork = RouterGuard.findWifiNetwork(applicationContext);
                            if (activeWifiNetwork != null) {
                                routerAuditReport = RouterGuard.probeRouter(applicationContext, activeWifiNetwork, true, fullProbe);
                            } else {
                                routerAuditReport = null;
                            }
                        } catch (Throwable unused) {
                            routerAuditReport = null;
                        }
                        // A critical issue gives one CRITICAL finding. Otherwise non-empty notices
                        // give one INFO finding, and a null report or a report with no notices
                        // adds nothing.
                        if (routerAuditReport == null || !routerAuditReport.isAlarming()) {
                            if (routerAuditReport != null && !routerAuditReport.issues.isEmpty()) {
                                String alertText = RouterGuard.buildAlertText(context, routerAuditReport);
                                issues.add(new Finding(Severity2.INFO, alertText, null));
                            }
                        } else {
                            String alertText = RouterGuard.buildAlertText(context, routerAuditReport);
                            issues.add(new Finding(Severity2.CRITICAL, alertText, null));
                        }
                        // Bluetooth bonded devices are checked only in a full scan, at 96%
                        // progress.
                        if (scanMode == ScanMode.FULL) {
                            String bluetoothStatus = context.getString(R.string.scan_status_bluetooth_audit);
                            Y4.i.d(bluetoothStatus, "getString(...)");
                            DeviceScanner.saveReport(scanMode, scannedFiles, totalApps, issues, bluetoothStatus, 96);
                            Iterator deviceIterator = BluetoothGuard.getBondedDeviceInfos(context).iterator();
                            while (deviceIterator.hasNext()) {
                                K4.g_2 pair = (K4.g_2) deviceIterator.next();
                                String deviceName = (String) pair.g;
                                // The mapping rests on ThreatCategory's declaration order: ordinal
                                // 0 gives CRITICAL, 1 gives MEDIUM, and any other is ignored.
                                // Reordering that enum changes the severities reported here.
                                int ordinal = ((ThreatCategory) pair.h).ordinal();
                                if (ordinal == 0) {
                                    String confirmedNotice = context.getString(R.string.scan_runtime_bluetooth_controller_confirmed, deviceName);
                                    Y4.i.d(confirmedNotice, "getString(...)");
                                    issues.add(new Finding(Severity2.CRITICAL, confirmedNotice, null));
                                } else if (ordinal == 1) {
                                    String metadataNotice = context.getString(R.string.scan_runtime_bluetooth_metadata_only, deviceName);
                                    Y4.i.d(metadataNotice, "getString(...)");
                                    issues.add(new Finding(Severity2.MEDIUM, metadataNotice, null));
                                }
                            }
                        }
                        boolean stopped = stopFlag.get();
                        int scannedCount = scannedFiles.g;
                        int totalCount = totalApps.g;
                        List hosts = DeviceScanner.collectHosts(issues);
                        long elapsed = System.currentTimeMillis() - startTime;
                        events.i(null, new ScanState(false, scanMode, "", 100, scannedCount, totalCount, hosts, true, elapsed, stopped));
                        runningFlag.set(false);
                        return;
                    }
                    // Normal end for users without a license: the same final-state publish as on
                    // the other exit paths.
                    boolean stopped = stopFlag.get();
                    int scannedCount = scannedFiles.g;
                    int totalCount = totalApps.g;
                    List hosts = DeviceScanner.collectHosts(issues);
                    long elapsed = System.currentTimeMillis() - startTime;
                    events.i(null, new ScanState(false, scanMode, "", 100, scannedCount, totalCount, hosts, true, elapsed, stopped));
                    runningFlag.set(false);
                    return;
                } catch (Throwable unused) {
                    boolean stopped = stopFlag.get();
                    int scannedCount = scannedFiles.g;
                    int totalCount = totalApps.g;
                    List hosts = DeviceScanner.collectHosts(issues);
                    long elapsed = System.currentTimeMillis() - startTime;
                    events.i(null, new ScanState(false, scanMode, "", 100, scannedCount, totalCount, hosts, true, elapsed, stopped));
                    runningFlag.set(false);
                    return;
                }
            }
            case 8: {
                Context context = (Context) this.receiver;
                // Scans a single file; any exception is dropped, so the caller gets no error
                // signal.
                File file = (File) this.payload;
                try {
                    FileScanner.INSTANCE.scanFile(context, file);
                } catch (Exception unused) {
                }
                return;
            }
            case 9: {
                Context context = (Context) this.receiver;
                Network network = (Network) this.payload;
                try {
                    // Probes the given network with the third argument false and the fourth true,
                    // the reverse of the scan's router audit call; any throw is ignored.
                    RouterGuard.probeRouter(context, network, false, true);
                } catch (Throwable unused) {
                }
                return;
            }
            case 10:
                G0.a_2.a((G0.c_2) this.receiver, (LongSparseArray) this.payload);
                return;
            case 11:
                ((X4.c_2) this.receiver).j((String) this.payload);
                return;
            case 12: {
                I2.g_2 processor = (I2.g_2) this.receiver;
                Q2.j workId = (Q2.j) this.payload;
                // Listeners are read while holding processor.k, so the list cannot be changed by
                // code that takes the same lock during the loop. The size is read once before the
                // loop.
                synchronized (processor.k) {
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((I2.d_2) listener).b(workId, false);
                    }
                }
                return;
            }
            case 13: {
                I2.u_2 wrapper = (I2.u_2) this.receiver;
                S2.h_2 future = (S2.j) this.payload;
                // The future is cancelled, with interruption, only when wrapper.v.g holds an
                // S2.a_2; otherwise nothing is done.
                if (wrapper.v.g instanceof S2.a_2) {
                    future.cancel(true);
                }
                return;
            }
            case 14: {
                J2.d_2 owner = (J2.d_2) this.receiver;
                Y4.i.e(owner, "this$0");
                I2.m_2 token = (I2.m_2) this.payload;
                Y4.i.e(token, "$token");
                owner.b.n(token, 3);
                return;
            }
            case 15: {
                K.c_2 processor = (K.c_2) this.receiver;
                E.e_2 executor = processor.c;
                K.l_2 surfaceOutput = (K.l_2) this.payload;
                // The output hands back a Surface and gets a SurfaceReleaser that runs on the
                // processor's executor. The Surface goes to the renderer first, and is then
                // recorded in processor.h under its output so it can be found again later.
                Surface outputSurface = surfaceOutput.d(executor, new SurfaceReleaser(processor, 1, surfaceOutput));
                processor.a.o(outputSurface);
                processor.h.put(surfaceOutput, outputSurface);
                return;
            }
            case 16: {
                K.c_2 processor = (K.c_2) this.receiver;
                // Counts one more input request on the processor before the texture for it is
                // built.
                processor.i_2++;
                K.e_2 renderer = processor.a;
                M.i.d((AtomicBoolean) renderer.i_2, true);
                M.i.c((Thread) renderer.k);
                int textureName = renderer.g;
                // The SurfaceTexture wraps the renderer's texture name g. Sizing its buffer to the
                // request's resolution makes incoming frames match what was asked for.
                SurfaceTexture sharedSurfaceTexture = new SurfaceTexture(textureName);
                v0_2 surfaceRequest = (v0_2) this.payload;
                Size resolution = surfaceRequest.b;
                sharedSurfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface sessionSurface = new Surface(sharedSurfaceTexture);
                // A CallbackTask with opcode 5 is registered on the request through the
                // processor's executor, and a K.b_2 holds the texture and surface for when the
                // surface is no longer used.
                CallbackTask listener = new CallbackTask(processor, 5, surfaceRequest);
                E.e_2 executor = processor.c;
                surfaceRequest.b(executor, listener);
                surfaceRequest.a(sessionSurface, executor, new K.b_2(processor, surfaceRequest, sharedSurfaceTexture, sessionSurface));
                // Frame-available callbacks go to the processor itself and are delivered on
                // processor.d.
                sharedSurfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                return;
            }
            case 17: {
                K.l_2 surfaceOutput = (K.l_2) this.receiver;
                surfaceOutput.getClass();
                ((W1.a_2) ((AtomicReference) this.payload).get()).a(new k_2(surfaceOutput));
                return;
            }
            case 18: {
                L.e_2 processor = (L.e_2) this.receiver;
                processor.e++;
                v0_2 surfaceRequest = (v0_2) this.payload;
                L.c_2 renderer = processor.a;
                M.i.d((AtomicBoolean) renderer.i_2, true);
                M.i.c((Thread) renderer.k);
                boolean dualHizli = surfaceRequest.e;
                // When surfaceRequest.e is set, texture renderer.t is used and kept in
                // processor.i_2 with no frame listener of its own. Otherwise renderer.u is used,
                // kept in processor.j, and that texture alone drives frame callbacks.
                int textureName = dualHizli ? renderer.t : renderer.u;
                SurfaceTexture sharedSurfaceTexture = new SurfaceTexture(textureName);
                Size resolution = surfaceRequest.b;
                sharedSurfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface sessionSurface = new Surface(sharedSurfaceTexture);
                L.d_2 releaseListener = new L.d_2(processor, sharedSurfaceTexture, sessionSurface);
                surfaceRequest.a(sessionSurface, processor.c, releaseListener);
                if (dualHizli) {
                    processor.i_2 = sharedSurfaceTexture;
                } else {
                    processor.j = sharedSurfaceTexture;
                    sharedSurfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                }
                return;
            }
            case 19: {
                L.e_2 processor = (L.e_2) this.receiver;
                E.e_2 executor = processor.c;
                K.l_2 surfaceOutput = (K.l_2) this.payload;
                // Same steps as opcode 15, for the L.e_2 processor, with SurfaceReleaser mode 2 in
                // place of 1.
                Surface outputSurface = surfaceOutput.d(executor, new SurfaceReleaser(processor, 2, surfaceOutput));
                processor.a.o(outputSurface);
                processor.h.put(surfaceOutput, outputSurface);
                return;
            }
            case 20:
                ((N1.b_2) this.receiver).h((Typeface) this.payload);
                return;
            case 21: {
                Iterable listenersList = (List) this.receiver;
                Y4.i.e(listenersList, "$listenersList");
                O2.e_2 tracker = (O2.e_2) this.payload;
                Y4.i.e(tracker, "this$0");
                // Each listener gets the tracker's current e value, read fresh on every pass of
                // the loop.
                for (N2.b_2 listener : (Iterable<N2.b_2>) listenersList) {
                    listener.a(tracker.e);
                }
                return;
            }
            case 22:
                ((Q.j) ((a_2) this.receiver).h).r.m((v0_2) this.payload);
                return;
            case 23: {
                Q.s_2 implementation = (Q.s_2) this.receiver;
                v0_2 currentRequest = implementation.h;
                // The request fields are cleared only when the payload is the same instance as the
                // current request, so a late callback for an old request cannot wipe a newer one.
                if (currentRequest != null && currentRequest == (v0_2) this.payload) {
                    implementation.h = null;
                    implementation.g = null;
                }
                // Any pending C.P_2 is handled and dropped whether or not the request matched.
                C.P_2 pending = implementation.l;
                if (pending != null) {
                    pending.c();
                    implementation.l = null;
                }
                return;
            }
            case 24: {
                R2.s_2 foregroundRunnable = (R2.s_2) this.receiver;
                S2.j future = (S2.j) this.payload;
                // If foregroundRunnable.g.g does not hold an S2.a_2, the future is set from j.a();
                // if it does, the future is cancelled with interruption.
                if (!(foregroundRunnable.g.g instanceof S2.a_2)) {
                    future.l(foregroundRunnable.j.a());
                } else {
                    future.cancel(true);
                }
                return;
            }
            case 25: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.receiver;
                g4.a_2 innerFuture = (g4.a_2) this.payload;
                Y4.i.e(constraintTrackingWorker, "this$0");
                // The m flag is read under lock l, so the choice between setting a new H2.m_2 and
                // forwarding innerFuture into n cannot race with code that takes the same lock.
                synchronized (constraintTrackingWorker.l) {
                    if (constraintTrackingWorker.m) {
                        S2.j future = constraintTrackingWorker.n;
                        Y4.i.d(future, "future");
                        int ignored = U2.a_2.a;
                        future.j(new H2.m_2());
                    } else {
                        constraintTrackingWorker.n.l(innerFuture);
                    }
                }
                return;
            }
            case 26: {
                h.i owner = (h.i) this.receiver;
                b.E_2 lifecycleStateListener = (b.E_2) this.payload;
                int ignored = b.n_2.z;
                // The observer wraps both the listener and its owner before it is added to the
                // owner's g.
                b.h_2 observer = new b.h_2(lifecycleStateListener, owner);
                owner.g.a(observer);
                return;
            }
            case 27: {
                Runnable task = (Runnable) this.payload;
                R2.o_2 serialExecutor = (R2.o_2) this.receiver;
                try {
                    task.run();
                } finally {
                    // This call sits in finally, so it is reached even when the task throws.
                    serialExecutor.a();
                }
                return;
            }
            case 28: {
                ((ProfileInstallerInitializer) this.receiver).getClass();
                // On API 28 and above the main-thread handler comes from s2.f_2.a; on older
                // versions it is a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? s2.f_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay below is 5000 to 5999 ms from now.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                Context applicationContext = (Context) this.payload;
                handler.postDelayed(new DeferredTask2(applicationContext, 12), nextInt + 5000);
                return;
            }
            default: {
                t.j control = (t.j) this.receiver;
                long sessionId = control.o();
                // Reached by every opcode without its own case. The session id is read from the
                // control before the future is built, and the payload and the default pool are
                // passed on with it.
                F.i.e(true, FutureAdapter.getFuture(new t.e_2(control, sessionId)), (C1.i) this.payload, SingletonProvider.getDefaultPool());
                return;
            }
        }
    }
}
