/*
 * Runtime-registered receiver whose behaviour is chosen by kind. Kind 0 (NetworkTransportMonitor)
 * takes SCREEN_ON / SCREEN_OFF, records the screen state and refreshes the network state so the
 * listener hears of it. Kind 1 (PackageMonitor) takes PACKAGE_ADDED / PACKAGE_REPLACED and checks
 * the installed package on a background worker with SecurityGuard.scanPackage; a result above LOW
 * is announced with NotificationHelper.showInstallAlert. This app's own package is not checked.
 */
package app.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.firewall.NotificationHelper;
import app.firewall.ResourceLabels;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /** One worker checks new packages in arrival order, off the main thread. */
    public static final ExecutorService installExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "IshtarGate-InstallCheck");
        t.setDaemon(true);
        return t;
    });

    public final int kind;

    public ScreenStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (this.kind == 0) {
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                NetworkTransportMonitor.screenOn = true;
            } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                NetworkTransportMonitor.screenOn = false;
            } else {
                return;
            }
            NetworkTransportMonitor.refreshNetworkState(context.getApplicationContext());
            return;
        }
        if (!"android.intent.action.PACKAGE_ADDED".equals(action) && !"android.intent.action.PACKAGE_REPLACED".equals(action)) {
            return;
        }
        Uri data = intent.getData();
        final String packageName = data != null ? data.getSchemeSpecificPart() : null;
        final Context appContext = context.getApplicationContext();
        if (packageName == null || packageName.isEmpty() || packageName.equals(appContext.getPackageName())) {
            return;
        }
        final PendingResult pending = goAsync();
        installExecutor.execute(() -> {
            try {
                checkInstalledPackage(appContext, packageName);
            } catch (Exception ignored) {
            } finally {
                if (pending != null) {
                    pending.finish();
                }
            }
        });
    }

    static void checkInstalledPackage(Context ctx, String packageName) {
        ScanResult result = SecurityGuard.scanPackage(ctx, packageName, true, null, null);
        if (result == null || result.report == null || result.report.severity == Severity.LOW) {
            return;
        }
        AppRiskReport report = result.report;
        // The two highest-ranked reasons, as in the device-scan findings.
        List reasons = new ArrayList(report.reasons);
        reasons.sort(new ReportComparator(2));
        StringBuilder risks = new StringBuilder();
        for (int i = 0; i < reasons.size() && i < 2; i++) {
            if (i > 0) {
                risks.append(" · ");
            }
            risks.append(ResourceLabels.labelForKind(ctx, (RiskFlag) reasons.get(i)));
        }
        NotificationHelper.showInstallAlert(ctx, packageName, report.appName, report.riskScore, risks.toString());
    }
}
