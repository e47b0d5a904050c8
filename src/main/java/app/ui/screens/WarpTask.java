/*
 * Runs one of two background jobs chosen by kind, reusing the same nine Object fields for
 * different things. Kind 0 waits for a camera provider future, builds a preview and a frame
 * analysis use case and binds them to a lifecycle owner, unless the first flag is already set. Any
 * other kind sends the stored device key to a remote registration endpoint and turns the JSON
 * reply into a Profile with a WgPeer through VpnPrefs. Every registration outcome becomes one
 * result string. That string is posted to the main thread with the holder and seven states, so the
 * network work stays off the UI thread.
 */
package app.ui.screens;

import A3.h4_2;
import app.scan.VpnPrefs;
import apk.scan.Profile;
import apk.scan.WgPeer;
import camera.ExecutorHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import z3.U5;
import z3.X5;

public final class WarpTask implements Runnable {
    // 0: camera binding, 1: WARP registration
    public final int kind;
    public final Context context;
    /**
     * Holds the skip flag for kind 0 and the ActivityHolder for kind 1. Every Object field is cast
     * back in run according to kind, so each constructor and run must agree on which object sits
     * in which field.
     */
    public final Object target;
    public final Object pending;
    public final Object future;
    public final Object executor;
    public final Object lifecycleOwner;
    public final Object listener;
    public final Object binding;
    public final Object analyzer;

    /**
     * Camera constructor; the fields do not follow their names here: the callback future goes to
     * future, the preview view to listener, the second flag to pending, the executor holder to
     * binding and the blocklist to analyzer.
     */
    public WarpTask(AtomicBoolean atomicBoolean, g4.a_2 callback, ExecutorService executorService, androidx.lifecycle.v_2 lifecycleRegistry, Q.j previewView, AtomicBoolean atomicBoolean2, ExecutorHolder executorHolder, Context context, X4.c_2 blocklist) {
        this.kind = 0;
        this.target = atomicBoolean;
        this.future = callback;
        this.executor = executorService;
        this.lifecycleOwner = lifecycleRegistry;
        this.listener = previewView;
        this.pending = atomicBoolean2;
        this.binding = executorHolder;
        this.context = context;
        this.analyzer = blocklist;
    }

