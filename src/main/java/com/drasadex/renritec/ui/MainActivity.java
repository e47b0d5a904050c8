/*
 * Hosts the Compose UI and keeps the snapshot state its composables observe: shared text, preview,
 * unlock state, theme and a resume counter. The constructor registers every activity-result
 * launcher up front, and the other methods fire them for VPN consent, notifications, storage and
 * file picking. Starting the VPN can first require biometric or device-credential authentication.
 * The lifecycle callbacks write process-wide flags: ReportStateHolder.initialized (in foreground), cleared
 * license caches, and the always-on and lockdown state copied into ShieldState.
 */
package com.drasadex.renritec.ui;

import com.drasadex.renritec.R;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

import androidx.lifecycle.LifecycleOwnerKt;

import app.filter.AppTheme;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.firewall.LicenseChecker;
import app.firewall.OneTimeKick;
import app.firewall.SecurityScheduler;
import app.firewall.VpnServiceController;
import app.firewall.FleetHeartbeatScheduler;
import apk.scan.ApkScanner;
import app.scan.BackgroundTask;
import app.scan.BiometricCallback;
import app.scan.DownloadWatcher;
import app.scan.ReportStateHolder;
import app.scan.ShieldState;
import app.ui.screens.ScreenLambda;
import app.ui.screens.AppDataWiper;
import app.ui.screens.MainActivityContent;
import app.ui.screens.MainInitTask;
import app.ui.screens.ResultCallback;
import app.ui.screens.ShieldHost;
import app.ui.screens.StateUpdateAction;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import f.a_2;

import h5.E_2;
import h5.y;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;

import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single-activity Compose host.
 */
public final class MainActivity extends AppCompatActivity implements ShieldHost, e.h_2 {
    public static final int REQUEST_CODE_NONE = 0;
    public String pendingInput = "";
    public Function0 appState;
    /**
     * Null until handleSharedText accepts non-blank text from a SEND intent, after which it holds
     * the trimmed and capped text.
     */
    public final MutableState<String> sharedText;
    public final MutableState<app.scan.FileScanOutcome> previewState;
    /**
     * Incremented on every onResume, so composables reading it can react each time the activity
     * returns to the foreground.
     */
    public final MutableIntState resumeCount;
    public final MutableState<String> unlockState;
    public final MutableState<AppTheme> themeMode;
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    public final ActivityResultLauncher<String> storagePermissionLauncher;
    public final ActivityResultLauncher<String> mediaPermissionLauncher;
    public final ActivityResultLauncher<String[]> contentLauncher;
    public final ActivityResultLauncher<Uri> overlayPermissionLauncher;
    public final ActivityResultLauncher<String[]> filePickerLauncher;
    public final ActivityResultLauncher<String[]> settingsLauncher;

    public MainActivity() {
        super();
        this.sharedText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.previewState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.resumeCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.unlockState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // DARK is only the initial value, since onCreate replaces it with the stored theme before
        // the first composition.
        this.themeMode = SnapshotStateKt.mutableStateOf(AppTheme.DARK, SnapshotStateKt.structuralEqualityPolicy());
        // Launchers must be registered before the activity reaches STARTED, so they are created
        // here; each ResultCallback gets this activity and a distinct index from 0 to 7.
        this.vpnPermissionLauncher = registerForActivityResult(new a_2(4), new ResultCallback(this, 0));
        this.notificationPermissionLauncher = registerForActivityResult(new a_2(3), new ResultCallback(this, 1));
        this.storagePermissionLauncher = registerForActivityResult(new a_2(3), new ResultCallback(this, 2));
        this.mediaPermissionLauncher = registerForActivityResult(new a_2(3), new ResultCallback(this, 3));
        this.contentLauncher = registerForActivityResult(new a_2(0), new ResultCallback(this, 4));
        this.overlayPermissionLauncher = registerForActivityResult(new a_2(1), new ResultCallback(this, 5));
        this.filePickerLauncher = registerForActivityResult(new a_2(0), new ResultCallback(this, 6));
        this.settingsLauncher = registerForActivityResult(new a_2(0), new ResultCallback(this, 7));
    }

