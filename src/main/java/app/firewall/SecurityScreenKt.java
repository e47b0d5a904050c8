/*
 * Builds two Compose screens: a small gate that renders a section header around a single Boolean
 * state, and the main security settings screen. SecurityScreen builds several dozen state holders
 * on its first pass. Most are seeded from the renritec_prefs file through MiscUtils, some from
 * SettingsStore, ThreatFeedManager, RouterGuard and BluetoothGuard, and a few start as empty text
 * or false. It also checks which keys exist in the renritec_secure file, loads the current
 * license and reads the app locale tags. All of this goes into one MainScreenContent object, which
 * is rebuilt only when contentChanged is true or no value is stored yet. The unwrap helpers at the
 * end cast a state holder's value to a concrete type for callers that hold those states.
 */
package app.firewall;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.LocaleList;


import app.renritec.task.MiscUtils;
import app.filter.DnsServer;
import app.filter.LicenseInfo;
import app.filter.LicenseVerifier;
import app.filter.SettingsStore;
import app.scan.BluetoothGuard;
import app.scan.CallbackDispatcher;
import app.scan.Report;
import app.scan.RouterGuard;
import app.scan.ThreatFeedManager;
import app.ui.screens.ActivityHolder;
import app.ui.screens.AntiDpiToggleHandler;
import app.ui.screens.GateContent;
import app.ui.screens.MainScreenContent;
import app.ui.screens.SecurityScreenRestart;
import apk.scan.FirewallMode;

/**
 * Declared abstract and has only static members, so it cannot be instantiated directly and works
 * as a holder for the composable functions and helpers.
 */
