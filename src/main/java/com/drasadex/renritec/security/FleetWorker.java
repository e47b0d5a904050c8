/*
 * Sends a periodic heartbeat to the fleet server when fleet management is enabled. f() builds a
 * JSON snapshot of device identity, OS and shield status, policy flags, blocklist size, posture
 * score, sync times and an integrity report. It posts the snapshot with the stored fleet token as
 * a bearer header and turns any failure into a ReportException. After the attempt it checks the age
 * of last_fleet_sync_ms and runs FleetIocSync.syncFleetIoc when it is stale. The value it returns
 * depends only on whether the attempt ended as a failed kotlin.Result.
 */
package com.drasadex.renritec.security;

import A3.C3_2;
import A3.h4_2;

import C.e_2;

import H2.g_2;
import H2.m_2;
import H2.n_2;
import H2.o_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.filter.LicenseManager;
import app.filter.IntegrityReport;

import app.firewall.PinnedClientFactory;

import java.util.ArrayList;

import k5.I_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import q5.r_2;
import q5.u_2;

import apk.scan.HookFramework;

import app.scan.DeviceIntegrityChecker;
import app.scan.FirewallStats;
import app.scan.FleetIocSync;
import app.scan.RemoteBundleError;
import app.scan.ReportException;
import app.scan.ShieldState;

import t.S_2;

import z3.X5;

public final class FleetWorker extends CoroutineWorker {
    public FleetWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    /** The continuation is never used: f() runs without suspending. */
    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        return f().real;
    }

    public final o_2 f() {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // With fleet disabled nothing is collected or sent and the overdue check below does not
        // run; the same n_2(g_2.b) value as a successful attempt is returned.
        if (!FleetIocSync.isBaseUrlConfigured(context)) {
            return new n_2(g_2.b);
        }
        Integer postureScore = null;
        // A failing posture evaluation leaves the score null, which is sent as JSON null instead
        // of aborting the heartbeat.
        try {
            postureScore = Integer.valueOf(DeviceIntegrityChecker.checkDeviceIntegrity(context).score);
        } catch (Exception e) {
        }
        // Unit on success, otherwise a failed result wrapping a ReportException
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            FirewallStats policy = (FirewallStats) ((I_2) ShieldState.stateFlow).getValue();
            JSONObject payload = new JSONObject();
            SettingsStore deviceIds = SettingsStore.instance;
            Intrinsics.checkNotNull(applicationContext);
            payload.put("device_id", deviceIds.getOrCreateDeviceId(applicationContext))
                    .put("edition", "enterprise").put("app_version", "2.7.7-full")
                    .put("os_sdk", Build.VERSION.SDK_INT)
                    .put("security_patch", Build.VERSION.SECURITY_PATCH)
                    .put("model", Build.MANUFACTURER + " " + Build.MODEL)
                    .put("shield_running", ShieldState.RUNNING.get());
            Object alwaysOn = policy.alwaysOn;
            payload.put("always_on", alwaysOn == null ? JSONObject.NULL : alwaysOn);
            Object lockdown = policy.lockdown;
            payload.put("lockdown", lockdown == null ? JSONObject.NULL : lockdown);
            // blocklist_size is the sum of the three lists' entry counts, e.g. 1000 + 200 + 50
            // sends 1250; both sync times read 0 when never stored.
            payload.put("blocklist_size",
                            ThreatFeedStore.builtinDomains.hashes.length + ThreatFeedStore.unionDomains.hashes.length + ThreatFeedStore.fleetDomains.hashes.length)
                    .put("posture_score", postureScore == null ? JSONObject.NULL : postureScore)
                    .put("last_feed_sync_ms", SettingsStore.getPrefs(applicationContext).getLong("last_feed_sync_ms", 0L))
                    .put("last_fleet_sync_ms", SettingsStore.getPrefs(applicationContext).getLong("last_fleet_sync_ms", 0L))
                    .put("sent_at_ms", System.currentTimeMillis());

            IntegrityReport report = LicenseManager.detectEnvironment(applicationContext);
            JSONObject integrity = new JSONObject();
            Object signatureOk = report.signatureOk;
            integrity.put("signature_ok", signatureOk == null ? JSONObject.NULL : signatureOk)
                    .put("debuggable_release", report.debuggableRelease).put("debugger", report.debuggerAttached);
            // Hook types are sent by enum constant name, so renaming a HookType constant changes
            // what the server receives.
            Iterable hooks = report.hooks;
            ArrayList hookNames = new ArrayList<>(L4.o_2.i(hooks));
            for (HookFramework hook : (Iterable<HookFramework>) hooks) {
                hookNames.add(hook.name());
            }
            integrity.put("hooks", new JSONArray(hookNames));
            Object installer = report.installer;
            payload.put("integrity", integrity.put("installer", installer == null ? JSONObject.NULL : installer));

            e_2 builder = new e_2(8);
            builder.K(FleetIocSync.getBaseUrl(applicationContext) + "/api/v1/mobile/heartbeat");
            String body = payload.toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            builder.z("POST", X5.a(body, FleetIocSync.JSON_MEDIA_TYPE));
            String token = SettingsStore.cacheInstance.readSecureString(applicationContext, "fleet_token");
            // Without a stored token the request goes out with no Authorization header.
            if (token != null) {
                builder.x("Authorization", "Bearer ".concat(token));
            }
            S_2 request = builder.h();
            r_2 client = PinnedClientFactory.createPinnedClient(applicationContext);
            u_2 response = new u5.i(client, request).e();
            try {
                // When response.d() is false, a ReportException of kind HTTP_ERROR is thrown with
                // String.valueOf(response.j) as its message; the throwable passes to h4_2.a with
                // the response before it is rethrown to the outer handlers.
                if (!response.d()) {
                    throw new ReportException(RemoteBundleError.HTTP_ERROR, String.valueOf(response.j));
                }
            } catch (Throwable t) {
                h4_2.a(response, t);
                throw t;
            }
            response.close();
            result = K4.n_2.a;
        } catch (ReportException e) {
            result = C3_2.a(e);
        } catch (Exception e) {
            result = C3_2.a(new ReportException(RemoteBundleError.NETWORK, e.getClass().getSimpleName()));
        }
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Last successful fleet sync is more than six hours old
        if (currentTimeMillis - sharedPreferences.getLong("last_fleet_sync_ms", 0L) > 21600000L) {
            FleetIocSync.syncFleetIoc(context);
        }
        // The returned value depends only on whether result is a failed kotlin.Result; the overdue check above has
        // no effect on it.
        return !(result instanceof kotlin.Result.Failure) ? new n_2(g_2.b) : new m_2();
    }
}
