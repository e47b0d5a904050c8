/*
 * Scores a scanned payload as a LinkAnalysis and, for shortened links, follows redirects to score
 * the destination too. analyze runs UrlAnalyzer against ThreatFeedStore.fleetBrands and can layer
 * an InjectionScanner result on top when heuristicsEnabled is set. resolveRedirects calls analyze
 * first. It goes to the network only when there is a SHORTENER finding and an openable http or
 * https URL, then analyzes the final URL and merges both results.
 */
package app.firewall;

import app.filter.ValueMapper;
import app.filter.ThreatFeedStore;
import apk.scan.LinkAnalysis;
import apk.scan.LinkFinding;
import apk.scan.FindingReason;
import apk.scan.Verdict;
import apk.scan.ScanResult2;
import apk.scan.InjectionScanner;
import apk.scan.UrlAnalyzer;
import app.scan.PublicAddressCheck;
import K4.Pair;
import g5.CharReplacer;
import g5.StringExtensions;
import L4.CollectionUtils;
import L4.ListUtils;
import z3.MathUtils;
import q5.HttpUrl;
import q5.HttpUrlBuilder;
import q5.HttpClient;
import q5.HttpResponse;
import u5.HttpCall;
import t.HttpRequest;
import C.HttpRequestBuilder;
import Y4.Intrinsics;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public abstract class PayloadAnalyzer {
    /**
     * Read on every analyze call; volatile, so a change made on another thread applies from the
     * next call.
     */
    public static volatile boolean heuristicsEnabled;

    public static LinkAnalysis analyze(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        LinkAnalysis base;
        try {
            // If analysis overflows the stack, it is retried on CharReplacer.take(512, payload)
            // with a different ValueMapper; other errors propagate.
            base = UrlAnalyzer.analyze(payload, new ValueMapper(14), ThreatFeedStore.fleetBrands);
        } catch (StackOverflowError e) {
            String take = CharReplacer.take(512, payload);
            base = UrlAnalyzer.analyze(take, new ValueMapper(15), ThreatFeedStore.fleetBrands);
        }

        if (heuristicsEnabled) {
            ScanResult2 scan = InjectionScanner.scan(payload);
            // Only a scan score of 60 or more changes the result; lower scores return the URL
            // analysis unchanged.
            if (scan.score >= 60) {
                String take = CharReplacer.take(80, scan.hiddenText);
                // The detail is the hidden text cut by CharReplacer.take to 80, or the joined scan
                // signals when that text is empty.
                String detail = take.length() == 0
                        ? CollectionUtils.joinToString(scan.signals, null, null, null, new ValueMapper(16), 31)
                        : take;
                // This branch requires scan.score >= 60, so the clamped maximum is at least 60 and
                // the verdict is always DANGEROUS. Base 20 and scan 75 give 75 and DANGEROUS, with
                // the PROMPT_INJECTION finding placed ahead of the base findings.
                int score = MathUtils.clamp(Math.max(base.score, scan.score), 0, 100);
                return LinkAnalysis.copyWith(base, score, score >= 60 ? Verdict.DANGEROUS : score >= 30 ? Verdict.SUSPICIOUS : base.verdict,
                        CollectionUtils.plus(ListHelper.singletonListOf(new LinkFinding(FindingReason.PROMPT_INJECTION, detail)), base.findings));
            }
        }
        return base;
    }

    public static LinkAnalysis resolveRedirects(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        LinkAnalysis initial = analyze(payload);
        if (initial.findings.isEmpty()) {
            return initial;
        }
        java.util.Iterator it = initial.findings.iterator();
        boolean hasShortener = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();
            if (((LinkFinding) obj).reason == FindingReason.SHORTENER) {
                hasShortener = true;
                break;
            }
        }
        if (!hasShortener) {
            return initial;
        }
        String openable = initial.openableUrl;
        if (openable == null) {
            return initial;
        }
        HttpUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, openable);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
        }
        HttpUrl current = parsed;
        // An unparsable openable URL, or a scheme other than http or https, skips redirect
        // following.
        if (current == null || !(Intrinsics.areEqual(current.scheme, "http") || Intrinsics.areEqual(current.scheme, "https"))) {
            return initial;
        }
        // Follows at most five redirects; the final URL is only taken if at least one redirect happened
        String start = null;
        int hop = 0;
        boolean redirected = false;
        while (true) {
            // previous holds the URL of the current hop and becomes the result only through the
            // redirected check below. Trace: the short link answers 301 to A, so hop becomes 1; A
            // answers 200, so start is A.
            String previous = current.url;
            if (hop < 5) {
                String host = current.host;
                Intrinsics.checkNotNullParameter(host, "host");
                String trimmed = CharReplacer.trim(host).toString();
                Locale locale = Locale.ROOT;
                String normalized = trimmed.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                normalized = CharReplacer.trimChar(normalized, '.');
                // Some hosts end the loop with a direct break that skips the redirected check:
                // empty after trimming whitespace and dots, localhost, or ending in .local or
                // .internal. start then stays null and the first analysis is returned, even after
                // earlier hops.
                if (normalized.length() == 0 || normalized.equals("localhost")
                        || StringExtensions.endsWith(normalized, ".local")
                        || StringExtensions.endsWith(normalized, ".internal")) {
                    break;
                }
                boolean isPublic;
                try {
                    // Every resolved address must pass isPublicAddress. No addresses, a lookup
                    // exception or one non-public address all end the loop the same way.
                    InetAddress[] addresses = InetAddress.getAllByName(normalized);
                    Intrinsics.checkNotNull(addresses);
                    if (addresses.length == 0) {
                        break;
                    }
                    int i = 0;
                    isPublic = true;
                    for (int len = addresses.length; i < len; i++) {
                        InetAddress addr = addresses[i];
                        Intrinsics.checkNotNull(addr);
                        if (!PublicAddressCheck.isPublicAddress(addr)) {
                            isPublic = false;
                            break;
                        }
                    }
                } catch (Exception e2) {
                    break;
                }
                if (!isPublic) {
                    break;
                }
                HttpRequestBuilder reqBuilder = new HttpRequestBuilder(8);
                reqBuilder.url = current;
                // HEAD suffices because only the status code and the Location header are read.
                reqBuilder.method("HEAD", null);
                reqBuilder.header("User-Agent", "LinkScanner-Mobile/2.0.0");
                HttpRequest request = reqBuilder.build();
                String loc;
                try {
                    HttpClient client = (HttpClient) PublicAddressCheck.reservedRanges.getValue();
                    client.getClass();
                    HttpResponse response = new HttpCall(client, request).execute();
                    try {
                        // Only 301, 302, 303, 307 and 308 count as redirects. Any other status, or
                        // any exception from the call, yields no location and ends following.
                        if (ListUtils.listOf(new Integer[]{301, 302, 303, 307, 308}).contains(response.code)) {
                            String header = HttpResponse.header("Location", response);
                            loc = header != null ? CharReplacer.trim(header).toString() : null;
                        } else {
                            loc = null;
                        }
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Exception ex) {
                    loc = null;
                }

                if (loc != null) {
                    HttpUrlBuilder locBuilder = null;
                    try {
                        HttpUrlBuilder builder2 = new HttpUrlBuilder();
                        // Location is parsed with the current URL as base; a parse failure leaves
                        // nextUrl null.
                        builder2.parse(current, loc);
                        locBuilder = builder2;
                    } catch (IllegalArgumentException e3) {
                    }
                    HttpUrl nextUrl = locBuilder != null ? locBuilder.build() : null;
                    current = nextUrl;
                    // A hop counts only for an http or https URL that differs from previous, so a
                    // redirect to itself stops the loop instead of using up all five hops.
                    if (nextUrl != null && (Intrinsics.areEqual(nextUrl.scheme, "http") || Intrinsics.areEqual(nextUrl.scheme, "https")) && !nextUrl.url.equals(previous)) {
                        hop++;
                        redirected = true;
                        continue;
                    }
                }
            }
            if (redirected) {
                start = previous;
            }
            break;
        }

        if (start == null) {
            return initial;
        }

        LinkAnalysis followed = analyze(start);
        ArrayList merged = new ArrayList();
        // The merged finding reads like short.example -> shop.example, using the destination's
        // Unicode host unless it is empty.
        String newHost = followed.unicodeHost.length() == 0 ? followed.asciiHost : followed.unicodeHost;
        String redirectDetail = initial.asciiHost + " -> " + newHost;
        merged.add(new LinkFinding(FindingReason.SHORTENER, redirectDetail));
        Iterator findings = followed.findings.iterator();
        while (findings.hasNext()) {
            Object obj = findings.next();
            LinkFinding finding = (LinkFinding) obj;
            // The destination's own SHORTENER findings are dropped, so only the
            // origin-to-destination entry remains.
            if (finding.reason != FindingReason.SHORTENER) {
                merged.add(finding);
            }
        }

        int combinedScore = MathUtils.clamp(Math.max(initial.score, followed.score), 0, 100);
        // Unlike analyze, scores below 30 fall back to SAFE; initial 45 and followed 10 give 45
        // and SUSPICIOUS.
        Verdict verdict = combinedScore >= 60 ? Verdict.DANGEROUS : combinedScore >= 30 ? Verdict.SUSPICIOUS : Verdict.SAFE;

        HashSet seen = new HashSet();
        ArrayList deduped = new ArrayList();
        Iterator dedup = merged.iterator();
        while (dedup.hasNext()) {
            Object obj = dedup.next();
            LinkFinding finding = (LinkFinding) obj;
            Pair pair = new Pair(finding.reason, finding.detail);
            // A finding whose reason and detail pair was already seen is skipped, so the first
            // occurrence and the order are kept.
            if (seen.add(pair)) {
                deduped.add(obj);
            }
        }

        return LinkAnalysis.copyWith(followed, combinedScore, verdict, deduped);
    }
}