public abstract class SecurityScreenKt {
    /**
     * Creates one Boolean state that starts false and passes it to a GateContent. A0.h_2.b wraps
     * that GateContent as the body handed to SectionHeader.render, with 0L as the first argument.
     */
    public static final void SecurityGate(int changed, s0.o_2 composer) {
        composer.X(71651194);
        // If changed is 0 and composer.D() returns true, only composer.Q() runs and no state or
        // header is built here. Any nonzero changed value always takes the building branch.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            composer.V(-377308704);
            Object stateValue = composer.M();
            // A new false state is made only when the stored value equals the s0.l_2.a marker.
            // Otherwise the object returned by composer.M() is cast and used as it is, so the
            // false default matters only on the first pass.
            if (stateValue == s0.l_2.a) {
                stateValue = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                composer.f0(stateValue);
            }
            final s0.V_2 mutableState = (s0.V_2) stateValue;
            composer.q(false);
            SectionHeader.render(0L, A0.h_2.b(1309909635, new GateContent(4, mutableState), composer), composer, 48, 1);
        }
        // composer.u() may return null, so the CallbackDispatcher built from changed and 7 is
        // stored in scope.d only when a scope object exists.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CallbackDispatcher(changed, 7);
        }
    }

    /**
     * activityHolder and index are both passed into MainScreenContent and both feed the dirty bits
     * below. changed is forwarded unchanged to SecurityScreenRestart at the end.
     */
    public static final void SecurityScreen(ActivityHolder activityHolder, int index, s0.o_2 composer, int changed) {
        composer.X(1110765304);
        // Each argument sets one of two bit values. activityHolder adds 4 or 2 and index adds 32
        // or 16, depending on composer.f and composer.d. Example: with changed 0 and both calls
        // false, dirty is 2 | 16 = 18. With both calls true it is 4 | 32 = 36.
        int dirty = changed | (composer.f(activityHolder) ? 4 : 2) | (composer.d(index) ? 32 : 16);
        // The mask 0x13 keeps bits 1, 2 and 16. Only the all-false case passes the test. Example:
        // 18 & 0x13 = 18 passes. 20 (activityHolder flagged) gives 16, and 34 (index flagged)
        // gives 2, so both build the screen. Any changed value with bit 1 set also fails the test.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            s0.M0_2 localContext = d1.P_2.b;
            // Every preference, license and file lookup below uses this context. It is also passed
            // to composer.h at the handler and content steps, so a different context makes both be
            // rebuilt.
            final Context context = (Context) composer.k(localContext);
            Object scopeValue = composer.M();
            s0.P_2 empty = s0.l_2.a;
            if (scopeValue == empty) {
                // The object from s0.d_2.w is wrapped in s0.v_2 before it is stored. On every pass
                // the stored value is cast back to s0.v_2 and its g field is read as
                // coroutineScope.
                m5.e_2 scope = s0.d_2.w(composer);
                s0.v_2 canceller = new s0.v_2(scope);
                composer.f0(canceller);
                scopeValue = canceller;
            }
            m5.e_2 coroutineScope = ((s0.v_2) scopeValue).g;
            composer.V(-403894697);
            Object dohProviderValue = composer.M();
            s0.P_2 policy = s0.P_2.l;
            if (dohProviderValue == empty) {
                // The DoH provider is read from SettingsStore only when the state is first
                // created. Later preference changes reach this screen only through writes to
                // dohProviderState.
                dohProviderValue = s0.d_2.H(SettingsStore.getDohProvider(context), policy);
                composer.f0(dohProviderValue);
            }
            final s0.V_2 dohProviderState = (s0.V_2) dohProviderValue;
            // From here on, MiscUtils.rememberKeyed replaces the separate composer.V and
            // composer.M calls used for the DoH state. Its result is compared with the same empty
            // marker.
            Object themeModeValue = MiscUtils.rememberKeyed(composer, false, -403892235);
            if (themeModeValue == empty) {
                themeModeValue = s0.d_2.H(SettingsStore.getAppThemeMode(context), policy);
                composer.f0(themeModeValue);
            }
            final s0.V_2 themeModeState = (s0.V_2) themeModeValue;
            Object firewallModeValue = MiscUtils.rememberKeyed(composer, false, -403889928);
            if (firewallModeValue == empty) {
                firewallModeValue = s0.d_2.H(SettingsStore.getFirewallMode(context), policy);
                composer.f0(firewallModeValue);
            }
            final s0.V_2 firewallModeState = (s0.V_2) firewallModeValue;
            Object biometricLockValue = MiscUtils.rememberKeyed(composer, false, -403887422);
            if (biometricLockValue == empty) {
                // Each flag is built by rememberPrefFlag from the renritec_prefs file in mode
                // 0, using the key and default given. The composer is passed in, whereas the
                // directly built states call composer.f0 themselves.
                biometricLockValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "biometric_lock_enabled", true, policy, composer);
            }
            final s0.V_2 biometricLockState = (s0.V_2) biometricLockValue;
            Object autoStartShieldValue = MiscUtils.rememberKeyed(composer, false, -403884610);
            if (autoStartShieldValue == empty) {
                autoStartShieldValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "auto_start_shield", true, policy, composer);
            }
            final s0.V_2 autoStartShieldState = (s0.V_2) autoStartShieldValue;
            Object bypassGuardValue = MiscUtils.rememberKeyed(composer, false, -403881856);
            if (bypassGuardValue == empty) {
                bypassGuardValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "bypass_guard", true, policy, composer);
            }
            s0.V_2 bypassGuardState = (s0.V_2) bypassGuardValue;
            Object bypassGuardStrictValue = MiscUtils.rememberKeyed(composer, false, -403879009);
            if (bypassGuardStrictValue == empty) {
                bypassGuardStrictValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "bypass_guard_strict", true, policy, composer);
            }
            s0.V_2 bypassGuardStrictState = (s0.V_2) bypassGuardStrictValue;
            Object scamAiValue = MiscUtils.rememberKeyed(composer, false, -403876389);
            if (scamAiValue == empty) {
                scamAiValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "scam_ai_enabled", true, policy, composer);
            }
            final s0.V_2 scamAiState = (s0.V_2) scamAiValue;
            Object adBlockValue = MiscUtils.rememberKeyed(composer, false, -403873860);
            if (adBlockValue == empty) {
                // ad_block_enabled passes false as its default. So do anti_dpi_sni_frag_enabled,
                // lan_bypass and screen_privacy_flag_secure below. Every other preference flag
                // here passes true.
                adBlockValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ad_block_enabled", false, policy, composer);
            }
            final s0.V_2 adBlockState = (s0.V_2) adBlockValue;
            Object antiDpiSniFragValue = MiscUtils.rememberKeyed(composer, false, -403871300);
            if (antiDpiSniFragValue == empty) {
                antiDpiSniFragValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "anti_dpi_sni_frag_enabled", false, policy, composer);
            }
            final s0.V_2 antiDpiSniFragState = (s0.V_2) antiDpiSniFragValue;
            Object hardModeValue = MiscUtils.rememberKeyed(composer, false, -403868707);
            if (hardModeValue == empty) {
                hardModeValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "hard_mode", true, policy, composer);
            }
            final s0.V_2 hardModeState = (s0.V_2) hardModeValue;
            Object lanBypassValue = MiscUtils.rememberKeyed(composer, false, -403866050);
            if (lanBypassValue == empty) {
                lanBypassValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "lan_bypass", false, policy, composer);
            }
            final s0.V_2 lanBypassState = (s0.V_2) lanBypassValue;
            Object decoysValue = MiscUtils.rememberKeyed(composer, false, -403863346);
            if (decoysValue == empty) {
                decoysValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_decoys", true, policy, composer);
            }
            final s0.V_2 decoysState = (s0.V_2) decoysValue;
            Object tarpitValue = MiscUtils.rememberKeyed(composer, false, -403860146);
            if (tarpitValue == empty) {
                tarpitValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_tarpit", true, policy, composer);
            }
            final s0.V_2 tarpitState = (s0.V_2) tarpitValue;
            Object aiShieldValue = MiscUtils.rememberKeyed(composer, false, -403857071);
            if (aiShieldValue == empty) {
                aiShieldValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_ai_shield", true, policy, composer);
            }
            final s0.V_2 aiShieldState = (s0.V_2) aiShieldValue;
            Object automationValue = MiscUtils.rememberKeyed(composer, false, -403853838);
            if (automationValue == empty) {
                automationValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_automation", true, policy, composer);
            }
            final s0.V_2 automationState = (s0.V_2) automationValue;
            Object bankModeValue = MiscUtils.rememberKeyed(composer, false, -403850575);
            if (bankModeValue == empty) {
                bankModeValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_bank_mode", true, policy, composer);
            }
            final s0.V_2 bankModeState = (s0.V_2) bankModeValue;
            Object wifiGuardValue = MiscUtils.rememberKeyed(composer, false, -403847342);
            if (wifiGuardValue == empty) {
                wifiGuardValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_wifi_guard", true, policy, composer);
            }
            final s0.V_2 wifiGuardState = (s0.V_2) wifiGuardValue;
            Object silentJailValue = MiscUtils.rememberKeyed(composer, false, -403844077);
            if (silentJailValue == empty) {
                silentJailValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_silent_jail", true, policy, composer);
            }
            final s0.V_2 silentJailState = (s0.V_2) silentJailValue;
            Object intelValue = MiscUtils.rememberKeyed(composer, false, -403840755);
            if (intelValue == empty) {
                intelValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_intel", true, policy, composer);
            }
            final s0.V_2 intelState = (s0.V_2) intelValue;
            Object cleartextValue = MiscUtils.rememberKeyed(composer, false, -403837615);
            if (cleartextValue == empty) {
                cleartextValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_cleartext", true, policy, composer);
            }
            final s0.V_2 cleartextState = (s0.V_2) cleartextValue;
            Object hiddenIpValue = MiscUtils.rememberKeyed(composer, false, -403834319);
            if (hiddenIpValue == empty) {
                hiddenIpValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_hidden_ip", true, policy, composer);
            }
            final s0.V_2 hiddenIpState = (s0.V_2) hiddenIpValue;
            // Unlike the surrounding flags, ultOptionsState is not tied to any preference key. It
            // always starts false on creation, as do routerDetailsState, fleetExpandedState and
            // fleetRefreshState.
            Object ultOptionsValue = MiscUtils.rememberKeyed(composer, false, -403831006);
            if (ultOptionsValue == empty) {
                ultOptionsValue = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(ultOptionsValue);
            }
            final s0.V_2 ultOptionsState = (s0.V_2) ultOptionsValue;
            Object routerGuardValue = MiscUtils.rememberKeyed(composer, false, -403829164);
            if (routerGuardValue == empty) {
                routerGuardValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_router_guard", true, policy, composer);
            }
            final s0.V_2 routerGuardState = (s0.V_2) routerGuardValue;
            Object btGuardValue = MiscUtils.rememberKeyed(composer, false, -403825904);
            if (btGuardValue == empty) {
                btGuardValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "ult_bt_guard", true, policy, composer);
            }
            final s0.V_2 btGuardState = (s0.V_2) btGuardValue;
            Object btPermissionValue = MiscUtils.rememberKeyed(composer, false, -403822656);
            if (btPermissionValue == empty) {
                BluetoothGuard bluetoothGuard = BluetoothGuard.INSTANCE;
                // The Bluetooth connect permission is sampled once, when the state is created. The
                // same btPermissionState goes into the AntiDpiToggleHandler below and into
                // MainScreenContent, so either can hold the state that is updated after the check.
                btPermissionValue = s0.d_2.H(BluetoothGuard.hasConnectPermission(context), policy);
                composer.f0(btPermissionValue);
            }
            final s0.V_2 btPermissionState = (s0.V_2) btPermissionValue;
            Object routerAlertValue = MiscUtils.rememberKeyed(composer, false, -403818704);
            if (routerAlertValue == empty) {
                RouterGuard routerGuard = RouterGuard.INSTANCE;
                Report report = RouterGuard.loadLastRouter(context);
                String alertText;
                // Falls back to an empty string when there is no stored router report or when
                // buildAlertText returns null. As a result, routerAlertState never starts as null.
                if (report == null || (alertText = RouterGuard.buildAlertText(context, report)) == null) {
                    alertText = "";
                }
                routerAlertValue = s0.d_2.H(alertText, policy);
                composer.f0(routerAlertValue);
            }
            final s0.V_2 routerAlertState = (s0.V_2) routerAlertValue;
            Object routerDetailsValue = MiscUtils.rememberKeyed(composer, false, -403812478);
            if (routerDetailsValue == empty) {
                routerDetailsValue = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(routerDetailsValue);
            }
            final s0.V_2 routerDetailsState = (s0.V_2) routerDetailsValue;
            composer.q(false);
            // A new f.a_2 is built on every pass. Because composer.f(contract) feeds both the
            // effect and disposable checks below, each pass can count as a change for them.
            f.a_2 contract = new f.a_2(3);
            composer.V(-403805584);
            boolean contextChanged = composer.h(context);
            Object onResultValue = composer.M();
            // The handler is rebuilt whenever composer.h(context) reports a change, not only on
            // the first pass. This keeps it holding the current context together with the shared
            // btPermissionState.
            if (contextChanged || onResultValue == empty) {
                onResultValue = new AntiDpiToggleHandler(context, btPermissionState, 0);
                composer.f0(onResultValue);
            }
            X4.c_2 onResult = (X4.c_2) onResultValue;
            composer.q(false);
            composer.W(-1408504823);
            s0.d_2.K(contract, composer);
            // The handler is wrapped by s0.d_2.K, and the resulting onResultState is what the
            // effect receives, not the raw handler. The contract is wrapped the same way, but its
            // result is not kept.
            s0.V_2 onResultState = s0.d_2.K(onResult, composer);
            // launcherKey is one of the inputs to both the effect and the disposable checks below,
            // so a different key rebuilds both.
            final String launcherKey = (String) A3.q_2.b(new Object[0], null, c.b_2.i, composer, 3072, 6);
            s0.w_2 registryOwnerLocal = c.d_2.a;
            composer.W(1418020823);
            e.h_2 registryOwner = (e.h_2) composer.k(c.d_2.a);
            // The composer may not supply an owner directly. In that case the search falls back to
            // the context chain taken from the same local used for context at the start.
            if (registryOwner == null) {
                // Walk the context chain up to the first ActivityResultRegistryOwner
                Context current = (Context) composer.k(localContext);
                while (current instanceof ContextWrapper && !(current instanceof e.h_2)) {
                    current = ((ContextWrapper) current).getBaseContext();
                }
                // The loop stops either at the first wrapper that is an e.h_2 or at the first
                // non-wrapper context. Only the first case yields an owner. Example: for an e.h_2
                // activity wrapped once, one getBaseContext step reaches it and the cast succeeds.
                registryOwner = current instanceof ContextWrapper ? (e.h_2) current : null;
            }
            composer.q(false);
            // Reaching this point with no owner aborts the whole composition with an
            // IllegalStateException. This screen therefore requires an owner, from the composer or
            // the context chain.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // registry is taken from the owner on every pass and is checked by composer.f in both
            // key sets below. A different owner therefore rebuilds the effect and the disposable.
            b.l_2 registry = registryOwner.c();
            composer.W(-1672765924);
            Object holderValue = composer.M();
            if (holderValue == empty) {
                holderValue = new c.a_2();
                composer.f0(holderValue);
            }
            c.a_2 launcherHolder = (c.a_2) holderValue;
            composer.q(false);
            composer.W(-1672765850);
            Object launcherValue = composer.M();
            if (launcherValue == empty) {
                // launcher is built around the same launcherHolder that goes into the effect. It
                // is the value handed to MainScreenContent and checked with composer.h in
                // contentChanged.
                launcherValue = new c.e_2(launcherHolder);
                composer.f0(launcherValue);
            }
            final c.e_2 launcher = (c.e_2) launcherValue;
            composer.q(false);
            composer.W(-1672765582);
            // The effect is rebuilt if any of holder, registry, key, contract or onResultState
            // differs. All five are evaluated with the non-short-circuit | operator, so composer.f
            // runs for each one every pass.
            boolean effectChanged = composer.f(launcherHolder) | composer.f(registry) | composer.f(launcherKey) | composer.f(contract) | composer.f(onResultState);
            Object effectValue = composer.M();
            if (effectChanged || effectValue == empty) {
                effectValue = new B1.i(launcherHolder, registry, launcherKey, contract, onResultState);
                composer.f0(effectValue);
            }
            X4.c_2 effect = (X4.c_2) effectValue;
            composer.q(false);
            boolean keysChanged = composer.f(registry) | composer.f(launcherKey);
            // The disposable keys are only contract, registry and launcherKey. A new effect caused
            // only by a change in holder or onResultState does not by itself create a new s0.C_2.
            boolean disposableChanged = composer.f(contract) | keysChanged;
            Object disposableValue = composer.M();
            if (disposableChanged || disposableValue == empty) {
                disposableValue = new s0.C_2(effect);
                composer.f0(disposableValue);
            }
            s0.C_2 disposableEffect = (s0.C_2) disposableValue;
            Object allowInputValue = MiscUtils.rememberKeyed(composer, false, -403801345);
            if (allowInputValue == empty) {
                allowInputValue = s0.d_2.H("", policy);
                composer.f0(allowInputValue);
            }
            final s0.V_2 allowInputState = (s0.V_2) allowInputValue;
            Object userAllowCountValue = MiscUtils.rememberKeyed(composer, false, -403799548);
            if (userAllowCountValue == empty) {
                ThreatFeedManager threatFeedManager = ThreatFeedManager.instance;
                // Only the count of user-allowed entries is kept, taken from loadUserAllow when
                // the state is created. It is not re-read on later passes here, so later changes
                // come only through userAllowCountState.
                userAllowCountValue = s0.d_2.H(Integer.valueOf(ThreatFeedManager.loadUserAllow(context).size()), policy);
                composer.f0(userAllowCountValue);
            }
            final s0.V_2 userAllowCountState = (s0.V_2) userAllowCountValue;
            Object autoQuarantineValue = MiscUtils.rememberKeyed(composer, false, -403795517);
            if (autoQuarantineValue == empty) {
                autoQuarantineValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "auto_quarantine_enabled", true, policy, composer);
            }
            final s0.V_2 autoQuarantineState = (s0.V_2) autoQuarantineValue;
            Object screenPrivacyValue = MiscUtils.rememberKeyed(composer, false, -403792542);
            if (screenPrivacyValue == empty) {
                screenPrivacyValue = MiscUtils.rememberPrefFlag(MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"),
                        "screen_privacy_flag_secure", false, policy, composer);
            }
            final s0.V_2 screenPrivacyState = (s0.V_2) screenPrivacyValue;
            Object fleetExpandedValue = MiscUtils.rememberKeyed(composer, false, -403789662);
            if (fleetExpandedValue == empty) {
                fleetExpandedValue = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(fleetExpandedValue);
            }
            final s0.V_2 fleetExpandedState = (s0.V_2) fleetExpandedValue;
            Object fleetBaseUrlValue = MiscUtils.rememberKeyed(composer, false, -403787884);
            if (fleetBaseUrlValue == empty) {
                String fleetBaseUrl = MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)")
                        .getString("fleet_base_url", "");
                // getString can return null even with a default, so null is replaced by an empty
                // string. This keeps the state a non-null String for unwrapText-style helpers. The
                // pubkey below does the same.
                fleetBaseUrlValue = s0.d_2.H(fleetBaseUrl == null ? "" : fleetBaseUrl, policy);
                composer.f0(fleetBaseUrlValue);
            }
            final s0.V_2 fleetBaseUrlState = (s0.V_2) fleetBaseUrlValue;
            Object fleetTokenInputValue = MiscUtils.rememberKeyed(composer, false, -403785505);
            if (fleetTokenInputValue == empty) {
                fleetTokenInputValue = s0.d_2.H("", policy);
                composer.f0(fleetTokenInputValue);
            }
            final s0.V_2 fleetTokenInputState = (s0.V_2) fleetTokenInputValue;
            Object fleetPubkeyValue = MiscUtils.rememberKeyed(composer, false, -403783811);
            if (fleetPubkeyValue == empty) {
                String fleetPubkey = MiscUtils.prefsOf(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)")
                        .getString("fleet_ed25519_pubkey_b64", "");
                fleetPubkeyValue = s0.d_2.H(fleetPubkey == null ? "" : fleetPubkey, policy);
                composer.f0(fleetPubkeyValue);
            }
            final s0.V_2 fleetPubkeyState = (s0.V_2) fleetPubkeyValue;
            Object fleetPinsValue = MiscUtils.rememberKeyed(composer, false, -403781144);
            if (fleetPinsValue == empty) {
                // The list from SettingsStore.getFleetSpkiPins and a newline separator go into
                // L4.m_2.t. The resulting text seeds fleetPinsState once.
                fleetPinsValue = s0.d_2.H(L4.m_2.t(SettingsStore.getFleetSpkiPins(context), "\n", null, null, null, 62), policy);
                composer.f0(fleetPinsValue);
            }
            final s0.V_2 fleetPinsState = (s0.V_2) fleetPinsValue;
            Object fleetStatusValue = MiscUtils.rememberKeyed(composer, false, -403778113);
            if (fleetStatusValue == empty) {
                fleetStatusValue = s0.d_2.H("", policy);
                composer.f0(fleetStatusValue);
            }
            final s0.V_2 fleetStatusState = (s0.V_2) fleetStatusValue;
            Object fleetRefreshValue = MiscUtils.rememberKeyed(composer, false, -403776478);
            if (fleetRefreshValue == empty) {
                fleetRefreshValue = s0.d_2.H(Boolean.FALSE, policy);
                composer.f0(fleetRefreshValue);
            }
            final s0.V_2 fleetRefreshState = (s0.V_2) fleetRefreshValue;
            Object licenseRefreshValue = MiscUtils.rememberKeyed(composer, false, -403774722);
            if (licenseRefreshValue == empty) {
                // licenseRefreshState starts at 0 and is passed to MainScreenContent. Its current
                // int is one of the inputs to licenseChanged, so a different count can cause
                // getCurrentLicense to run again.
                licenseRefreshValue = s0.d_2.H(0, policy);
                composer.f0(licenseRefreshValue);
            }
            final s0.V_2 licenseRefreshState = (s0.V_2) licenseRefreshValue;
            composer.q(false);
            final int licenseRefresh = ((Number) licenseRefreshState.getValue()).intValue();
            composer.V(-403773052);
            // indexDirty keeps the bits set for index. Example: dirty 36 gives 36 & 0x70 = 32, so
            // the license and the three key-presence checks are recomputed. dirty 18 gives 16, and
            // they are not.
            int indexDirty = dirty & 0x70;
            boolean licenseChanged = indexDirty == 32 | composer.d(licenseRefresh);
            Object licenseValue = composer.M();
            if (licenseChanged || licenseValue == empty) {
                // licenseInfo is a plain value, not a state holder. It is therefore also tested
                // with composer.f in contentChanged, so a newly loaded license rebuilds the
                // content.
                licenseValue = LicenseVerifier.getCurrentLicense(LicenseVerifier.INSTANCE, context);
                composer.f0(licenseValue);
            }
            LicenseInfo licenseInfo = (LicenseInfo) licenseValue;
            Object licenseInputValue = MiscUtils.rememberKeyed(composer, false, -403770113);
            if (licenseInputValue == empty) {
                licenseInputValue = s0.d_2.H("", policy);
                composer.f0(licenseInputValue);
            }
            final s0.V_2 licenseInputState = (s0.V_2) licenseInputValue;
            composer.q(false);
            boolean fleetRefresh = ((Boolean) fleetRefreshState.getValue()).booleanValue();
            composer.V(-403768428);
            // The fleet token check also depends on fleetRefreshState. Flipping that Boolean
            // re-runs the lookup without any change to index.
            boolean fleetTokenChanged = composer.g(fleetRefresh) | indexDirty == 32;
            Object fleetTokenValue = composer.M();
            if (fleetTokenChanged || fleetTokenValue == empty) {
                // This reads from the separate renritec_secure file through the application
                // context. Only whether the key exists is checked; the token's value never enters
                // UI state here.
                fleetTokenValue = context.getApplicationContext().getSharedPreferences("renritec_secure", 0)
                        .contains("fleet_token");
                composer.f0(fleetTokenValue);
            }
            final boolean hasFleetToken = ((Boolean) fleetTokenValue).booleanValue();
            composer.q(false);
            composer.V(-403765174);
            Object clientP12Value = composer.M();
            // Unlike the fleet token, the client_p12 and server_ca_pem checks have no refresh
            // flag. After the first pass they are re-run only when indexDirty is 32.
            if (indexDirty == 32 || clientP12Value == empty) {
                clientP12Value = context.getApplicationContext().getSharedPreferences("renritec_secure", 0)
                        .contains("client_p12");
                composer.f0(clientP12Value);
            }
            final boolean hasClientP12 = ((Boolean) clientP12Value).booleanValue();
            composer.q(false);
            composer.V(-403762259);
            Object serverCaValue = composer.M();
            if (indexDirty == 32 || serverCaValue == empty) {
                serverCaValue = context.getApplicationContext().getSharedPreferences("renritec_secure", 0)
                        .contains("server_ca_pem");
                composer.f0(serverCaValue);
            }
            final boolean hasServerCa = ((Boolean) serverCaValue).booleanValue();
            composer.q(false);
            T1.j appLocales;
            // On API 33 and above, the locales come from h.m_2.b() through h.l_2.a. On older
            // versions they come from the static h.m_2.i_2. Both paths fall back to T1.j.b when
            // nothing is available.
            if (Build.VERSION.SDK_INT >= 33) {
                Object localeManagerLocales = h.m_2.b();
                if (localeManagerLocales != null) {
                    LocaleList list = h.l_2.a(localeManagerLocales);
                    appLocales = new T1.j(new T1.k_2(list));
                } else {
                    appLocales = T1.j.b;
                }
            } else {
                appLocales = h.m_2.i_2;
                if (appLocales == null) {
                    appLocales = T1.j.b;
                }
            }
            // languageTag is passed to composer.f in contentChanged, so a change in app locales
            // rebuilds the content with the new tag.
            final String languageTag = appLocales.a.a.toLanguageTags();
            E0.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            c0.b_2 defaultShape = c0.k_2.a;
            c0.h_2 style = new c0.h_2(14);
            composer.V(-403703905);
            // Only plain values and non-state objects are checked here: context, licenseInfo,
            // activityHolder, coroutineScope, languageTag, launcher, the three key flags and
            // index. Example: with activityHolder flagged, dirty & 0xe is 4, so the content is
            // rebuilt. The state holders are passed as objects and never compared by value.
            boolean contentChanged = indexDirty == 32 | (composer.h(context) | composer.f(licenseInfo)) | (dirty & 0xe) == 4
                    | composer.h(coroutineScope) | composer.f(languageTag) | composer.h(launcher)
                    | composer.g(hasFleetToken) | composer.g(hasClientP12) | composer.g(hasServerCa);
            Object contentValue = composer.M();
            if (contentChanged || contentValue == empty) {
                // All settings reach the content as their state holders. index, languageTag,
                // licenseInfo and the hasFleetToken, hasClientP12 and hasServerCa flags are passed
                // as values. Keep this argument order matched to the MainScreenContent
                // constructor.
                MainScreenContent content = new MainScreenContent(context, licenseInfo, index, coroutineScope, activityHolder,
                        licenseRefreshState, licenseInputState, scamAiState, adBlockState, autoQuarantineState,
                        antiDpiSniFragState, screenPrivacyState, biometricLockState, autoStartShieldState, themeModeState,
                        languageTag, launcher, fleetExpandedState, firewallModeState, bypassGuardState,
                        bypassGuardStrictState, lanBypassState, hardModeState, btGuardState, btPermissionState,
                        ultOptionsState, decoysState, tarpitState, aiShieldState, automationState, bankModeState,
                        wifiGuardState, silentJailState, intelState, cleartextState, hiddenIpState, routerGuardState,
                        routerDetailsState, routerAlertState, userAllowCountState, allowInputState, dohProviderState,
                        fleetBaseUrlState, fleetTokenInputState, hasFleetToken, fleetPubkeyState, fleetPinsState,
                        fleetStatusState, hasClientP12, hasServerCa, fleetRefreshState);
                composer.f0(content);
                contentValue = content;
            }
            X4.c_2 content = (X4.c_2) contentValue;
            composer.q(false);
            // The content object goes to y5.l_2.a together with fillMaxSize, style and the
            // composer. Every piece of UI on this screen is produced from that one content object.
            y5.l_2.a(24582, 238, null, fillMaxSize, content, null, style, null, null, composer, false);
        }
        // If composer.u() returns a scope, its d field is set to a SecurityScreenRestart holding
        // this call's activityHolder, index and changed.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SecurityScreenRestart(activityHolder, index, changed);
        }
    }

    /**
     * Each unwrap helper only casts the holder's current value. A holder that stores another type
     * fails with ClassCastException at the call site.
     */
    public static final DnsServer unwrapProfile(s0.V_2 mutableState) {
        return (DnsServer) mutableState.getValue();
    }

    /**
     * The String helpers unwrapText, unwrapName, unwrapMessage, unwrapAddress and unwrapTag share
     * an identical body. A null value is returned as null, without any fallback.
     */
    public static final String unwrapText(s0.V_2 mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String unwrapName(s0.V_2 mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String unwrapMessage(s0.V_2 mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String unwrapAddress(s0.V_2 mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * The Boolean helpers unbox with booleanValue, so a holder whose value is null throws
     * NullPointerException rather than returning false.
     */
    public static final boolean unwrapChecked(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapEnabled(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapActive(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapSelected(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapVisible(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapExpanded(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapShown(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapOn(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapArmed(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapBusy(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapOpen(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapToggled(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapSet(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Returns the stored FirewallMode as it is, which suits firewallModeState, seeded from
     * SettingsStore.getFirewallMode.
     */
    public static final FirewallMode unwrapDeviceState(s0.V_2 mutableState) {
        return (FirewallMode) mutableState.getValue();
    }

    public static final boolean unwrapPending(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapLoaded(s0.V_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Same cast as the other String helpers. A holder such as languageTag state or
     * routerAlertState returns its text unchanged.
     */
    public static final String unwrapTag(s0.V_2 mutableState) {
        return (String) mutableState.getValue();
    }
}