    /**
     * Reads the content behind the uri; returns null if it cannot be read or exceeds 128 KiB.
     */
    public static final byte[] readUriBytes(MainActivity activity, Uri uri) {
        // Try-with-resources closes the stream, and any exception such as a missing permission or
        // an I/O failure makes the method return null, just as oversized content does.
        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return null;
            }
            // One byte over the limit is read so oversized content can be detected.
            byte[] bytes = ApkScanner.readUpTo(stream, 131073);
            // Content of exactly 131072 bytes is returned, while a 200000-byte file yields 131073
            // bytes from readUpTo and so returns null.
            if (bytes.length <= 131072) {
                return bytes;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public final void requestStorageAccess() {
        // From API 30, all-files access is granted on a Settings screen: the app-specific screen
        // is tried first, and the general list is opened only if no activity handles the first
        // intent.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!this.tryStartActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + this.getPackageName())))) {
                this.tryStartActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            }
            return;
        }
        this.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, and 0 is
        // PERMISSION_GRANTED, so the prompt appears only when the permission is still missing.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final void setAppLocale(String tag) {
        String ti = tag;
        LocaleListCompat appLocaleList;
        // An empty or whitespace-only tag clears the per-app locale so the system locale applies;
        // otherwise the tags, such as "de" or "fr,en", are parsed as a language-tag list.
        if (StringsKt.isBlank(ti)) {
            appLocaleList = LocaleListCompat.getEmptyLocaleList();
        } else {
            appLocaleList = LocaleListCompat.forLanguageTags(ti);
        }
        AppCompatDelegate.setApplicationLocales(appLocaleList);
    }

    /**
     * The key is written with apply(), an asynchronous write, and then the Compose state is set so
     * the UI recomposes at once; onCreate later restores the theme through
     * SettingsStore.getAppThemeMode.
     */
    public final void setThemeMode(AppTheme mode) {
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        pref.edit().putString("app_theme_mode", mode.getKey()).apply();
        this.themeMode.setValue(mode);
    }

    /**
     * Any exception, such as no activity matching the intent, is swallowed and reported as false
     * so callers can try a fallback.
     */
    public final boolean tryStartActivity(Intent intent) {
        try {
            this.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final void startVpnService() {
        // While ShieldState.shieldRunning is set (the shield runs), the button stops it: AppDataWiper
        // kind 1 sends VPN_STOP behind authentication.
        boolean shouldWipe = ShieldState.shieldRunning.get();
        if (shouldWipe) {
            this.runWithBiometricAuth(new AppDataWiper(this, 1));
            return;
        }
        this.requestNotificationPermission();
        // prepare returns an intent only when the user still has to consent to this VPN; null
        // means consent exists and the start command can go straight to the service.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            this.vpnPermissionLauncher.launch(intent);
            return;
        }
        Set active = DnsVpnFirewallService.activeTags;
        VpnServiceController.sendVpnCommand(this, "com.drasadex.renritec.VPN_START");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Touches are dropped while another window overlays this one.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
        this.setSecureFlag(SettingsStore.getPrefs(this).getBoolean("screen_privacy_flag_secure", false));
        SecurityScheduler.schedule(this);
        // MainInitTask is handed to y.o together with the activity's lifecycle scope, so it is
        // tied to this activity's lifecycle.
        y.o(LifecycleOwnerKt.getLifecycleScope(this), E_2.b, new MainInitTask(this, null), 2);
        FleetHeartbeatScheduler.schedule(this);
        OneTimeKick.kick(this);
        // The launching intent is handled here because onNewIntent covers only intents that arrive
        // later.
        this.handleSharedText(this.getIntent());
        AppTheme appThemeMode = SettingsStore.getAppThemeMode(this);
        // The stored theme is applied before setContent so the first composition already uses it.
        this.themeMode.setValue(appThemeMode);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(997126876, true, new MainActivityContent(this, 1)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the launching
        // one.
        this.setIntent(intent);
        this.handleSharedText(intent);
    }

    @Override
    public final void onPause() {
        ReportStateHolder.initialized = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReportStateHolder.initialized = true;
        // All three license caches are cleared on every resume, so the next check cannot reuse a
        // value from before the activity was paused.
        LicenseVerifier.cachedLicense = null;
        LicenseManager.verificationCache = null;
        LicenseChecker.cachedLicense = null;
        Set active = DnsVpnFirewallService.activeTags;
        VpnService svc = DnsVpnFirewallService.activeService;
        // isAlwaysOn and isLockdownEnabled exist only from API 29, and the check needs a live
        // service instance.
        if (svc != null && Build.VERSION.SDK_INT >= 29) {
            try {
                boolean alwaysOn = svc.isAlwaysOn();
                boolean lockdown = svc.isLockdownEnabled();
                AtomicBoolean atomicBoolean = ShieldState.shieldRunning;
                // A flush is requested only on change: if vpnActive was false and the user turned
                // on always-on in system settings, alwaysOn is true, so both fields are updated
                // and requestFlush runs. Exceptions are ignored so the rest of onResume still
                // runs.
                if (!Intrinsics.areEqual(ShieldState.vpnActive, alwaysOn) || !Intrinsics.areEqual(ShieldState.vpnReady, lockdown)) {
                    ShieldState.vpnActive = alwaysOn;
                    ShieldState.vpnReady = lockdown;
                    ShieldState.requestFlush();
                }
            } catch (Exception e) {
            }
        }
        DownloadWatcher.instance.startIfNeeded(this);
        // A new thread runs BackgroundTask with the application context and index 9 on every
        // resume.
        Thread gossipThread = new Thread(new app.scan.DeferredTask2(this.getApplicationContext(), 9), "IshtarGate-BankSync");
        gossipThread.start();
        MutableIntState counter = this.resumeCount;
        counter.setIntValue(counter.getIntValue() + 1);
    }

    public final void setSecureFlag(boolean enabled) {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
        if (enabled) {
            // FLAG_SECURE keeps window content out of screenshots and off non-secure displays.
            this.getWindow().addFlags(8192);
            return;
        }
        this.getWindow().clearFlags(8192);
    }

    public final void runWithBiometricAuth(X4.a_2 onAuthenticated) {
        ScreenLambda onError = new ScreenLambda(1, this);
        SharedPreferences appPrefs = this.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        // The lock setting defaults to enabled, so the action runs without a prompt only when the
        // user has explicitly turned it off.
        if (!appPrefs.getBoolean("biometric_lock_enabled", true)) {
            onAuthenticated.invoke();
            return;
        }
        KeyguardManager km = this.getSystemService(KeyguardManager.class);
        boolean lockConfigured = km != null && km.isDeviceSecure();
        // BIOMETRIC_STRONG | DEVICE_CREDENTIAL on API 30+, BIOMETRIC_WEAK | DEVICE_CREDENTIAL below.
        if (BiometricManager.from(this).canAuthenticate(Build.VERSION.SDK_INT >= 30 ? 0x800F : 0x80FF) != 0) {
            if (!lockConfigured) {
                onAuthenticated.invoke();
                return;
            }
            String string2 = this.getString(R.string.neither_your_fingerprint_nor_0052);
            onError.invoke(string2);
            return;
        }
        // The callback runs on the main thread and receives both the success action and the error
        // handler.
        Executor executor = ContextCompat.getMainExecutor(this);
        BiometricCallback callbackInstance = new BiometricCallback(onAuthenticated, onError);
        BiometricPrompt prompt = new BiometricPrompt(this, executor, callbackInstance);
        boolean api30OrHigher = Build.VERSION.SDK_INT >= 30;
        // This is the same authenticator set used in the availability check above. Because device
        // credentials are allowed, the prompt is built without a negative button.
        int allowedAuthenticators = api30OrHigher ? 0x800F : 0x80FF;
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder().setTitle(this.getString(R.string.unlock_renritec_0051)).setSubtitle(this.getString(R.string.confirm_it_is_you_0050)).setAllowedAuthenticators(allowedAuthenticators).build();
        prompt.authenticate(info);
    }

    public final void handleSharedText(Intent intent) {
        // Only ACTION_SEND intents typed text/plain are accepted, and any other intent leaves
        // sharedText unchanged.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") && Intrinsics.areEqual(intent.getType(), "text/plain")) {
            String query = intent.getStringExtra("android.intent.extra.TEXT");
            if (query != null) {
                String trimmed = StringsKt.trim(query).toString();
                // Blank text is ignored and keeps the previous value; "  hello \n" becomes
                // "hello", and a 5000-character string keeps its first 4096 characters.
                if (trimmed.length() > 0) {
                    // Shared text is capped at 4096 characters.
                    this.sharedText.setValue(StringsKt.take(trimmed, 4096));
                }
            }
        }
    }
}
