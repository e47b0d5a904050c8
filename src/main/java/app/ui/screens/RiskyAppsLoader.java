/*
 * A coroutine body that scans installed packages and returns labels for the apps judged risky.
 * invoke builds a fresh instance through k and runs m, which performs the scan and filtering. An
 * app is kept only if its risk score is at least 40 and at least one of its reasons is one of
 * eight flags tied to SMS, OTP, banking, spyware, accessibility or notification access. The result
 * is a list of "name (score/100)" strings, in scan order, and is empty when nothing matches.
 */
package app.ui.screens;

import app.firewall.ResultUtils;
import app.scan.AppRiskReport;
import app.scan.AppRiskScanner;
import app.scan.RiskFlag;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class RiskyAppsLoader extends Q4.j implements X4.Function2 {
    public final /* synthetic */ Context $context;

    public RiskyAppsLoader(Context context, O4.d_2 completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override // X4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance created by k with the given completion, so no state
        // carries over from earlier runs.
        return ((RiskyAppsLoader) k((O4.d_2) obj2, (h5.w_2) obj)).m(K4.Unit.INSTANCE);
    }

    @Override
    public final O4.d_2 k(O4.d_2 completion, Object obj) {
        return new RiskyAppsLoader(this.$context, completion);
    }

    @Override
    public final Object m(Object obj) {
        // A failed result passed in is rethrown before any scanning starts.
        ResultUtils.throwOnFailure(obj);
        Set systemPackages = AppRiskScanner.systemTransferPackages;
        Context context = this.$context;
        Iterable<AppRiskReport> installedReports = AppRiskScanner.scanInstalledPackages(context);
        ArrayList arrayList = new ArrayList();
        // Keep apps with a high score and at least one SMS/OTP-stealing related flag
        for (Object obj2 : installedReports) {
            AppRiskReport appRiskReport = (AppRiskReport) obj2;
            // The threshold is inclusive: a score of 40 passes and 39 does not. Reports with no
            // reasons are skipped even when their score is high.
            if (appRiskReport.riskScore >= 40 && !appRiskReport.reasons.isEmpty()) {
                Iterator it = appRiskReport.reasons.iterator();
                while (it.hasNext()) {
                    RiskFlag riskFlag = (RiskFlag) it.next();
                    if (riskFlag == RiskFlag.OTP_THEFT_COMBO || riskFlag == RiskFlag.BANKER_COMBO || riskFlag == RiskFlag.DEX_TELEGRAM_OTP_STEALER || riskFlag == RiskFlag.DEX_SPYWARE_COMBO || riskFlag == RiskFlag.READ_SMS_GRANTED || riskFlag == RiskFlag.RECEIVE_SMS_GRANTED || riskFlag == RiskFlag.ACCESSIBILITY_ENABLED || riskFlag == RiskFlag.NOTIFICATION_ACCESS_ENABLED) {
                        arrayList.add(obj2);
                        // Stopping at the first matching flag adds each app once, even when it has
                        // several of the listed flags.
                        break;
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(L4.o_2.i(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            AppRiskReport appRiskReport2 = (AppRiskReport) it2.next();
            // For example, a report with appName "Foo" and riskScore 72 becomes "Foo (72/100)".
            arrayList2.add(appRiskReport2.appName + " (" + appRiskReport2.riskScore + "/100)");
        }
        return arrayList2;
    }
}
