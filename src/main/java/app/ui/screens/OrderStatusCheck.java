/*
 * Asks a server for the status of the pending order saved in shared preferences and turns the
 * reply into an OrderStatusResult. i builds a fresh instance through k and runs invokeSuspend.
 * invokeSuspend checks the base URL, reads the pending reference, sends a request carrying that
 * reference and the lowercased device code, and parses the JSON reply. Every failure returns a
 * reason string ("not_configured", "no_pending", "network", "http_" plus a value, "bad_response",
 * "pending") instead of throwing. It reads the "pending_ref" entry that SubscribeRequest writes
 * into the same "wayl_sub_v1" preferences.
 */
package app.ui.screens;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONObject;

import K4.Lazy;
import K4.Unit;
import O4.Continuation;
import Q4.SuspendLambda;
import Y4.Intrinsics;
import app.filter.LicenseManager;
import app.filter.NetworkClient;
import app.filter.OrderStatusResult;

public final class OrderStatusCheck extends SuspendLambda implements X4.e_2 {
    public final Context context;

    public OrderStatusCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        // Each run starts from a new instance made by k, so nothing carries over from an earlier
        // run; the scope is handed to k, which ignores it.
        return ((OrderStatusCheck) k((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new OrderStatusCheck(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A3.C3_2.b(result);
        Lazy lazyClient = NetworkClient.httpClient;
        Context context = this.context;
        String baseUrl = g5.h_2.M(g5.h_2.K("").toString(), '/');
        if (!g5.o_2.k(baseUrl, "https://", false)) {
            return new OrderStatusResult(null, "not_configured", false);
        }
        // Reading through the application context uses the same preferences file whatever Context
        // was passed; with no pending reference, no request is made.
        String referenceId = context.getApplicationContext().getSharedPreferences("wayl_sub_v1", 0).getString("pending_ref", null);
        if (referenceId == null) {
            return new OrderStatusResult(null, "no_pending", false);
        }
        // Locale.ROOT keeps the lowercase conversion independent of the device language, so the
        // query value does not change with the locale.
        String deviceCode = LicenseManager.computeDeviceId(context).toLowerCase(Locale.ROOT);
        q5.u_2 response;
        try {
            C.e_2 builder = new C.e_2(8);
            // The reference is URL-encoded as UTF-8, so a reference containing a space or "&"
            // stays inside its own query parameter.
            builder.K(baseUrl + "/api/order-status?referenceId=" + URLEncoder.encode(referenceId, "UTF-8") + "&deviceCode=" + deviceCode);
            builder.p();
            t.S_2 request = builder.h();
            q5.r_2 client = (q5.r_2) NetworkClient.httpClient.getValue();
            response = new u5.i(client, request).e();
        } catch (Exception e) {
            return new OrderStatusResult(null, "network", false);
        }
        OrderStatusResult statusResult;
        try {
            try {
                if (!response.d()) {
                    // The reason is "http_" followed by response.j.
                    statusResult = new OrderStatusResult(null, "http_" + response.j, false);
                } else {
                    String body = NetworkClient.readBody(response.m);
                    if (body == null) {
                        statusResult = new OrderStatusResult(null, "bad_response", false);
                    } else {
                        JSONObject json = new JSONObject(body);
                        String timeToken = g5.h_2.K(json.optString("timeToken", "")).toString();
                        // A timeToken with the "CST1." prefix is stored even when the order is
                        // still pending, so a reply can update it without granting a license.
                        if (g5.o_2.k(timeToken, "CST1.", false)) {
                            LicenseManager.applyLicenseToken(context, timeToken);
                        }
                        String status = json.optString("status", "");
                        String licenseKey = g5.h_2.K(json.optString("licenseKey", "")).toString();
                        // Success needs status exactly "PAID" and a key starting with "CS1."; a
                        // PAID reply whose key is missing or has another prefix is reported as
                        // "pending".
                        statusResult = Intrinsics.areEqual(status, "PAID") && g5.o_2.k(licenseKey, "CS1.", false)
                                ? new OrderStatusResult(licenseKey, null, true)
                                : new OrderStatusResult(null, "pending", false);
                    }
                }
            } catch (Throwable failure) {
                // close the response, keeping the original failure
                A3.h4_2.a(response, failure);
                throw failure;
            }
            // The response is closed here only on the normal path; on failure the inner catch
            // closes it before rethrowing.
            response.close();
            return statusResult;
        } catch (Exception e) {
            // Malformed JSON throws a JSONException that passes through the inner catch and ends
            // here, so it is reported as "network" rather than "bad_response".
            return new OrderStatusResult(null, "network", false);
        }
    }
}
