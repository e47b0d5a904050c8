/*
 * Gives the device shared storage, sets all-files access back to its default mode and switches ADB
 * on, then runs DeviceIntegrityChecker.checkDeviceIntegrity and gathers each finding's issue into
 * a set. The report must name ADB_ENABLED, FILE_ACCESS_MISSING and NOTIFICATION_GUARD_OFF, score
 * from 0 to 99, and hold no two findings with the same issue.
 */
package app.scan;

import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/** The device posture report. */
@RunWith(RobolectricTestRunner.class)
public class PostureReportJobTest {

    @Test
    public void adbAndMissingFileAccessAreReportedAndLowerTheScore() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The device's primary shared storage, which every device has and Robolectric starts without.
        ShadowEnvironment.addExternalDir("sdcard");
        // All-files access not granted, as after install (Robolectric answers MODE_ALLOWED for every op).
        AppOpsManager appOps = ctx.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                ctx.getApplicationInfo().uid, ctx.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // ADB_ENABLED is a global setting, written through the content resolver with 1 meaning on.
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        PostureReport report = DeviceIntegrityChecker.checkDeviceIntegrity(ctx);
        Set<PostureIssue> issues = new HashSet<>();
        for (Object o : report.findings) {
            issues.add(((PostureFinding) o).issue);
        }
        assertTrue(issues.contains(PostureIssue.ADB_ENABLED));
        assertTrue(issues.contains(PostureIssue.FILE_ACCESS_MISSING));
        assertTrue(issues.contains(PostureIssue.NOTIFICATION_GUARD_OFF));
        // A score under 100 shows the findings lowered it, and 0 is still accepted as the floor.
        assertTrue(report.score >= 0 && report.score < 100);
        // One finding per issue.
        assertTrue(issues.size() == report.findings.size());
    }
}
