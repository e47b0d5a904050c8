/*
 * Sends raw DNS queries as asynchronous HTTP/2 POSTs to a list of DNS-over-HTTPS servers, one
 * server at a time. sendQuery starts at a server index and creates a DnsRetryHandler for each
 * call. That handler either delivers the answer or calls sendQuery again with the next index. The
 * list is therefore walked in order until an answer arrives, or until it runs out and the callback
 * gets null. retryDeadlines is shared with the handlers, which store a cooldown deadline for each
 * failed server and remove it on success.
 */
package app.scan;

import app.filter.DnsServer;
import app.filter.SharedObjectFactory;
import app.firewall.ListUtils;
import apk.scan.DispatchFunction;
import okhttp3.Protocol;
import q5.MediaType;
import q5.HttpClientBuilder;
import q5.HttpClient;
import q5.HttpUrl;
import u5.HttpCall;
import u5.AsyncCall;
import X0.Dispatcher;
import t.HttpRequest;
import C.HttpRequestBuilder;
import C0.RequestBody;
import r5.Util;
import y5.Platform;
import z3.MediaTypes;
import Y4.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class DnsOverHttpsClient {
    /**
     * Added to SystemClock.elapsedRealtime() when a server fails: 30000 ms, that is 30 seconds.
     */
    static final long RETRY_COOLDOWN_MS = 30000L;
    public static final MediaType dnsMessageType;
    public final SharedObjectFactory config;
    public final HttpClient httpClient;
    /**
     * Maps each DnsServer to the elapsedRealtime value until which it is on cooldown. It is
     * written from handler callbacks, hence the concurrent map.
     */
    public final ConcurrentHashMap retryDeadlines;
    public final AtomicInteger requestCount;

    /**
     * Builds one client shared by all queries. It uses connect and read timeouts of 2, a ping
     * interval of 2 and a write timeout of 3, HTTP/2 (with the HTTP/1.1 OkHttp requires), no
     * redirects, and no automatic retry on connection failure; failover to the next server is
     * left to DnsRetryHandler.
     */
    public DnsOverHttpsClient(final SharedObjectFactory config) {
        this.config = config;
        final HttpClientBuilder client = new HttpClientBuilder();
        final TimeUnit seconds = TimeUnit.SECONDS;
        client.connectTimeout(2L);
        client.readTimeout(2L);
        Intrinsics.checkNotNullParameter(seconds, "unit");
        client.pingIntervalMillis = Util.checkDuration(2L);
        client.writeTimeout(3L);
        client.retryOnConnectionFailure = false;
        client.protocols(java.util.Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        client.followRedirects = false;
        // Allows 256 calls in total and 64 per host. promoteCalls runs after each limit change so
        // that waiting calls can start under the new limit.
        final Dispatcher dispatcher = new Dispatcher(1);
        synchronized (dispatcher) {
            dispatcher.maxRequests = 256;
        }
        dispatcher.promoteCalls();
        synchronized (dispatcher) {
            dispatcher.maxRequestsPerHost = 64;
        }
        dispatcher.promoteCalls();
        client.dispatcher = dispatcher;
        this.httpClient = new HttpClient(client);
        this.retryDeadlines = new ConcurrentHashMap();
        this.requestCount = new AtomicInteger(0);
    }

    /**
     * array is the query message, array2 the servers and n the index to try. An index at or past
     * the end means every server has been tried, and the callback receives null. An empty list
     * therefore answers null at once, without any request.
     */
    public final void sendQuery(final byte[] array, final ArrayList array2, final int n, final DispatchFunction dispatchFunction) {
        if (n >= array2.size()) {
            dispatchFunction.invoke(null);
            return;
        }
        final DnsServer dnsServer = (DnsServer)array2.get(n);
        final HttpRequestBuilder requestBuilder = new HttpRequestBuilder(8);
        requestBuilder.url(System.getProperty("renritec.doh.url", dnsServer.url));
        final MediaType dnsMessageType = DnsOverHttpsClient.dnsMessageType;
        final int length = array.length;
        Util.checkOffsetAndCount(array.length, 0, length);
        // The body carries the query bytes unchanged, typed application/dns-message; the offset
        // check covers the whole array.
        requestBuilder.method("POST", new RequestBody(dnsMessageType, length, array, 9));
        requestBuilder.header("Accept", "application/dns-message");
        final HttpRequest build = requestBuilder.build();
        final HttpClient httpClient = this.httpClient;
        httpClient.getClass();
        final HttpCall httpCall = new HttpCall(httpClient, build);
        final DnsRetryHandler dnsRetryHandler = new DnsRetryHandler(this, dnsServer, array, array2, n, dispatchFunction);
        // An HttpCall may be enqueued only once; a second attempt throws.
        if (!httpCall.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        final Platform platform = Platform.INSTANCE;
        httpCall.callStack = Platform.INSTANCE.callStackTrace();
        final Dispatcher dispatcher = httpClient.dispatcher;
        final AsyncCall asyncCall = new AsyncCall(httpCall, dnsRetryHandler);
        dispatcher.getClass();
        // Under the dispatcher lock the new call joins the ready queue. It also takes the per-host
        // counter of another call to the same host, so the 64-per-host limit counts all such calls
        // together.
        synchronized (dispatcher) {
            ((ArrayDeque)dispatcher.readyAsyncCalls).add(asyncCall);
            final String host = ((HttpUrl)build.url).host;
            // the first call to the same host, running calls before ready ones, shares its per-host counter
            AsyncCall existingAsync = null;
            final Iterator running = ((ArrayDeque)dispatcher.runningAsyncCalls).iterator();
            while (running.hasNext()) {
                final AsyncCall candidate = (AsyncCall)running.next();
                if (Intrinsics.areEqual(((HttpUrl)candidate.call.request.url).host, host)) {
                    existingAsync = candidate;
                    break;
                }
            }
            if (existingAsync == null) {
                final Iterator ready = ((ArrayDeque)dispatcher.readyAsyncCalls).iterator();
                while (ready.hasNext()) {
                    final AsyncCall candidate = (AsyncCall)ready.next();
                    if (Intrinsics.areEqual(((HttpUrl)candidate.call.request.url).host, host)) {
                        existingAsync = candidate;
                        break;
                    }
                }
            }
            if (existingAsync != null) {
                asyncCall.callsPerHost = existingAsync.callsPerHost;
            }
        }
        // Starts ready calls outside the lock, as far as the 256 and 64 limits allow.
        dispatcher.promoteCalls();
    }

    static {
        // The request body media type is parsed once, when the class loads.
        final Pattern pattern = MediaType.PATTERN;
        dnsMessageType = MediaTypes.parse("application/dns-message");
    }
}
