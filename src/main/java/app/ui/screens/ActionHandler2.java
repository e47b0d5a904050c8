/*
 * Performs one of eight click actions selected by caseIndex, using the fields subject, context,
 * extra and state, whose meaning changes per case. Three constructors fix caseIndex to 1, 3 or 5
 * for their typed arguments, and the two generic ones take it explicitly, so callers must supply
 * the field types that each case casts to. The actions include toggling a file-hash exclusion,
 * starting the VPN service or a scan, running a network check on a new thread, switching the
 * firewall mode, recording a disclosure and importing a config text. Every case returns the unit
 * value.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.LicenseChecker;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasadex.renritec.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class ActionHandler2 implements X4.a_2 {
    public final int caseIndex;
    public final Object subject;
    public final Context context;
    public final Object extra;
    public final Object state;

    public ActionHandler2(apk.scan.FirewallMode subject, Context context, ActivityHost extra, s0.V_2 state) {
        this.caseIndex = 5;
        this.subject = subject;
        this.context = context;
        this.extra = extra;
        this.state = state;
    }

    public ActionHandler2(Context context, app.scan.FileScanOutcome subject, ActivityHost extra, s0.V_2 state) {
        this.caseIndex = 1;
        this.context = context;
        this.subject = subject;
        this.extra = extra;
        this.state = state;
    }

    public ActionHandler2(Context context, Object subject, s0.V_2 state, s0.V_2 extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.subject = subject;
        this.state = state;
        this.extra = extra;
    }

    /**
     * The two generic constructors differ only in argument order; caseIndex alone decides how a()
     * casts each field.
     */
    public ActionHandler2(final Object subject, final Object extra, final Context context, final Object state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.extra = extra;
        this.context = context;
        this.state = state;
    }

    public ActionHandler2(s0.V_2 state, Context context, s0.V_2 subject, s0.V_2 extra) {
        this.caseIndex = 3;
        this.state = state;
        this.context = context;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {

            // RefreshStatusText gets the host state, the context and the state, and is handed to
            // h5.y.o together with the scope held in subject. a() returns right after.
            case 0: {
                final Context context2 = this.context;
                final s0.V_2 mutableState3 = (s0.V_2) this.state;
                final p0.u1_2 hostState = (p0.u1_2) this.extra;
                final RefreshStatusText refreshStatusText = new RefreshStatusText(hostState, context2, mutableState3, null);
                h5.y.o((m5.e_2) this.subject, null, refreshStatusText, 3);
                return K4.n_2.a;
            }

            case 1: {
                final Context context3 = this.context;
                final app.scan.FileScanOutcome fileScanOutcome = (app.scan.FileScanOutcome) this.subject;
                final ActivityHost activityHost = (ActivityHost) this.extra;
                final s0.V_2 mutableState4 = (s0.V_2) this.state;
                final app.scan.FileScanner scanner = app.scan.FileScanner.INSTANCE;
                // excluded is the state's value before this click. True means the hash is
                // currently excluded and will be removed; false means it will be added.
                final boolean excluded = (Boolean) mutableState4.getValue();
                Y4.i.e(context3, "ctx");
                Y4.i.e(fileScanOutcome, "outcome");
                final String sha256 = fileScanOutcome.sha256;
                // Without a hash, the preferences and the threat list are left alone, but the
                // state is still flipped and a message shown below.
                if (sha256 != null) {
                    final SharedPreferences sharedPreferences = context3.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
                    final Set emptySet = L4.y.g;
                    final Set<String> stringSet = sharedPreferences.getStringSet("excluded_file_sha256", emptySet);
                    final Set mutable = L4.m_2.I((Iterable) L4.m_2.J((Iterable) (stringSet != null ? stringSet : emptySet)));
                    if (!excluded) {
                        // Additions stop at 500 hashes: with 499 stored the new one is added, and
                        // with 500 the set is written back unchanged. Hashes are stored lowercased
                        // with Locale.ROOT, so one hash in any letter case is a single entry.
                        if (mutable.size() < 500) {
                            final String lowerCase = sha256.toLowerCase(Locale.ROOT);
                            Y4.i.d(lowerCase, "toLowerCase(...)");
                            mutable.add(lowerCase);
                        }
                    } else {
                        final String lowerCase2 = sha256.toLowerCase(Locale.ROOT);
                        Y4.i.d(lowerCase2, "toLowerCase(...)");
                        mutable.remove(lowerCase2);
                    }
                    final SharedPreferences sharedPreferences2 = context3.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    Y4.i.d(sharedPreferences2, "getSharedPreferences(...)");
                    // The edited set is stored as a new HashSet through apply().
                    sharedPreferences2.edit().putStringSet("excluded_file_sha256", new HashSet<>(mutable)).apply();
                    if (!excluded) {
                        // When a hash becomes excluded, every known threat with an equal sha256 is
                        // filtered out and the remaining list is stored with knownThreats.i. The
                        // scanner lock is held across both the read and the write.
                        synchronized (scanner) {
                            final k5.I_2 knownThreats = app.scan.FileScanner.knownThreats;
                            final Iterable iterable = (Iterable) knownThreats.getValue();
                            final ArrayList list = new ArrayList<>();
                            for (Object next : iterable) {
                                if (!Y4.i.a(((app.scan.FileScanOutcome) next).sha256, sha256)) {
                                    list.add(next);
                                }
                            }
                            knownThreats.getClass();
                            knownThreats.i(null, list);
                        }
                    }
                }
                // The state flips only after persistence, and the message resource is picked from
                // the new value. extra must be a MainActivity, because the message goes into its
                // unlockState.
                mutableState4.setValue(!(Boolean) mutableState4.getValue());
                final String string = context3.getString(((Boolean) mutableState4.getValue()).booleanValue() ? R.string.file_excluded_from_alerts_0118 : R.string.file_no_longer_excluded_0124);
                Y4.i.d(string, "getString(...)");
                ((MainActivity) activityHost).unlockState.setValue(string);
                return K4.n_2.a;
            }

            case 2: {
                // When the stats show the service is not running it is started. When it is
                // running, a premium licence starts a quick scan, and otherwise the X4.a_2 held in
                // state is invoked.
                if (!((app.scan.FirewallStats) this.subject).isRunning) {
                    ((MainActivity) (ActivityHost) this.extra).startVpnService();
                }
                else {
                    final Context context4 = this.context;
                    if (LicenseChecker.isPremium(context4)) {
                        final k5.I_2 scanState = app.scan.DeviceScanner.reportStore;
                        app.scan.DeviceScanner.startScan(context4, app.scan.ScanMode.QUICK);
                    }
                    else {
                        ((X4.a_2) this.state).a();
                    }
                }
                return K4.n_2.a;
            }

            case 3: {
                // busy is set to true before the thread starts. NetworkCheckTask receives the
                // TaskCallback and the busy, subject and extra states.
                final app.filter.ValueMapper callback = new app.filter.ValueMapper(19);
                final s0.V_2 mutableState5 = (s0.V_2) this.extra;
                final Boolean true1 = Boolean.TRUE;
                final s0.V_2 busyState = (s0.V_2) this.state;
                busyState.setValue(true1);
                final Context context5 = this.context;
                final s0.V_2 mutableState6 = (s0.V_2) this.subject;
                final NetworkCheckTask networkCheckTask = new NetworkCheckTask(context5, callback, busyState, mutableState6, mutableState5, 0);
                // The check runs on a new plain thread, so this click handler returns without
                // waiting for it.
                new Thread(networkCheckTask).start();
                return K4.n_2.a;
            }

            case 4: {
                // The flag in state and the message in extra are both set before subject.j
                // receives the ScanActionHandler, which is given the same two states.
                final Boolean true2 = Boolean.TRUE;
                final s0.V_2 mutableState7 = (s0.V_2) this.state;
                mutableState7.setValue(true2);
                final Context context6 = this.context;
                final String string = context6.getString(R.string.checking_the_router_0385);
                final s0.V_2 mutableState8 = (s0.V_2) this.extra;
                mutableState8.setValue(string);
                final ScanActionHandler scanActionHandler = new ScanActionHandler(context6, mutableState7, mutableState8);
                ((X4.c_2) this.subject).j(scanActionHandler);
                return K4.n_2.a;
            }

            case 5: {
                final apk.scan.FirewallMode firewallMode = (apk.scan.FirewallMode) this.subject;
                final Context context7 = this.context;
                final s0.L0_2 mutableState9 = (s0.V_2) this.state;
                final FirewallActionLambda firewallActionLambda = new FirewallActionLambda(firewallMode, context7, mutableState9, 1);
                // Picking the mode already held in state does nothing. UNIFIED_FULL without the
                // licence feature shows the upgrade message instead. UNIFIED_FULL with the feature
                // is applied at once, and any other mode is applied only through
                // runWithBiometricAuth.
                if (((apk.scan.FirewallMode) mutableState9.getValue()) != firewallMode) {
                    final apk.scan.FirewallMode unified_FULL = apk.scan.FirewallMode.UNIFIED_FULL;
                    final ActivityHost activityHost2 = (ActivityHost) this.extra;
                    if (firewallMode == unified_FULL && !app.filter.LicenseVerifier.INSTANCE.hasFeature(context7, app.filter.LicenseFeature.UNIFIED_FULL_FIREWALL)) {
                        final String upgradeMessage = app.filter.LicenseManager.buildUpgradeMessage(context7, false);
                        ((MainActivity) activityHost2).unlockState.setValue(upgradeMessage);
                    }
                    else if (firewallMode == unified_FULL) {
                        firewallActionLambda.a();
                    }
                    else {
                        ((MainActivity) activityHost2).runWithBiometricAuth(firewallActionLambda);
                    }
                }
                return K4.n_2.a;
            }

            case 6: {
                final app.scan.VpnPrefs prefs = app.scan.VpnPrefs.INSTANCE;
                final Context field2 = this.context;
                Y4.i.e(field2, "ctx");
                final apk.scan.SyncMode syncMode = (apk.scan.SyncMode) this.subject;
                // The disclosure is recorded per SyncMode as a boolean under "disclosed_v1_" plus
                // the mode name, for example disclosed_v1_FULL, in the "wg_store" preferences.
                field2.getApplicationContext().getSharedPreferences("wg_store", 0).edit().putBoolean("disclosed_v1_" + syncMode.name(), true).apply();
                final s0.V_2 mutableState = (s0.V_2) this.state;
                // The pending action is read before both states are set to null. It then runs once
                // with those states already cleared, and nothing runs when no action was pending.
                final X4.a_2 action = (X4.a_2) mutableState.getValue();
                ((s0.V_2) this.extra).setValue(null);
                mutableState.setValue(null);
                if (action != null) {
                    action.a();
                }
                return K4.n_2.a;
            }

            default: {
                final app.scan.VpnPrefs field4 = app.scan.VpnPrefs.INSTANCE;
                String s = (String) ((s0.V_2) this.state).getValue();
                final Context field3 = this.context;
                Y4.i.e(field3, "ctx");
                Y4.i.e(s, "text");
                // (?im) makes ^ match at every line start and ignores case, so a PrivateKey line
                // anywhere in the text counts as an existing key.
                final Pattern privateKeyPattern = Pattern.compile("(?im)^\\s*PrivateKey\\s*=");
                Y4.i.d(privateKeyPattern, "compile(...)");
                String error;
                check: {
                    if (!privateKeyPattern.matcher(s).find()) {
                        final Pattern compile = Pattern.compile("(?i)\\[Interface]");
                        Y4.i.d(compile, "compile(...)");
                        // A config without its own key gets the stored private key inserted
                        if (compile.matcher(s).find()) {
                            // The first element of loadKeyPair's result is used as the private
                            // key. Without a stored pair the import fails with the error
                            // "keystore", and the text is never parsed.
                            final K4.g_2 a = field4.loadDeviceKeyPair(field3);
                            if (a == null) {
                                error = "keystore";
                                break check;
                            }
                            final String s2 = (String) a.g;
                            final Pattern compile2 = Pattern.compile("(?i)\\[Interface]");
                            Y4.i.d(compile2, "compile(...)");
                            final String replacement = "[Interface]\nPrivateKey = " + s2;
                            Y4.i.e(replacement, "replacement");
                            // Only the first header is replaced. "[Interface]\nAddress = x"
                            // becomes "[Interface]\nPrivateKey = K\nAddress = x" for stored key K,
                            // and a header in any letter case is rewritten as "[Interface]".
                            s = compile2.matcher(s).replaceFirst(replacement);
                            Y4.i.d(s, "replaceFirst(...)");
                        }
                    }
                    // Text with its own PrivateKey line, or with no [Interface] header, reaches
                    // the parser unchanged. A null profile with no error becomes "invalid", and
                    // for a parsed profile the error is whatever saveProfile returns.
                    final tuples.Pair a2 = apk.scan.WgConfigUtil.parseWgConfig(s);
                    final apk.scan.Profile profile = (apk.scan.Profile) a2.first;
                    error = (String) a2.second;
                    if (profile == null) {
                        if (error == null) {
                            error = "invalid";
                        }
                    }
                    else {
                        error = field4.saveProfile(field3, profile);
                    }
                }
                // A null error means success and runs the subject callback. Otherwise the error
                // code is formatted into a string resource and placed in extra.
                if (error == null) {
                    ((X4.a_2) this.subject).a();
                }
                else {
                    final String string = field3.getString(R.string.error_03a9, error);
                    ((s0.V_2) this.extra).setValue(string);
                }
                return K4.n_2.a;
            }
        }
    }
}
