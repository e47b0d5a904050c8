/*
 * Starts a background device scan and publishes scan results into a shared state holder. startScan
 * checks LicenseChecker.isPremium and the scanRunning flag before it launches a worker thread.
 * saveReport builds a ScanState from counts and a sorted host list and writes it into reportStore.
 * addIssue turns one AppRiskReport into a Finding whose severity depends on its risk flags. The
 * static fields are created once in the class initializer and shared by every caller.
 */
package app.scan;

import apk.scan.FileUtil;
import app.firewall.LicenseChecker;
import com.drasadex.renritec.R;
import app.renritec.task.MultiTaskRunnable;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DeviceScanner {

    /**
     * Wraps the same store as reportStore and is built right after it in the static block.
     */
    public static final k5.u_2 reportWriter;
    public static final k5.I_2 reportStore;
    public static final AtomicBoolean scanRunning;
    public static final AtomicBoolean scanStopped;

    public static void startScan(Context ctx, ScanMode mode) {
        Y4.i.e(ctx, "ctx");
        Y4.i.e(mode, "mode");
        Context appCtx = ctx.getApplicationContext();
        Y4.i.b(appCtx);
        // compareAndSet lets only one caller flip scanRunning from false to true, so a second
        // startScan during a running scan returns without a new thread. A non-premium context
        // returns before the flag is touched.
        if (!LicenseChecker.isPremium(appCtx) || !scanRunning.compareAndSet(false, true)) {
            return;
        }
        // Cleared for each new run so that a stop requested during an earlier scan does not carry
        // over.
        scanStopped.set(false);
        Thread thread = new Thread(new MultiTaskRunnable(appCtx, 7, mode), "IshtarGate-DeviceScan");
        thread.setDaemon(true);
        thread.start();
    }

    public static final void saveReport(ScanMode type, Y4.r_2 apps, Y4.r_2 files, ArrayList hosts, String message, int progress) {
        // The progress value goes through z3.U_2.c with bounds 0 and 100 before it is stored.
        ScanState scanState = new ScanState(type, message, z3.U_2.c(progress, 0, 100), apps.g, files.g, collectHosts(hosts), 896);
        k5.I_2 store = reportStore;
        store.getClass();
        store.i(null, scanState);
    }

    public static List collectHosts(ArrayList hosts) {
        return L4.m_2.A(L4.m_2.F(L4.m_2.I(hosts)), new ReportComparator(3));
    }

    // Adds a finding when the app carries a known-bad flag, a dangerous permission combination or is flagged.
    public static final void addIssue(ArrayList findings, Context ctx, AppRiskReport appReport) {
        Severity2 severity;
        if (appReport == null) {
            return;
        }
        // LOW returns here before any flag is checked, so even a known-malware flag yields no
        // finding at LOW.
        if (appReport.severity == Severity.LOW) {
            return;
        }
        List list = appReport.reasons;
        // True when accessibility is enabled together with SMS read or receive, overlay,
        // notification access or device admin, or when notification access and device admin are
        // both present. For example, [ACCESSIBILITY_ENABLED, READ_SMS_GRANTED] gives true.
        boolean dangerousCombo = list.contains(RiskFlag.ACCESSIBILITY_ENABLED) && (list.contains(RiskFlag.READ_SMS_GRANTED) || list.contains(RiskFlag.RECEIVE_SMS_GRANTED) || list.contains(RiskFlag.REQUESTS_OVERLAY) || list.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED) || list.contains(RiskFlag.DEVICE_ADMIN_ACTIVE)) || (list.contains(RiskFlag.NOTIFICATION_ACCESS_ENABLED) && list.contains(RiskFlag.DEVICE_ADMIN_ACTIVE));
        boolean knownBad = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RiskFlag flag = (RiskFlag) it.next();
                if (flag == RiskFlag.KNOWN_MALWARE_HASH || flag == RiskFlag.KNOWN_BAD_CERTIFICATE || flag == RiskFlag.KNOWN_STALKERWARE || flag == RiskFlag.DEX_TELEGRAM_OTP_STEALER || flag == RiskFlag.DEX_DISCORD_WEBHOOK || flag == RiskFlag.DEX_SPYWARE_COMBO || flag == RiskFlag.BANKER_COMBO) {
                    knownBad = true;
                    break;
                }
            }
        }
        boolean risky = knownBad || dangerousCombo;
        // Risky reports are always CRITICAL. A report that is only flagged starts at HIGH or
        // MEDIUM from its own severity and rises to CRITICAL if any flag scores 45 or more, so
        // flagged MEDIUM with scores 30 and 50 ends CRITICAL.
        if (appReport.sideloaded || risky) {
            if (risky) {
                severity = Severity2.CRITICAL;
            } else {
                severity = appReport.severity == Severity.HIGH ? Severity2.HIGH : Severity2.MEDIUM;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (((RiskFlag) it2.next()).score >= 45) {
                        severity = Severity2.CRITICAL;
                        break;
                    }
                }
            }
            // Reasons are sorted with ReportComparator(2), passed through L4.m_2.B with 2,
            // rendered by ScanFunction and joined with " · ".
            String reasonText = L4.m_2.t(L4.m_2.B(L4.m_2.A(list, new ReportComparator(2)), 2), " · ", null, null, new ScanFunction(ctx, 0), 30);
            Object[] args = new Object[3];
            Set set = FileUtil.suspiciousExtensions;
            args[0] = FileUtil.truncate(40, appReport.appName);
            args[1] = appReport.riskScore;
            args[2] = reasonText;
            String string = ctx.getString(R.string.finding_suspicious_app, args);
            Y4.i.d(string, "getString(...)");
            String packageName = appReport.packageName;
            findings.add(new Finding(severity, string, packageName));
        }
    }

    static {
        k5.I_2 store = k5.y.b(new ScanState(null, null, 0, 0, 0, null, 1023));
        reportStore = store;
        reportWriter = new k5.u_2(store);
        scanRunning = new AtomicBoolean(false);
        scanStopped = new AtomicBoolean(false);
    }
}
