/*
 * Kind 0 resets the app's local data. It stops the VPN, reads the license key, the license clock
 * high-water mark and the decoy values, clears the main preferences and writes those values back.
 * It then nulls the cached license objects, clears the renritec_secure, wg_store and netguard
 * stores along with two keystore aliases, deletes cache entries and selected files, reloads the
 * firewall rules, and posts a message. Kind 1 only stops the VPN, kind 2 clears sharedText, and
 * any other kind clears unlockState.
 */
package app.ui.screens;

import app.filter.LicenseManager;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.firewall.LicenseChecker;
import app.firewall.VpnServiceController;
import app.scan.FirewallRules;
import app.scan.SecurityGuard;
import app.scan.VpnPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.ui.MainActivity;

import java.io.File;
import java.security.KeyStore;
import java.util.Set;

public final class AppDataWiper implements X4.a_2 {
    public final int kind;
    public final MainActivity context;

    public AppDataWiper(MainActivity activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    @Override
    public final Object a() {
        MainActivity context = this.context;
        switch (kind) {
            case 0: {
                int i = MainActivity.REQUEST_CODE_NONE;
                Set mutableSet2 = DnsVpnFirewallService.activePackages;

                // The VPN is stopped before any data it may use is cleared.
                VpnServiceController.sendVpnCommand(context, "com.drasadex.renritec.VPN_STOP");

                Context applicationContext2 = context.getApplicationContext();
                Y4.i.b(applicationContext2);
                // Keep the license key, license clock and decoy data across the wipe
                SharedPreferences prefs = SettingsStore.getPrefs(applicationContext2);
                String string2 = prefs.getString("enterprise_license_key", "");
                // This guard makes sure the blank check further down always gets a non-null
                // string.
                if (string2 == null) {
                    string2 = "";
                }

                SharedPreferences prefs2 = SettingsStore.getPrefs(applicationContext2);
                long savedTime = prefs2.getLong("license_clock_high_water_ms", 0L);
                long currentTime = System.currentTimeMillis();
                // Taking the maximum keeps the high-water mark from going backwards. With a saved
                // 1000 and a current 900, 1000 is written back.
                long maxTime = Math.max(savedTime, currentTime);

                SharedPreferences prefs3 = SettingsStore.getPrefs(applicationContext2);
                String savedToken = prefs3.getString("decoy_token", null);

                SharedPreferences prefs4 = SettingsStore.getPrefs(applicationContext2);
                Set<String> savedUris = prefs4.getStringSet("decoy_uris", null);
                // The set is converted before clear() runs, and that converted set is what gets
                // written back. A missing set stays null.
                Set urisCopy = savedUris != null ? L4.m_2.J((Iterable) savedUris) : null;
                SharedPreferences prefs5 = SettingsStore.getPrefs(applicationContext2);
                SharedPreferences.Editor editor = prefs5.edit().clear();
                // commit() writes synchronously, so the clear has finished before the preserved
                // values are written back.
                editor.commit();

                // The key is only written back if it passes the g5.h_2.x check. It is stored as
                // the result of g5.h_2.K on the old value.
                if (!g5.h_2.x(string2)) {
                    SharedPreferences.Editor trimmedEditor = SettingsStore.getPrefs(applicationContext2).edit();
                    String trimmed = g5.h_2.K(string2).toString();
                    trimmedEditor.putString("enterprise_license_key", trimmed).apply();
                }
                // The clock value is always written. If none was saved before, it becomes the
                // current time.
                SettingsStore.getPrefs(applicationContext2).edit().putLong("license_clock_high_water_ms", maxTime).apply();

                SharedPreferences.Editor editor2 = SettingsStore.getPrefs(applicationContext2).edit();
                // Decoy values are restored only if they existed, so absent values stay absent
                // after the wipe.
                if (savedToken != null) {
                    editor2.putString("decoy_token", savedToken);
                }
                if (urisCopy != null) {
                    editor2.putStringSet("decoy_uris", urisCopy);
                }
                editor2.commit();
                // Nulling these static fields means nothing read before the wipe is kept in them
                // afterwards.
                LicenseVerifier.cachedLicense = null;
                LicenseManager.verificationCache = null;
                LicenseChecker.cachedLicense = null;

                // Holding the SettingsStore.cacheInstance monitor keeps other code that
                // synchronizes on it from running during the clear and the alias deletion.
                synchronized (SettingsStore.cacheInstance) {
                    SharedPreferences store4 = applicationContext2.getApplicationContext().getSharedPreferences("renritec_secure", 0);
                    store4.edit().clear().commit();
                    try {
                        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                        ks.load(null);
                        String alias = "renritec_secure_v1";
                        if (ks.containsAlias(alias)) {
                            ks.deleteEntry(alias);
                        }
                    } catch (Exception e) {
                    }
                }

                // The locks are taken in the order VpnPrefs.INSTANCE then SecurityGuard.instance.
                // Any other code that takes both must use the same order to avoid deadlock.
                synchronized (VpnPrefs.INSTANCE) {
                    SharedPreferences store5 = applicationContext2.getApplicationContext().getSharedPreferences("wg_store", 0);
                    store5.edit().clear().commit();
                    synchronized (SecurityGuard.INSTANCE) {
                        try {
                            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                            ks.load(null);
                            String alias = "ishtargate_wg_box_v1";
                            if (ks.containsAlias(alias)) {
                                ks.deleteEntry(alias);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                SharedPreferences wgStore = applicationContext2.getSharedPreferences("netguard", 0);
                wgStore.edit().clear().commit();

                try {
                    File[] recentFiles;
                    File cacheDir = applicationContext2.getCacheDir();
                    // Only top-level entries of the cache directory are passed to V4.j.a. A null
                    // directory or a null listing skips this step.
                    if (cacheDir != null && (recentFiles = cacheDir.listFiles()) != null) {
                        for (File cachedFile : recentFiles) {
                            Y4.i.b(cachedFile);
                            V4.j.a(cachedFile);
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    File managedFilesDir = applicationContext2.getFilesDir();
                    if (managedFilesDir != null) {
                        File[] fileList = managedFilesDir.listFiles();
                        if (fileList != null) {
                            for (File file : fileList) {
                                String name = file.getName();
                                Y4.i.d(name, "getName(...)");
                                // Only entries whose names pass g5.o_2.d for .txt, .bin, .json,
                                // .tmp or .tsv reach V4.j.a; every other file is kept.
                                if (!g5.o_2.d(name, ".txt") && !g5.o_2.d(file.getName(), ".bin") && !g5.o_2.d(file.getName(), ".json") && !g5.o_2.d(file.getName(), ".tmp") && !g5.o_2.d(file.getName(), ".tsv")) {
                                    continue;
                                }
                                V4.j.a(file);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                FirewallRules instance = FirewallRules.INSTANCE;
                MainActivity context16 = context;
                // The rules are reloaded only after every store has been cleared.
                instance.loadPrefs(context16);
                context16.setSecureFlag(false);
                androidx.compose.runtime.MutableIntState resumeCount = context16.resumeCount;
                resumeCount.setIntValue(resumeCount.getIntValue() + 1);
                String resetMessage = context16.getString(R.string.cyramWipe);
                Y4.i.d(resetMessage, "getString(...)");
                // The message is posted last, once all the steps above have run.
                context16.unlockState.setValue(resetMessage);
                return K4.n_2.a;
            }
            case 1: {
                int i3 = MainActivity.REQUEST_CODE_NONE;
                Set set = DnsVpnFirewallService.activePackages;

                // Kind 1 stops the VPN without touching any stored data.
                VpnServiceController.sendVpnCommand(context, "com.drasadex.renritec.VPN_STOP");
                return K4.n_2.a;
            }
            case 2:
                context.sharedText.setValue(null);
                return K4.n_2.a;
        }
        context.unlockState.setValue(null);
        return K4.n_2.a;
    }
}
