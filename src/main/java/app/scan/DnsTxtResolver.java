/*
 * Looks up the TXT records of a name through two public DNS-over-HTTPS JSON endpoints, tried in
 * order, and returns the first usable response body as text. Each attempt is independent. A thrown
 * request, a non-200 status, an oversized body or a failed close moves on to the next endpoint,
 * and null comes back when both fail. The HTTP client is built lazily on first use and shared by
 * all calls.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import app.filter.SharedObjectFactory;
import app.firewall.Closeables;
import app.firewall.LazyFactory;
import app.firewall.StreamUtils;
import C.HttpRequestBuilder;
import K4.Lazy;
import L4.ListUtils;
import g5.CharReplacer;
import g5.Charsets;
import q5.HttpClient;
import q5.HttpResponse;
import q5.ResponseBody;
import t.HttpRequest;
import u5.HttpCall;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

public abstract class DnsTxtResolver {
    /**
     * Matches a lowercase host name of 2 to 127 labels, each label 1 to 63 letters, digits or
     * inner hyphens. For example, "mail.example.org" matches, while "-a.com" and "localhost" do
     * not.
     */
    public static final CharReplacer domainPattern;
    public static final Lazy httpClientLazy;

    /**
     * Each attempt executes synchronously on the calling thread, so a lookup can take up to two
     * full request round trips.
     */
    public static final String queryTxtRecord(final String str) {
        final String encode;
        try {
            encode = URLEncoder.encode(str, "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported by Java, so this path is not expected. sneakyThrow
            // rethrows the checked exception without declaring it.
            throw sneakyThrow(ex);
        }
        final String[] urls = new String[2];
        urls[0] = MiscUtils.join("https://cloudflare-dns.com/dns-query?name=", encode, "&type=TXT");
        urls[1] = MiscUtils.join("https://dns.google/resolve?name=", encode, "&type=TXT");
        final Iterator iterator = ListUtils.asList(urls).iterator();
        while (iterator.hasNext()) {
            final String s = (String)iterator.next();
            final HttpResponse execute;
            try {
                final HttpRequestBuilder requestBuilder = new HttpRequestBuilder(8);
                requestBuilder.url(Endpoints.resolve(s));
                requestBuilder.header("Accept", "application/dns-json");
                requestBuilder.header("User-Agent", "SampleApp-Mobile/1.7.2");
                requestBuilder.noCache();
                final HttpRequest build = requestBuilder.build();
                final HttpClient httpClient = (HttpClient)DnsTxtResolver.httpClientLazy.getValue();
                httpClient.getClass();
                execute = new HttpCall(httpClient, build).execute();
            }
            catch (Exception ex) {
                continue;
            }
            String s2 = null;
            try {
                if (execute.code == 200) {
                    byte[] array;
                    final ResponseBody body = execute.body;
                    if (body == null) {
                        // A 200 response with no body yields an empty string, not null, and ends
                        // the search.
                        array = new byte[0];
                    }
                    else {
                        final InputStream byteStream = body.byteStream();
                        try {
                            // The cap is one byte above the accepted size. A body of exactly
                            // 131072 bytes passes, while any larger body reads as 131073 bytes and
                            // is rejected below.
                            array = StreamUtils.readAllBytes(new LimitedInputStream(byteStream, 131073L));
                        }
                        catch (Throwable t) {
                            Closeables.closeFinally(byteStream, t);
                            throw t;
                        }
                        byteStream.close();
                    }
                    // answers cut off at the read limit are rejected
                    if (array.length <= 131072L) {
                        s2 = new String(array, Charsets.CHARSET);
                    }
                }
            }
            catch (Throwable t) {
                // An exception while reading closes the response; the rethrown exception is then
                // caught so the next endpoint is tried. An Error still propagates.
                try {
                    Closeables.closeFinally(execute, t);
                    throw t;
                }
                catch (Exception ex) {
                    continue;
                }
            }
            try {
                execute.close();
            }
            catch (Exception ex) {
                continue;
            }
            // Non-200 and oversized responses leave s2 null and fall through to the next endpoint.
            if (s2 != null) {
                return s2;
            }
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        domainPattern = new CharReplacer("^[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?){1,126}$");
        // Created on the first getValue, so no client exists until a lookup runs.
        httpClientLazy = LazyFactory.lazy(new SharedObjectFactory(6));
    }
}
