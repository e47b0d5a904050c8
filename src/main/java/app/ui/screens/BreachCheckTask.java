/*
 * Coroutine body that checks one address against a breach-lookup HTTP endpoint and always returns
 * an EmailBreachResult rather than throwing an Exception. The input is normalized and validated
 * first, then requested. The status code and body size decide between a breach list, a clean
 * result and an error code such as invalid_email, rate_limited, too_large, HTTP followed by the
 * code, or an exception class name. EmailCheckContent reads these error strings to choose its
 * messages. i and k follow the same copy-then-run pattern as StoreSyncTask.
 */
package app.ui.screens;

import app.parse.BreachListParser;
import app.scan.BreachApi;
import app.scan.EmailBreachResult;
import app.scan.LimitedInputStream;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

public final class BreachCheckTask extends Q4.j implements X4.e_2 {
    public final String rawEmail;

    public BreachCheckTask(String str, O4.d_2 completion) {
        super(2, completion);
        this.rawEmail = str;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        h5.w_2 coroutineScope = (h5.w_2) scope;
        return ((BreachCheckTask) k((O4.d_2) continuation, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 completion, Object value) {
        return new BreachCheckTask(this.rawEmail, completion);
    }

    @Override
    public final Object m(Object obj) {
        A3.C3_2.b(obj);
        g5.f_2 pattern = BreachApi.emailPattern;
        String rawEmail = this.rawEmail;
        Y4.i.e(rawEmail, "rawEmail");
        // Lower-casing with Locale.ROOT makes addresses that differ only in letter case send the
        // same request, whatever the device language.
        String email = g5.h_2.K(rawEmail).toString().toLowerCase(Locale.ROOT);
        Y4.i.d(email, "toLowerCase(...)");
        // The length is counted after g5.h_2.K. A 255-character address skips the request and ends
        // at the invalid_email result.
        if (g5.h_2.K(email).toString().length() <= 254) {
            String trimmed = g5.h_2.K(email).toString();
            if (BreachApi.emailPattern.d(trimmed)) {
                try {
                    // URLEncoder percent-encodes characters such as @ and + so the whole address
                    // fits into the single path segment appended below.
                    String encoded = URLEncoder.encode(email, "UTF-8");
                    C.e_2 builder = new C.e_2(8);
                    builder.K(app.scan.Endpoints.resolve("https://api.xposedornot.com/v1/check-email/" + encoded));
                    builder.x("Accept", "application/json");
                    builder.x("User-Agent", "SampleApp-Mobile/2.0.0");
                    builder.p();
                    t.S_2 request = builder.h();
                    q5.r_2 client = (q5.r_2) BreachApi.client.getValue();
                    client.getClass();
                    q5.u_2 response = new u5.i(client, request).e();
                    EmailBreachResult result;
                    try {
                        int code = response.j;
                        // 429 gives rate_limited, and 404 gives its own result marked not breached
                        // without HTTP text. Any other non-200 code gives HTTP followed by the
                        // number, for example HTTP 503.
                        if (code != 200) {
                            result = code != 404
                                    ? code != 429 ? new EmailBreachResult(email, false, null, "HTTP " + code, 4)
                                    : new EmailBreachResult(email, false, null, "rate_limited", 4)
                                    : new EmailBreachResult(email, false, null, null, 12);
                        } else {
                            q5.v_2 body = response.m;
                            byte[] bytes;
                            // A 200 response without a body becomes zero bytes and is parsed as an
                            // empty string.
                            if (body == null) {
                                bytes = new byte[0];
                            } else {
                                InputStream stream = body.a();
                                try {
                                    // reads one byte past the limit so an oversized body can be recognised
                                    bytes = A3.g4_2.b(new LimitedInputStream(stream, 262145L));
                                } catch (Throwable thrown) {
                                    A3.h4_2.a(stream, thrown);
                                    throw thrown;
                                }
                                stream.close();
                            }
                            // Example: a 300000-byte body is cut at 262145 bytes by the limiting
                            // stream, which exceeds 262144 and yields too_large. A body of exactly
                            // 262144 bytes is parsed.
                            if (bytes.length <= 262144L) {
                                List breaches = BreachListParser.parse(new String(bytes, g5.a_2.a));
                                // Breached is true exactly when the parser returns at least one
                                // entry.
                                result = new EmailBreachResult(email, !breaches.isEmpty(), breaches, null, 8);
                            } else {
                                result = new EmailBreachResult(email, false, null, "too_large", 4);
                            }
                        }
                    } catch (Throwable thrown) {
                        // On any failure while reading, the response is handed to A3.h4_2.a with
                        // the throwable, which is then rethrown. The outer catch turns an
                        // Exception into a result, while an Error leaves the method.
                        A3.h4_2.a(response, thrown);
                        throw thrown;
                    }
                    response.close();
                    return result;
                } catch (Exception e) {
                    // The error text is the exception's simple class name, so an
                    // UnknownHostException is reported as UnknownHostException.
                    return new EmailBreachResult(email, false, null, e.getClass().getSimpleName(), 4);
                }
            }
        }
        return new EmailBreachResult(email, false, null, "invalid_email", 4);
    }
}
