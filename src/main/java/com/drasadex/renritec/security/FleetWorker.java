/*
 * Sends a periodic heartbeat to the fleet server when fleet management is enabled. f() builds a
 * JSON snapshot of device identity, OS and shield status, policy flags, blocklist size, posture
 * score, sync times and an integrity report. It posts the snapshot with the stored fleet token as
 * a bearer header and turns any failure into a FleetException. After the attempt it checks the age
 * of last_fleet_sync_ms and calls FleetClient.onSyncOverdue when it is stale. The value it returns
 * depends only on whether the attempt ended as a K4.i.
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
import androidx.work.WorkerParameters;

import device.AppServices;
import device.Blocklists;
import device.IntegrityChecker;
import app.filter.IntegrityReport;

import firewall.HttpClientFactory;

import java.util.ArrayList;

import k5.I_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import q5.r_2;
import q5.u_2;

import scan.HookType;

import shield.DevicePolicyStatus;
import shield.FleetClient;
import shield.FleetErrorKind;
import shield.FleetException;
import shield.PostureScorer;
import app.scan.ShieldState;

import t.S_2;

import z3.X5;

public final class FleetWorker extends CoroutineWorker {
    public FleetWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public final o_2 f() {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // With fleet disabled nothing is collected or sent and the overdue check below does not
        // run; the same n_2(g_2.b) value as the non-K4.i path is returned.
        if (!FleetClient.isEnabled(context)) {
            return new n_2(g_2.b);
        }
        Integer postureScore = null;
        // A failing posture evaluation leaves the score null, which is sent as JSON null instead
        // of aborting the heartbeat.
        try {
            postureScore = Integer.valueOf(PostureScorer.evaluate(context).score);
        } catch (Exception e) {
        }
        // Unit on success, otherwise a failed result wrapping a FleetException
        Object result;
        try {
            Context applicationContext = context.getApplicationContext();
            DevicePolicyStatus policy = (DevicePolicyStatus) ((I_2) ShieldState.POLICY_MONITOR.status).getValue();
            JSONObject payload = new JSONObject();
            AppServices deviceIds = AppServices.DEVICE_ID_SOURCE;
            Intrinsics.checkNotNull(applicationContext);
            payload.put("device_id", deviceIds.deviceId(applicationContext))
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
                            Blocklists.PRIMARY.entries.length + Blocklists.SECONDARY.entries.length + Blocklists.EXTRA.entries.length)
                    .put("posture_score", postureScore == null ? JSONObject.NULL : postureScore)
                    .put("last_feed_sync_ms", AppServices.prefs(applicationContext).getLong("last_feed_sync_ms", 0L))
                    .put("last_fleet_sync_ms", AppServices.prefs(applicationContext).getLong("last_fleet_sync_ms", 0L))
                    .put("sent_at_ms", System.currentTimeMillis());

            IntegrityReport report = IntegrityChecker.check(applicationContext);
            JSONObject integrity = new JSONObject();
            Object signatureOk = report.signatureOk;
            integrity.put("signature_ok", signatureOk == null ? JSONObject.NULL : signatureOk)
                    .put("debuggable_release", report.debuggableRelease).put("debugger", report.debugger);
            // Hook types are sent by enum constant name, so renaming a HookType constant changes
            // what the server receives.
            Iterable hooks = report.hooks;
            ArrayList hookNames = new ArrayList<>(L4.o_2.i(hooks));
            for (HookType hook : (Iterable<HookType>) hooks) {
                hookNames.add(hook.name());
            }
            integrity.put("hooks", new JSONArray(hookNames));
            Object installer = report.installer;
            payload.put("integrity", integrity.put("installer", installer == null ? JSONObject.NULL : installer));

            e_2 builder = new e_2(8);
            builder.K(FleetClient.serverUrl(applicationContext) + "/api/v1/mobile/heartbeat");
            String body = payload.toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            builder.z("POST", X5.a(body, FleetClient.JSON_MEDIA_TYPE));
            String token = AppServices.SECURE_STORE.readSecret(applicationContext, "fleet_token");
            // Without a stored token the request goes out with no Authorization header.
            if (token != null) {
                builder.x("Authorization", "Bearer ".concat(token));
            }
            S_2 request = builder.h();
            r_2 client = HttpClientFactory.create(applicationContext);
            u_2 response = new u5.i(client, request).e();
            try {
                // When response.d() is false, a FleetException of kind HTTP_ERROR is thrown with
                // String.valueOf(response.j) as its message; the throwable passes to h4_2.a with
                // the response before it is rethrown to the outer handlers.
                if (!response.d()) {
                    throw new FleetException(FleetErrorKind.HTTP_ERROR, String.valueOf(response.j));
                }
            } catch (Throwable t) {
                h4_2.a(response, t);
                throw t;
            }
            response.close();
            result = K4.n_2.a;
        } catch (FleetException e) {
            result = C3_2.a(e);
        } catch (Exception e) {
            result = C3_2.a(new FleetException(FleetErrorKind.NETWORK, e.getClass().getSimpleName()));
        }
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Last successful fleet sync is more than six hours old
        if (currentTimeMillis - sharedPreferences.getLong("last_fleet_sync_ms", 0L) > 21600000L) {
            FleetClient.onSyncOverdue(context);
        }
        // The returned value depends only on whether result is a K4.i; the overdue check above has
        // no effect on it.
        return !(result instanceof K4.i) ? new n_2(g_2.b) : new m_2();
    }
}