    /**
     * Registration constructor: stores the holder in target and the seven states in order from
     * pending through analyzer, the same order run later passes them to PendingActionRunnable.
     */
    public WarpTask(Context context, ActivityHolder holder, s0.MutableState mutableState, s0.MutableState mutableState2, s0.MutableState mutableState3, s0.MutableState mutableState4, s0.MutableState mutableState5, s0.MutableState mutableState6, s0.MutableState mutableState7) {
        this.kind = 1;
        this.context = context;
        this.target = holder;
        this.pending = mutableState;
        this.future = mutableState2;
        this.executor = mutableState3;
        this.lifecycleOwner = mutableState4;
        this.listener = mutableState5;
        this.binding = mutableState6;
        this.analyzer = mutableState7;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                // When the flag is already set, binding is skipped entirely and run returns
                // without doing anything.
                if (!atomicBoolean.get()) {
                    try {
                        Future callback = (g4.a_2) this.future;
                        // Future.get blocks this thread until the provider is ready, so this
                        // branch belongs on a background thread.
                        P.d_2 cameraProvider = (P.d_2) callback.get();
                        A.z_2 builder = new A.z_2(3);
                        C.m0_2 previewConfig = new C.m0_2(C.l0_2.r(builder.b));
                        C.X_2.q(previewConfig);
                        A.j0_2 previewUseCase = new A.j0_2(previewConfig);
                        previewUseCase.p = A.j0_2.w;
                        Q.j previewView = (Q.j) this.listener;
                        previewUseCase.C(previewView.getSurfaceProvider());
                        C.f0_2 mutableConfig = new A.z_2(1).b;
                        mutableConfig.v(C.U_2.H, 0);
                        C.U_2 analysisConfig = new C.U_2(C.l0_2.r(mutableConfig));
                        C.X_2.q(analysisConfig);
                        A.K_2 imageAnalysisUseCase = new A.K_2(analysisConfig);
                        ExecutorService executorService = (ExecutorService) this.executor;
                        AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.pending;
                        ExecutorHolder executorHolder = (ExecutorHolder) this.binding;
                        Context context = this.context;
                        // Frames are analyzed on executorService by a FrameAnalyzer that shares
                        // the second flag, the executor holder, the context and the blocklist.
                        imageAnalysisUseCase.D(executorService, new FrameAnalyzer(atomicBoolean2, executorHolder, context, (X4.c_2) this.analyzer));
                        cameraProvider.f();
                        A.t_2 cameraSelection = A.t_2.c;
                        // Binds both use cases to the lifecycle owner with selector A.t_2.c. A
                        // failure from the future or from binding lands in the catch below.
                        cameraProvider.c((androidx.lifecycle.v_2) this.lifecycleOwner, cameraSelection, previewUseCase, imageAnalysisUseCase);
                    } catch (Exception e) {
                        // binding failures are logged
                        Log.e("WarpTask", "Camera binding failed", e);
                    }
                }
                return;
            default:
                VpnPrefs vpnPrefs = VpnPrefs.INSTANCE;
                Context context2 = this.context;
                K4.g_2 loadDeviceKeyPair = vpnPrefs.loadDeviceKeyPair(context2);
                // Starts pessimistic: without a key pair the result stays "keystore", and with one
                // it is "warp_net" until a later step overwrites it, so any path that sets nothing
                // reports a network failure.
                String fail = loadDeviceKeyPair == null ? "keystore" : "warp_net";
                if (loadDeviceKeyPair != null) {
                    // Field g is kept for the Profile, and field h is what the request sends as
                    // "key".
                    String str = (String) loadDeviceKeyPair.g;
                    String str2 = (String) loadDeviceKeyPair.h;
                    // This fixed timestamp literal is sent as "tos" only if Instant.now() throws.
                    String str3 = "2026-01-01T00:00:00.000Z";
                    try {
                        str3 = Instant.now().toString();
                    } catch (Exception unused) {
                    }
                    try {
                        // The body is a flat JSON object with empty install_id and fcm_token and
                        // fixed type, model and locale values.
                        JSONObject put = new JSONObject().put("key", str2);
                        JSONObject put2 = put.put("install_id", "");
                        JSONObject put3 = put2.put("fcm_token", "");
                        JSONObject put4 = put3.put("tos", str3);
                        JSONObject put5 = put4.put("type", "Android");
                        JSONObject put6 = put5.put("model", "Android");
                        JSONObject put7 = put6.put("locale", "en_US");
                        String jSONObject = put7.toString();
                        C.e_2 httpRequestBuilder = new C.e_2(8);
                        // Builds a POST with a JSON content type and fixed client headers, then
                        // executes it synchronously on the client held by VpnPrefs.nativeLoader.
                        httpRequestBuilder.K("https://api.cloudflareclient.com/v0a2158/reg");
                        httpRequestBuilder.x("User-Agent", "okhttp/3.12.1");
                        httpRequestBuilder.x("CF-Client-Version", "a-6.11-2223");
                        httpRequestBuilder.x("Content-Type", "application/json; charset=UTF-8");
                        Pattern pattern = q5.p_2.c;
                        httpRequestBuilder.z("POST", X5.a(jSONObject, U5.a("application/json; charset=UTF-8")));
                        t.S_2 build = httpRequestBuilder.h();
                        q5.r_2 httpClient = (q5.r_2) VpnPrefs.httpClient.getValue();
                        q5.u_2 response = new u5.i(httpClient, build).e();
                        try {
                            // A non-success response becomes "warp_http_" plus response.j; for
                            // example, j of 429 gives "warp_http_429".
                            if (!response.d()) {
                                fail = "warp_http_" + response.j;
                            } else {
                                q5.v_2 responseBody = response.m;
                                if (responseBody == null) {
                                    fail = "warp_empty";
                                } else {
                                    InputStream byteStream = responseBody.a();
                                    byte[] readCapped;
                                    try {
                                        // On a read failure the stream and the error go to h4_2.a
                                        // and the error is rethrown, so an Exception ends in the
                                        // outer catch as "warp_net".
                                        readCapped = VpnPrefs.readLimited(byteStream);
                                    } catch (Throwable th) {
                                        h4_2.a(byteStream, th);
                                        throw th;
                                    }
                                    byteStream.close();
                                    // A readCapped result longer than 65536 bytes is rejected as
                                    // "warp_large" before any parsing.
                                    if (readCapped.length > 65536) {
                                        fail = "warp_large";
                                    } else {
                                        // The reply must contain config.interface.addresses and a
                                        // non-empty config.peers array, and any missing level
                                        // yields "warp_parse". A body that is not valid JSON
                                        // throws and ends as "warp_net".
                                        JSONObject optJSONObject = new JSONObject(new String(readCapped, g5.a_2.a)).optJSONObject("config");
                                        if (optJSONObject == null) {
                                            fail = "warp_parse";
                                        } else {
                                            JSONObject optJSONObject2 = optJSONObject.optJSONObject("interface");
                                            if (optJSONObject2 == null) {
                                                fail = "warp_parse";
                                            } else {
                                                JSONObject optJSONObject3 = optJSONObject2.optJSONObject("addresses");
                                                if (optJSONObject3 == null) {
                                                    fail = "warp_parse";
                                                } else {
                                                    // A missing v4 address defaults to an empty string;
                                                    // it goes through the g5.h_2 helpers, and the result
                                                    // becomes the Profile address.
                                                    String optString = optJSONObject3.optString("v4", "");
                                                    String trimmedAddress = g5.h_2.K(optString).toString();
                                                    String substringBeforeLast = g5.h_2.I(trimmedAddress, '/', trimmedAddress);
                                                    JSONArray optJSONArray = optJSONObject.optJSONArray("peers");
                                                    if (optJSONArray == null || optJSONArray.length() == 0) {
                                                        fail = "warp_parse";
                                                    } else {
                                                        // Only the first peer is used, and its public_key
                                                        // becomes the peer key.
                                                        JSONObject jSONObject2 = optJSONArray.getJSONObject(0);
                                                        String optString2 = jSONObject2.optString("public_key", "");
                                                        String trim = g5.h_2.K(optString2).toString();
                                                        JSONObject optJSONObject4 = jSONObject2.optJSONObject("endpoint");
                                                        // The endpoint tries v4 first, then host when v4 is
                                                        // empty and an endpoint object exists. With no
                                                        // endpoint object str4 stays empty; for example, a
                                                        // v4 of "" and a host of "h:900" give str4 "h:900".
                                                        String optString3 = optJSONObject4 != null ? optJSONObject4.optString("v4", "") : null;
                                                        String string2 = optString3 == null ? "" : g5.h_2.K(optString3).toString();
                                                        String str4 = (string2.length() != 0 || optJSONObject4 == null) ? string2 : g5.h_2.K(optJSONObject4.optString("host", "")).toString();
                                                        // Fall back to the default endpoint address and port when the response omits them
                                                        String brand = g5.h_2.I(str4, ':', str4);
                                                        if (brand.length() == 0) {
                                                            brand = "162.159.192.1";
                                                        }
                                                        // A port from g5.o_2.m replaces 2408 only when it is
                                                        // non-null and within 1..65535, so 70000 or 0 leave
                                                        // 2408 while 443 is kept.
                                                        Integer intOrNull = g5.o_2.m(g5.h_2.F(str4, ':', ""));
                                                        int port = 2408;
                                                        if (intOrNull != null) {
                                                            int intValue = intOrNull;
                                                            if (1 > intValue || intValue >= 65536) {
                                                                intOrNull = null;
                                                            }
                                                            if (intOrNull != null) {
                                                                port = intValue;
                                                            }
                                                        }
                                                        // The peer gets a port list built from the chosen
                                                        // port plus 500, 1701 and 4500, with null as its
                                                        // third argument.
                                                        List list = L4.m_2.F(L4.m_2.I(L4.n_2.f(new Integer[]{port, 500, 1701, 4500})));
                                                        WgPeer wgPeer = new WgPeer(brand, trim, null, list);
                                                        // The value returned by applyProfile becomes the
                                                        // final result string; the fixed numbers 1280 and 25
                                                        // go into the Profile.
                                                        fail = vpnPrefs.saveProfile(context2, new Profile(str, substringBeforeLast, wgPeer, 1280, 25));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th2) {
                            // Errors while handling the response are passed to h4_2.a with the
                            // response and rethrown. Otherwise the response is closed only after
                            // the result has been decided.
                            h4_2.a(response, th2);
                            throw th2;
                        }
                        response.close();
                    } catch (Exception unused2) {
                        // Any Exception from building, sending or reading collapses into
                        // "warp_net", replacing whatever more specific result was set before.
                        fail = "warp_net";
                    }
                }
                // The result is handed to the main looper, so PendingActionRunnable runs on the
                // main thread with the result, the holder and the states in the order they were
                // stored.
                new Handler(Looper.getMainLooper()).post(new PendingActionRunnable(fail, (ActivityHolder) this.target, context2, (s0.V_2) this.pending, (s0.V_2) this.future, (s0.V_2) this.executor, (s0.V_2) this.lifecycleOwner, (s0.V_2) this.listener, (s0.V_2) this.binding, (s0.V_2) this.analyzer));
                return;
        }
    }
}
