/*
 * Checks suspending a package from its card, once with a device owner and once without. setUp
 * installs the target package in the shadow package manager, creates an activity without starting
 * it and turns the biometric lock setting off. suspendFromCard runs the suspend action on a report
 * for that package and returns the set held by the observable value it passed in. With the admin
 * receiver as device owner the package must be suspended, listed and announced as suspended. With
 * no owner it must stay unlisted, and the failure message must show.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;

import app.filter.SettingsStore;
import app.scan.AppRiskReport;

import com.drasadex.renritec.enterprise.RenriTecAdminReceiver;
import com.drasadex.renritec.ui.MainActivity;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Suspend an app from its card, which only the device owner can do. */
@RunWith(RobolectricTestRunner.class)
public class PackageSuspendJobTest {
    /**
     * Package installed in setUp and suspended from the card in both tests.
     */
    private static final String TARGET = "com.example.suspect";
    private Context ctx;
    private MainActivity activity;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).get();
        dpm = ctx.getSystemService(DevicePolicyManager.class);
        // The component that becomes device owner and against which suspension is checked.
        admin = new ComponentName(ctx, RenriTecAdminReceiver.class);
        PackageInfo target = new PackageInfo();
        target.packageName = TARGET;
        // Installed so that the package manager knows TARGET before the card acts on it.
        shadowOf(ctx.getPackageManager()).installPackage(target);
        // The user turned the biometric lock off before the test begins
        SettingsStore.getPrefs(ctx).edit().putBoolean("biometric_lock_enabled", false).commit();
    }

    private Set<?> suspendFromCard() {
        AppRiskReport entry = new AppRiskReport(TARGET, "Suspect", 80, null, Collections.emptyList(), true, null);
        s0.V_2 shown = s0.d_2.H(Collections.emptySet(), s0.P_2.l);
        // The result is read right after invoke, with no looper idling in between.
        new PackageSuspendAction(activity, ctx, entry, false, shown).invoke();
        // Unchecked cast: the value is read back as a set of unknown element type.
        return (Set<?>) shown.getValue();
    }

    @Test
    public void deviceOwnerSuspendsTheApp() throws Exception {
        // Only after this call does the shadow policy manager treat admin as device owner.
        shadowOf(dpm).setDeviceOwner(admin);
        Set<?> shown = suspendFromCard();
        assertTrue(dpm.isPackageSuspended(admin, TARGET));
        assertTrue(shown.contains(TARGET));
        // The status message is read from unlockState and compared with the resource text.
        assertEquals(ctx.getString(R.string.app_suspended_0219), activity.unlockState.getValue());
    }

    @Test
    public void withoutDeviceOwnerNothingIsSuspended() throws Exception {
        // No device owner is set here, so the same action must leave the package out of the set.
        Set<?> shown = suspendFromCard();
        assertFalse(shown.contains(TARGET));
        assertEquals(ctx.getString(R.string.could_not_change_the_021a), activity.unlockState.getValue());
    }
}
