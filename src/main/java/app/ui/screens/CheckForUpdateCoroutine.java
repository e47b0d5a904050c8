/*
 * Fetches update metadata from an /api/app-update endpoint and turns it into a C4.UpdateInfo, or
 * null when anything is missing or fails. i creates a fresh instance through k and runs m, which
 * builds a GET-style request, executes it with the shared C4.NetworkClient client and reads the
 * JSON body.
 */
package app.ui.screens;

import A3.C3_2;
import A3.h4_2;

import org.json.JSONObject;

public final class CheckForUpdateCoroutine extends Q4.j implements X4.e_2 {
    public CheckForUpdateCoroutine(int arity, O4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        return ((CheckForUpdateCoroutine) k((O4.d_2) continuation, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object value) {
        return new CheckForUpdateCoroutine(2, continuation);
    }

    @Override
    public final Object m(Object result) {
        C3_2.b(result);
        K4.k_2 clientLazy = app.filter.NetworkClient.httpClient;
        final String trimEnd = g5.h_2.M(g5.h_2.K("").toString(), '/');
        if (!g5.o_2.k(trimEnd, "https://", false)) return null;
        try {
            C.e_2 requestBuilder = new C.e_2(8);
            requestBuilder.K(trimEnd.concat("/api/app-update"));
            requestBuilder.p();
            t.S_2 request = requestBuilder.h();
            q5.r_2 client = (q5.r_2) app.filter.NetworkClient.httpClient.getValue();
            final q5.u_2 execute = new u5.i(client, request).e();
            C4.UpdateInfo updateInfo = null;
            try {
                // Only a response passing execute.d() with a non-null body is parsed; any other
                // response leaves updateInfo null.
                if (execute.d()) {
                    final String body = app.filter.NetworkClient.readBody(execute.m);
                    if (body != null) {
                        final JSONObject jsonObject = new JSONObject(body);
                        final int optInt = jsonObject.optInt("latestVersionCode", 0);
                        final String versionNameRaw = jsonObject.optString("latestVersionName", "");
                        Y4.i.d(versionNameRaw, "optString(...)");
                        final String versionName = g5.h_2.K(versionNameRaw).toString();
                        final String downloadUrlRaw = jsonObject.optString("downloadUrl", "");
                        Y4.i.d(downloadUrlRaw, "optString(...)");
                        final String downloadUrl = g5.h_2.K(downloadUrlRaw).toString();
                        if (optInt > 0 && versionName.length() != 0 && g5.o_2.k(downloadUrl, "https://", false)) {
                            updateInfo = new C4.UpdateInfo(optInt, versionName, downloadUrl,
                                    g5.h_2.K(jsonObject.optString("changelogAr", "")).toString(),
                                    g5.h_2.K(jsonObject.optString("changelogEn", "")).toString());
                        }
                    }
                }
            } catch (Throwable e) {
                // A failure while reading or parsing is passed to h4_2.a together with the
                // response and rethrown, so the outer catch turns it into null.
                h4_2.a(execute, e);
                throw e;
            }
            execute.close();
            return updateInfo;
        } catch (Exception ex) {
            return null;
        }
    }
}
