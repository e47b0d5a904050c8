/*
 * Asks a server to open a checkout for a license tier and returns a CheckoutResult. The result
 * holds either a checkout URL and reference ID or an error reason. invokeSuspend reads the
 * referral code, checks the base URL, posts JSON with the tier id, the lowercased device code and
 * an optional referral code, then parses the reply. On a valid reply it saves the reference and
 * tier as "pending_ref" and "pending_tier" in "wayl_sub_v1", which OrderStatusCheck reads to poll
 * the order. Failures become reason strings ("not_configured", "network", "http_" plus a value,
 * "bad_response") instead of exceptions.
 */
package app.ui.screens;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import K4.Lazy;
import K4.Unit;
import O4.Continuation;
import Q4.SuspendLambda;
import app.filter.CheckoutResult;
import app.filter.LicenseManager;
import app.filter.LicenseTier;
import app.filter.NetworkClient;

public final class SubscribeRequest extends SuspendLambda implements X4.e_2 {
    public final Context context;
    public final LicenseTier tier;
    public final s0.V_2 refCode;

    public SubscribeRequest(Context context, LicenseTier tier, s0.V_2 refCode, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.tier = tier;
        this.refCode = refCode;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        // Each run uses a fresh instance from k carrying the same context, tier and refCode.
        return ((SubscribeRequest) k((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new SubscribeRequest(this.context, this.tier, this.refCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer try catches every Throwable only to rethrow it unchanged through sneakyThrow,
        // so anything not handled inside still reaches the caller.
        try {
            A3.C3_2.b(result);
            Lazy lazyClient = NetworkClient.httpClient;
            // refCode is read once at the start, so edits made while the request runs do not
            // change what is sent.
            String referralCode = (String) this.refCode.getValue();
            Context context = this.context;
            LicenseTier tier = this.tier;
            String baseUrl = g5.h_2.M(g5.h_2.K("").toString(), '/');
            if (!g5.o_2.k(baseUrl, "https://", false)) {
                return new CheckoutResult(null, null, "not_configured");
            }
            Locale locale = Locale.ROOT;
            String deviceCode = LicenseManager.computeDeviceId(context).toLowerCase(locale);
            // Locale.ROOT keeps both case conversions independent of the device language, so the
            // same input always produces the same device code and referral string.
            String normalizedRef = g5.h_2.K(referralCode).toString().toUpperCase(locale);
            String shortRef = g5.h_2.J(20, normalizedRef);
            JSONObject payload = new JSONObject();
            String tierId = tier.id;
            JSONObject requestJson = payload.put("tier", tierId).put("deviceCode", deviceCode);
            // Only a non-empty referral string is sent; when empty, the payload has no refCode key
            // at all rather than an empty value.
            if (shortRef.length() > 0) {
                requestJson.put("refCode", shortRef);
            }
            String requestBody = requestJson.toString();
            q5.u_2 response;
            try {
                C.e_2 builder = new C.e_2(8);
                builder.K(baseUrl.concat("/api/subscribe"));
                // The Content-Type header repeats the media type given to the body, so both
                // describe the payload the same way.
                builder.x("Content-Type", "application/json; charset=UTF-8");
                Pattern mediaTypePattern = q5.p_2.c;
                builder.z("POST", z3.X5.a(requestBody, z3.U5.a("application/json; charset=UTF-8")));
                t.S_2 request = builder.h();
                q5.r_2 client = (q5.r_2) NetworkClient.httpClient.getValue();
                response = new u5.i(client, request).e();
            } catch (Exception e) {
                return new CheckoutResult(null, null, "network");
            }
            CheckoutResult checkoutResult;
            try {
                try {
                    if (!response.d()) {
                        checkoutResult = new CheckoutResult(null, null, "http_" + response.j);
                    } else {
                        String body = NetworkClient.readBody(response.m);
                        if (body == null) {
                            checkoutResult = new CheckoutResult(null, null, "bad_response");
                        } else {
                            JSONObject responseJson = new JSONObject(body);
                            String checkoutUrl = g5.h_2.K(responseJson.optString("checkoutUrl", "")).toString();
                            String referenceId = g5.h_2.K(responseJson.optString("referenceId", "")).toString();
                            if (g5.o_2.k(checkoutUrl, "https://", false) && referenceId.length() != 0) {
                                // A new reference overwrites any earlier pending one; apply()
                                // updates the in-memory preferences at once, so a later
                                // OrderStatusCheck in the same process reads it.
                                context.getApplicationContext().getSharedPreferences("wayl_sub_v1", 0).edit()
                                        .putString("pending_ref", referenceId).putString("pending_tier", tierId).apply();
                                checkoutResult = new CheckoutResult(checkoutUrl, referenceId, null);
                            } else {
                                checkoutResult = new CheckoutResult(null, null, "bad_response");
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // close the response, keeping the original failure
                    A3.h4_2.a(response, failure);
                    throw failure;
                }
                // The response is closed here only on the normal path; the inner catch closes it
                // before rethrowing.
                response.close();
                return checkoutResult;
            } catch (Exception e) {
                // A JSONException from a malformed body passes the inner catch and ends here, so
                // it is reported as "network".
                return new CheckoutResult(null, null, "network");
            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so the checked-exception rule is met while
            // the original Throwable is thrown as is; the throw keyword itself is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never raises a
        // ClassCastException whatever the Throwable's type.
        throw (T) thrown;
    }
}
