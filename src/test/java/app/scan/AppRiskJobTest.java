/*
 * Runs SecurityGuard.scanPackage on packages seeded into Robolectric's package manager and reads
 * the AppRiskReport. A package that reads and receives SMS, asks for the overlay and has no
 * launcher must come out HIGH with every one of those flags named, plus SIDELOADED and
 * OTP_THEFT_COMBO. A package with no permissions must come out LOW and not sideloaded.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The risk report of an installed package (SecurityGuard.scanPackage -> AppRiskScanner). */
@RunWith(RobolectricTestRunner.class)
public class AppRiskJobTest {

    @Test
    public void smsReaderWithOverlayFromOutsideAStoreIsHighRisk() {
        Context ctx = RuntimeEnvironment.getApplication();
        SeededPackages.installSuspicious(ctx);
        ScanResult result = SecurityGuard.scanPackage(ctx, SeededPackages.SPY, true, null, null);
        assertNotNull(result);
        AppRiskReport report = result.report;
        assertEquals(SeededPackages.SPY, report.packageName);
        assertTrue(report.reasons.contains(RiskFlag.READ_SMS_GRANTED));
        assertTrue(report.reasons.contains(RiskFlag.RECEIVE_SMS_GRANTED));
        // SPY's flags grant READ_SMS and RECEIVE_SMS but leave SYSTEM_ALERT_WINDOW at 0, so the
        // overlay is expected only as requested, not granted.
        assertTrue(report.reasons.contains(RiskFlag.REQUESTS_OVERLAY));
        // 28 + 24 + 10 >= 18 off-store gives SIDELOADED; no launcher gives HIDDEN_ICON; SMS with
        // the overlay gives the OTP rule.
        assertTrue(report.reasons.contains(RiskFlag.SIDELOADED));
        assertTrue(report.reasons.contains(RiskFlag.HIDDEN_ICON));
        assertTrue(report.reasons.contains(RiskFlag.OTP_THEFT_COMBO));
        assertTrue(report.sideloaded);
        assertEquals(Severity.HIGH, report.severity);
    }

    @Test
    public void aPackageWithoutPermissionsIsLowRisk() {
        Context ctx = RuntimeEnvironment.getApplication();
        // PLAIN is seeded the same way as SPY but with empty permission and flag arrays, so
        // SIDELOADED, which the comment above ties to a permission total of at least 18, must not
        // appear.
        SeededPackages.installPlain(ctx);
        AppRiskReport report = SecurityGuard.scanPackage(ctx, SeededPackages.PLAIN, true, null, null).report;
        assertEquals(Severity.LOW, report.severity);
        assertFalse(report.reasons.contains(RiskFlag.SIDELOADED));
    }
}
