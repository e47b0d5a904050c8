/*
 * Scores a piece of text for signs of a risky link and returns a LinkAnalysis with findings, a
 * score and a verdict. analyze cleans and truncates the input and splits off a scheme. For empty,
 * http and https schemes it parses host, port and path and runs IP, blocklist, IDN, mixed-script,
 * brand-lookalike, shortener, tunnel, depth and keyword checks. Other schemes are classified as
 * dangerous, SMS, payment, OTP, Wi-Fi or plain text. Every exit goes through buildReport, which
 * keeps one finding per reason, turns reason weights into a score capped at 100 and maps it to a
 * verdict.
 */
package apk.scan;

import java.io.ByteArrayOutputStream;
import java.net.IDN;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract and holding only static members; all state lives in the constant fields, so
 * calls share nothing but those tables.
 */
public abstract class UrlAnalyzer {
    public static final g5.f_2 zeroWidthChars = new g5.f_2("");
    public static final g5.f_2 bidiChars = new g5.f_2("");
    public static final g5.f_2 urlParser = new g5.f_2("");
    public static final g5.f_2 tldPattern = new g5.f_2("");

    /**
     * Schemes reported as DANGEROUS_SCHEME; this set is consulted before smsSchemes and
     * paymentSchemes, so a scheme listed in several sets gets only this finding.
     */
    public static final Set dangerousSchemes = L4.B_2.g(new String[]{"intent", "javascript", "vbscript", "data", "file", "content", "jar", "ms-appinstaller", "itms-services"});
    /**
     * Schemes reported as SMS_SCHEME in the non-web branch.
     */
    public static final Set smsSchemes = L4.B_2.g(new String[]{"sms", "smsto", "mms", "mmsto"});
    /**
     * Schemes reported as PAYMENT_SCHEME, with the scheme itself as the finding detail.
     */
    public static final Set paymentSchemes = L4.B_2.g(new String[]{"", "bitcoin", "bitcoincash", "ethereum", "litecoin", "dogecoin", "tron", "monero", "solana", ""});
    /**
     * Compared with both the registrable domain and the full ASCII host of a web link.
     */
    public static final Set shortenerDomains = L4.B_2.g(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
    /**
     * A host matches when it equals an entry or passes g5.o_2.d with a dot placed before the
     * entry; the registrable domain is the finding detail.
     */
    public static final Set tunnelDomains = L4.B_2.g(new String[]{"ngrok.io", "ngrok-free.app", "ngrok.app", "trycloudflare.com", "loca.lt", "serveo.net", "localhost.run", "pinggy.link", "localto.net"});

    /**
     * Searched in list order and only the first hit is reported, so earlier entries take priority;
     * web links are searched in host and path, other input in the whole cleaned text.
     */
    public static final List suspiciousKeywords = L4.n_2.f(new String[]{"login-verify", "account-suspended", "whatsapp-verify", "telegram-web-auth", "bank-update-kyc", "free-crypto-claim", "verify-wallet", "update-banking", "mspy", "flexispy", "cocospy", "spyic", "cerberusapp", "mshta"});

    /**
     * Adds at most one SUSPICIOUS_KEYWORDS finding, for the first entry of suspiciousKeywords that
     * g5.h_2.o accepts against the lower-cased text, plus APK_DOWNLOAD when ".apk" passes the same
     * check. analyze calls it for input that is not treated as a host, so the whole cleaned text
     * is scanned rather than just host and path.
     */
    public static void addKeywordFlags(String text, ArrayList findings) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Iterator it = suspiciousKeywords.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (g5.h_2.o(lowerCase, (String) next, false)) {
                found = next;
                break;
            }
        }
        String keyword = (String) found;
        if (keyword != null) {
            findings.add(new LinkFinding(FindingReason.SUSPICIOUS_KEYWORDS, keyword));
        }
        if (g5.h_2.o(lowerCase, ".apk", false)) {
            findings.add(new LinkFinding(FindingReason.APK_DOWNLOAD, ""));
        }
    }

    /**
     * Entry point. input and brands must be non-null, while blocklist is only consulted in the web
     * branch for a host that is not an IP. Each return hands the collected findings to
     * buildReport, so a reason added twice is scored once.
     */
    public static LinkAnalysis analyze(String input, X4.c_2 blocklist, List brands) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(brands, "brands");
        ArrayList findings = new ArrayList();
        // Inputs longer than 4096 characters are cut to their first 4096 before any check, so
        // anything past that point is never inspected.
        if (input.length() > 4096) {
            input = input.substring(0, 4096);
            Intrinsics.checkNotNullExpressionValue(input, "substring(...)");
        }
        // The bidi check runs on the raw input before zeroWidthChars.f rewrites it, and its
        // finding survives every later exit, including the empty and not-a-URL ones.
        if (bidiChars.a(input)) {
            findings.add(new LinkFinding(FindingReason.BIDI_CONTROL, ""));
        }
        String cleaned = g5.h_2.K(zeroWidthChars.f(input, "")).toString();
        // Nothing left after cleaning: the report has empty scheme and host, no normalized URL,
        // and at most the BIDI_CONTROL finding.
        if (cleaned.length() == 0) {
            return buildReport(cleaned, "", "", "", null, findings);
        }
        String rest = Pattern.compile("").matcher(cleaned).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(rest, "replaceAll(...)");
        // Group 1 of the urlParser match, lower-cased with Locale.ROOT, becomes the scheme; no
        // match or a null group leaves an empty scheme, which is then handled as a web address.
        g5.d_2 schemeMatch = urlParser.b(rest);
        String group;
        String scheme;
        if (schemeMatch != null && (group = (String) ((g5.c_2) schemeMatch.a()).get(1)) != null) {
            scheme = group.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        } else {
            scheme = null;
        }
        if (scheme == null) {
            scheme = "";
        }
        // a scheme never contains a dot, so this was a host name
        if (g5.h_2.p(scheme, '.')) {
            scheme = "";
        }
        if (scheme.length() != 0) {
            rest = rest.substring(scheme.length() + 1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        }
        // Empty, http and https schemes are parsed as web addresses; every path through this block
        // returns, so the scheme checks after it see only other schemes.
        if (scheme.equals("") || scheme.equals("http") || scheme.equals("https")) {
            char[] slashes = {'/', '\\'};
            int restLength = rest.length();
            int i = 0;
            CharSequence stripped;
            while (true) {
                if (i >= restLength) {
                    stripped = "";
                    break;
                } else {
                    if (!L4.l_2.c(slashes, rest.charAt(i))) {
                        stripped = rest.subSequence(i, rest.length());
                        break;
                    }
                    i++;
                }
            }
            String afterSlashes = stripped.toString();
            int afterLength = afterSlashes.length();
            int end = 0;
            // The authority runs to the first '/', '\', '?' or '#'; with none of them, end is set
            // to -1 and the whole remainder becomes authority with an empty path. For
            // "a.com:8080/x?y" the authority is "a.com:8080" and rawPath is "/x?y".
            while (true) {
                if (end >= afterLength) {
                    end = -1;
                    break;
                }
                char charAt = afterSlashes.charAt(end);
                if (charAt == '/' || charAt == '\\' || charAt == '?' || charAt == '#') {
                    break;
                }
                end++;
            }
            int authorityEnd = end >= 0 ? end : afterSlashes.length();
            String authority = afterSlashes.substring(0, authorityEnd);
            Intrinsics.checkNotNullExpressionValue(authority, "substring(...)");
            String rawPath = afterSlashes.substring(authorityEnd);
            Intrinsics.checkNotNullExpressionValue(rawPath, "substring(...)");
            String path = g5.o_2.h(rawPath, '\\', '/');
            // Text before an '@' is user info and is passed through g5.h_2.J with 40 to form the
            // finding detail. With no '@', at is -1, so substring(at + 1) below keeps the whole
            // authority.
            int at = g5.h_2.y(authority, '@', 0, 6);
            if (at >= 0) {
                FindingReason riskFlag = FindingReason.USERINFO_AT;
                String userInfo = authority.substring(0, at);
                Intrinsics.checkNotNullExpressionValue(userInfo, "substring(...)");
                findings.add(new LinkFinding(riskFlag, g5.h_2.J(40, userInfo)));
            }
            String hostPort = authority.substring(at + 1);
            Intrinsics.checkNotNullExpressionValue(hostPort, "substring(...)");
            // Bracketed authorities leave early: RAW_IP_HOST gets the text with "]" appended back,
            // hostPort serves as both host and display host, no normalized URL is built, and the
            // blocklist, brand and keyword checks are skipped.
            if (g5.o_2.k(hostPort, "[", false)) {
                String bracketHost = g5.h_2.I(hostPort, ']', hostPort);
                findings.add(new LinkFinding(FindingReason.RAW_IP_HOST, bracketHost.concat("]")));
                if (scheme.equals("http")) {
                    findings.add(new LinkFinding(FindingReason.PLAIN_HTTP, ""));
                }
                return buildReport(cleaned, scheme.length() == 0 ? "https" : scheme, hostPort, hostPort, null, findings);
            }
            // hostPart and portPart come from g5.h_2.I and g5.h_2.F with ':'; the loop keeps only
            // the leading run of digits, so a port part of "80abc" yields "80" and a port part
            // starting with a non-digit yields an empty port.
            String hostPart = g5.h_2.I(hostPort, ':', hostPort);
            String portPart = g5.h_2.F(hostPort, ':', "");
            int portLength = portPart.length();
            int p = 0;
            String port;
            while (true) {
                if (p >= portLength) {
                    port = portPart;
                    break;
                } else {
                    if (!Character.isDigit(portPart.charAt(p))) {
                        port = portPart.substring(0, p);
                        Intrinsics.checkNotNullExpressionValue(port, "substring(...)");
                        break;
                    }
                    p++;
                }
            }
            // A host holding '%' is flagged, decoded with percentDecode and run through
            // zeroWidthChars.f again, as the raw input was, since decoding can produce characters
            // the first pass never saw.
            if (g5.h_2.p(hostPart, '%')) {
                findings.add(new LinkFinding(FindingReason.PERCENT_ENCODED_HOST, ""));
                hostPart = zeroWidthChars.f(percentDecode(hostPart), "");
            }
            // The lower-cased host is cut at the first character other than a letter, digit, '-',
            // '.' or '_'. Character.isLetterOrDigit also accepts non-ASCII letters, so Unicode
            // host names reach the IDN conversion. For "evil.com;x" the host becomes "evil.com".
            String lowerHost = hostPart.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
            int lowerHostLength = lowerHost.length();
            int h = 0;
            String hostChars;
            while (true) {
                if (h >= lowerHostLength) {
                    hostChars = lowerHost;
                    break;
                }
                char hostChar = lowerHost.charAt(h);
                if (Character.isLetterOrDigit(hostChar) || hostChar == '-' || hostChar == '.' || hostChar == '_') {
                    h++;
                } else {
                    hostChars = lowerHost.substring(0, h);
                    Intrinsics.checkNotNullExpressionValue(hostChars, "substring(...)");
                    break;
                }
            }
            String host = g5.h_2.M(hostChars, '.');
            // Treated as plain text when no host is left, or when there was no scheme and the host
            // has no '.', so a bare word is not taken for a domain.
            if (host.length() == 0 || (scheme.length() == 0 && !g5.h_2.p(host, '.'))) {
                // not a URL: drop the host-related findings
                L4.t_2.l(findings, finding -> {
                    FindingReason reason = ((LinkFinding) finding).reason;
                    return reason == FindingReason.USERINFO_AT || reason == FindingReason.PERCENT_ENCODED_HOST;
                });
                // Only USERINFO_AT and PERCENT_ENCODED_HOST were removed, so a BIDI_CONTROL
                // finding still counts; the keyword and .apk scan now covers the whole cleaned
                // text.
                addKeywordFlags(cleaned, findings);
                return buildReport(cleaned, scheme, "", "", null, findings);
            }
            // IDN.toASCII with flag 1, IDN.ALLOW_UNASSIGNED, converts a Unicode host to ASCII. If
            // it throws, UNPARSEABLE_HOST is recorded, the host keeps its lower-cased text, and
            // the remaining checks still run on it.
            try {
                String ascii = IDN.toASCII(host, 1);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(...)");
                String lowerAscii = ascii.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerAscii, "toLowerCase(...)");
                host = lowerAscii;
            } catch (Exception unused) {
                findings.add(new LinkFinding(FindingReason.UNPARSEABLE_HOST, ""));
            }
            String asciiHost = g5.h_2.M(host, '.');
            String unicodeHost;
            // The display form goes back through IDN.toUnicode; when that throws, the ASCII host
            // is shown instead.
            try {
                unicodeHost = IDN.toUnicode(asciiHost, 1);
            } catch (Exception unused2) {
                unicodeHost = asciiHost;
            }
            Iterable split = g5.h_2.D(asciiHost, new char[]{});
            ArrayList hostLabels = new ArrayList();
            for (Object label : split) {
                if (((String) label).length() > 0) {
                    hostLabels.add(label);
                }
            }
            // isIpHost needs at least one label and a tldPattern.d match on the label L4.m_2.u
            // picks. An IP host gets RAW_IP_HOST and skips the blocklist lookup and the whole
            // brand, shortener, tunnel and subdomain block, though the path keyword check still
            // runs.
            boolean isIpHost = !hostLabels.isEmpty() && tldPattern.d((CharSequence) L4.m_2.u(hostLabels));
            if (isIpHost) {
                findings.add(new LinkFinding(FindingReason.RAW_IP_HOST, asciiHost));
            }
            // The result of blocklist.j is cast to Boolean and unboxed; a BLOCKLISTED finding
            // later forces the score to 100.
            if (!isIpHost && (Boolean) blocklist.j(asciiHost)) {
                findings.add(new LinkFinding(FindingReason.BLOCKLISTED, asciiHost));
            }
            // PLAIN_HTTP fires only for an explicit http scheme; a missing scheme is normalized to
            // https and not flagged.
            if (scheme.equals("http")) {
                findings.add(new LinkFinding(FindingReason.PLAIN_HTTP, ""));
            }
            if (!isIpHost) {
                if (!hostLabels.isEmpty()) {
                    boolean punycode = false;
                    Iterator it = hostLabels.iterator();
                    while (it.hasNext()) {
                        if (g5.o_2.k((String) it.next(), "", false)) {
                            punycode = true;
                            break;
                        }
                    }
                    // The PUNYCODE finding carries the Unicode form, so the report shows the
                    // characters the ASCII labels encode.
                    if (punycode) {
                        Intrinsics.checkNotNull(unicodeHost);
                        findings.add(new LinkFinding(FindingReason.PUNYCODE, unicodeHost));
                    }
                }
                Intrinsics.checkNotNull(unicodeHost);
                ArrayList brandMatches = new ArrayList();
                // Script analysis and brand matching need a non-empty ASCII host. unicodeHost is
                // split into labels and each label is checked on its own, so different scripts in
                // different labels do not count as mixed.
                if (asciiHost.length() != 0) {
                    List unicodeLabels = g5.h_2.D(unicodeHost, new char[]{});
                    if (!unicodeLabels.isEmpty()) {
                        boolean mixed = false;
                        Iterator it2 = unicodeLabels.iterator();
                        while (it2.hasNext()) {
                            String unicodeLabel = (String) it2.next();
                            ArrayList scripts = new ArrayList(unicodeLabel.length());
                            for (int c = 0; c < unicodeLabel.length(); c++) {
                                char ch = unicodeLabel.charAt(c);
                                // 1 = Latin, 2 = Cyrillic, 3 = Greek, 0 = anything else
                                int script;
                                // Upper bounds are exclusive: '{' and '[' follow 'z' and 'Z',
                                // U+0400 to U+052F covers the Cyrillic and Cyrillic Supplement
                                // blocks, and U+0370 to U+03FF the Greek and Coptic block.
                                if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[')) {
                                    script = 1;
                                } else if (('\u0400' <= ch && ch < '\u0500') || ('\u0500' <= ch && ch < '\u0530')) {
                                    script = 2;
                                } else if ('\u0370' <= ch && ch < '\u0400') {
                                    script = 3;
                                } else {
                                    script = 0;
                                }
                                scripts.add(Integer.valueOf(script));
                            }
                            ArrayList knownScripts = new ArrayList();
                            Iterator it3 = scripts.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                if (((Number) next).intValue() != 0) {
                                    knownScripts.add(next);
                                }
                            }
                            // Code 0 was discarded first, so digits and hyphens never make a label
                            // mixed; a label is mixed when more than one distinct code remains.
                            // For "pаy" with a Cyrillic 'а' the codes are 1, 2, 1, so it is mixed.
                            // The first mixed label ends the scan, giving one MIXED_SCRIPT entry
                            // with no brand.
                            if (L4.m_2.J(knownScripts).size() > 1) {
                                mixed = true;
                                break;
                            }
                        }
                        if (mixed) {
                            brandMatches.add(new BrandFinding(MatchKind.MIXED_SCRIPT, null));
                        }
                    }
                    String lowerUnicode = unicodeHost.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerUnicode, "toLowerCase(...)");
                    Iterable split3 = g5.h_2.D(lowerUnicode, new char[]{});
                    ArrayList labels = new ArrayList();
                    for (Object label : split3) {
                        if (((String) label).length() > 0) {
                            labels.add(label);
                        }
                    }
                    // Brand matching uses the lower-cased Unicode labels rather than the ASCII
                    // ones, so the Confusables skeletons see the characters actually shown.
                    List distinctLabels = labels.size() > 1 ? L4.m_2.n(labels) : labels;
                    Iterator it4 = brands.iterator();
                    brandLoop:
                    while (it4.hasNext()) {
                        // Each brand yields at most one BrandFinding, and the first label that
                        // matches decides its kind.
                        Brand brandEntry = (Brand) it4.next();
                        List officialDomains = brandEntry.officialDomains;
                        // A host that equals one of the brand's official domains, or passes
                        // g5.o_2.d with "." plus that domain, is not checked against that brand at
                        // all.
                        if (!officialDomains.isEmpty()) {
                            Iterator it5 = officialDomains.iterator();
                            while (it5.hasNext()) {
                                String officialDomain = (String) it5.next();
                                if (asciiHost.equals(officialDomain) || g5.o_2.d(asciiHost, "." + officialDomain)) {
                                    continue brandLoop;
                                }
                            }
                        }
                        Iterator it6 = distinctLabels.iterator();
                        MatchKind matchKind = null;
                        while (it6.hasNext()) {
                            String label = (String) it6.next();
                            // Three candidates are tried in order: the label itself as
                            // IMPERSONATION, then its Confusables skeletons with false and with
                            // true as HOMOGLYPH. The check at the top of the inner loop stops at
                            // the first candidate that matched, so an earlier candidate wins.
                            K4.g_2[] pairArr = new K4.g_2[3];
                            pairArr[0] = new K4.g_2(label, MatchKind.IMPERSONATION);
                            String skeleton = Confusables.skeleton(label, false);
                            MatchKind homoglyph = MatchKind.HOMOGLYPH;
                            pairArr[1] = new K4.g_2(skeleton, homoglyph);
                            pairArr[2] = new K4.g_2(Confusables.skeleton(label, true), homoglyph);
                            Iterator it7 = L4.n_2.f(pairArr).iterator();
                            while (it7.hasNext()) {
                                K4.g_2 pair = (K4.g_2) it7.next();
                                String candidate = (String) pair.g;
                                MatchKind candidateKind = (MatchKind) pair.h;
                                if (matchKind != null) {
                                    break;
                                }
                                Iterable split4 = g5.h_2.D(candidate, new char[]{});
                                ArrayList candidateParts = new ArrayList();
                                for (Object part : split4) {
                                    if (((String) part).length() > 0) {
                                        candidateParts.add(part);
                                    }
                                }
                                // A token matches when it equals one of the candidate's non-empty
                                // parts or, for tokens of six or more characters, when g5.h_2.o
                                // accepts it against compact. The kind is IMPERSONATION whenever
                                // the candidate equals the label, so a skeleton that changed
                                // nothing is never reported as a homoglyph.
                                String compact = g5.o_2.i(g5.o_2.i(candidate, "-", ""), "_", "");
                                for (Object tokenObj : (List) brandEntry.tokens) {
                                    String token = (String) tokenObj;
                                    if (candidateParts.contains(token) || (token.length() >= 6 && g5.h_2.o(compact, token, false))) {
                                        matchKind = Intrinsics.areEqual(candidate, label) ? MatchKind.IMPERSONATION : candidateKind;
                                        break;
                                    }
                                }
                                // Arabic tokens are tried only when no regular token matched this
                                // candidate, and a hit always counts as IMPERSONATION, even for a
                                // skeleton candidate.
                                if (matchKind == null) {
                                    Iterator it8 = brandEntry.arabicTokens.iterator();
                                    while (it8.hasNext()) {
                                        if (g5.h_2.o(compact, (String) it8.next(), false)) {
                                            matchKind = MatchKind.IMPERSONATION;
                                            break;
                                        }
                                    }
                                }
                            }
                            Iterable iterable = brandEntry.tokens;
                            // Typo search runs only when none of the three candidates matched. It
                            // compares the parts of the skeleton built with true against the
                            // brand's tokens of at least six characters.
                            if (matchKind == null) {
                                Iterable split5 = g5.h_2.D(Confusables.skeleton(label, true), new char[]{});
                                ArrayList skeletonParts = new ArrayList();
                                for (Object part : split5) {
                                    if (((String) part).length() > 0) {
                                        skeletonParts.add(part);
                                    }
                                }
                                ArrayList longTokens = new ArrayList();
                                Iterator it9 = iterable.iterator();
                                while (it9.hasNext()) {
                                    Object next = it9.next();
                                    if (((String) next).length() >= 6) {
                                        longTokens.add(next);
                                    }
                                }
                                Iterator it10 = longTokens.iterator();
                                typoLoop:
                                while (it10.hasNext()) {
                                    String token = (String) it10.next();
                                    if (!skeletonParts.isEmpty()) {
                                        Iterator it11 = skeletonParts.iterator();
                                        while (it11.hasNext()) {
                                            String part = (String) it11.next();
                                            // Only parts that differ from the token and are within
                                            // one character of its length get a distance table, so
                                            // an exact match is never called a typo.
                                            if (!Intrinsics.areEqual(part, token) && part.length() >= token.length() - 1 && !part.equals(token) && Math.abs(part.length() - token.length()) <= 1) {
                                                // Damerau-Levenshtein (optimal string alignment) distance
                                                int partLength = part.length();
                                                int tokenLength = token.length();
                                                // dist[r][c] holds the edit distance between the
                                                // first r characters of part and the first c
                                                // characters of token; row 0 and column 0 are filled
                                                // with the plain insertion and deletion costs.
                                                int[][] dist = new int[partLength + 1][];
                                                for (int row = 0; row < partLength + 1; row++) {
                                                    dist[row] = new int[tokenLength + 1];
                                                }
                                                if (partLength >= 0) {
                                                    int row = 0;
                                                    while (true) {
                                                        dist[row][0] = row;
                                                        if (row == partLength) {
                                                            break;
                                                        } else {
                                                            row++;
                                                        }
                                                    }
                                                }
                                                if (tokenLength >= 0) {
                                                    int col = 0;
                                                    while (true) {
                                                        dist[0][col] = col;
                                                        if (col == tokenLength) {
                                                            break;
                                                        } else {
                                                            col++;
                                                        }
                                                    }
                                                }
                                                if (1 <= partLength) {
                                                    int row = 1;
                                                    while (true) {
                                                        if (1 <= tokenLength) {
                                                            int col = 1;
                                                            while (true) {
                                                                // Each cell takes the cheapest of deletion,
                                                                // insertion and substitution, where substitution is
                                                                // free when the two characters agree.
                                                                dist[row][col] = Math.min(Math.min(dist[row - 1][col] + 1, dist[row][col - 1] + 1), dist[row - 1][col - 1] + (part.charAt(row - 1) == token.charAt(col - 1) ? 0 : 1));
                                                                // Swapped neighbours cost one edit. For part "ab"
                                                                // and token "ba", dist[2][2] is 2 from substitutions
                                                                // alone, and this rule lowers it to dist[0][0] + 1 =
                                                                // 1.
                                                                if (row > 1 && col > 1 && part.charAt(row - 1) == token.charAt(col - 2) && part.charAt(row - 2) == token.charAt(col - 1)) {
                                                                    dist[row][col] = Math.min(dist[row][col], dist[row - 2][col - 2] + 1);
                                                                }
                                                                if (col == tokenLength) {
                                                                    break;
                                                                } else {
                                                                    col++;
                                                                }
                                                            }
                                                        }
                                                        if (row == partLength) {
                                                            break;
                                                        } else {
                                                            row++;
                                                        }
                                                    }
                                                }
                                                // A distance of at most one is a TYPO and leaves
                                                // both the token and part loops; token "abcdef"
                                                // against part "abcdfe" or "abcdefg" gives one.
                                                if (dist[partLength][tokenLength] <= 1) {
                                                    matchKind = MatchKind.TYPO;
                                                    break typoLoop;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The first label that matched ends the label scan for this brand.
                            if (matchKind != null) {
                                break;
                            }
                        }
                        if (matchKind != null) {
                            brandMatches.add(new BrandFinding(matchKind, brandEntry));
                        }
                    }
                }
                // MatchKind ordinals 0 to 3 select the impersonation, typo, homoglyph and
                // mixed-script reasons, so reordering that enum changes which reason is reported,
                // and any further ordinal throws. A missing brand, as for MIXED_SCRIPT, gives an
                // empty detail. buildReport keeps only the first finding per reason, so a second
                // brand matched with the same kind is dropped.
                Iterator it12 = brandMatches.iterator();
                while (it12.hasNext()) {
                    BrandFinding brandMatch = (BrandFinding) it12.next();
                    int ordinal = brandMatch.signal.ordinal();
                    FindingReason riskFlag2;
                    if (ordinal == 0) {
                        riskFlag2 = FindingReason.BRAND_IMPERSONATION;
                    } else if (ordinal == 1) {
                        riskFlag2 = FindingReason.BRAND_TYPO;
                    } else if (ordinal == 2) {
                        riskFlag2 = FindingReason.BRAND_HOMOGLYPH;
                    } else if (ordinal == 3) {
                        riskFlag2 = FindingReason.MIXED_SCRIPT;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Brand brandEntry2 = brandMatch.brand;
                    String displayName = brandEntry2 != null ? brandEntry2.displayName : null;
                    findings.add(new LinkFinding(riskFlag2, displayName == null ? "" : displayName));
                }
                Iterable split6 = g5.h_2.D(g5.h_2.M(asciiHost, '.'), new char[]{});
                ArrayList domainLabels = new ArrayList();
                for (Object label : split6) {
                    if (((String) label).length() > 0) {
                        domainLabels.add(label);
                    }
                }
                // Up to two labels are joined whole. With more, when the label L4.m_2.u picks has
                // two characters and the second-to-last label is in Confusables.countryCodeSlds,
                // three labels are kept through L4.m_2.C, otherwise two. If that set held "co", a
                // host like x.shop.co.uk would keep three.
                String registrableDomain = domainLabels.size() <= 2 ? L4.m_2.t(domainLabels, ".", null, null, null, 62) : (((String) L4.m_2.u(domainLabels)).length() != 2 || !Confusables.countryCodeSlds.contains((String) domainLabels.get(domainLabels.size() - 2))) ? L4.m_2.t(L4.m_2.C(2, domainLabels), ".", null, null, null, 62) : L4.m_2.t(L4.m_2.C(3, domainLabels), ".", null, null, null, 62);
                // The shortener set is checked against both the registrable domain and the full
                // ASCII host; the finding names the registrable domain either way.
                if (shortenerDomains.contains(registrableDomain) || shortenerDomains.contains(asciiHost)) {
                    findings.add(new LinkFinding(FindingReason.SHORTENER, registrableDomain));
                }
                // The loop stops at the first tunnel domain that matches, so this adds one
                // TUNNEL_SERVICE finding at most.
                Iterable iterable3 = tunnelDomains;
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    Iterator it13 = iterable3.iterator();
                    while (it13.hasNext()) {
                        String tunnelDomain = (String) it13.next();
                        if (asciiHost.equals(tunnelDomain) || g5.o_2.d(asciiHost, "." + tunnelDomain)) {
                            findings.add(new LinkFinding(FindingReason.TUNNEL_SERVICE, registrableDomain));
                            break;
                        }
                    }
                }
                // Six or more non-empty labels count as deep subdomains, with the count as detail;
                // "a.b.c.d.e.com" has six.
                if (hostLabels.size() >= 6) {
                    findings.add(new LinkFinding(FindingReason.DEEP_SUBDOMAINS, String.valueOf(hostLabels.size())));
                }
            }
            // Here the keyword scan covers only the ASCII host and the lower-cased path, which
            // still holds any query and fragment. It also runs for IP hosts and reports only the
            // first keyword in list order; .apk is looked for in the path alone.
            String lowerPath = path.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
            Iterator it14 = suspiciousKeywords.iterator();
            Object foundKeyword;
            while (true) {
                if (!it14.hasNext()) {
                    foundKeyword = null;
                    break;
                }
                Object next = it14.next();
                String keyword = (String) next;
                if (g5.h_2.o(asciiHost, keyword, false) || g5.h_2.o(lowerPath, keyword, false)) {
                    foundKeyword = next;
                    break;
                }
            }
            String keyword = (String) foundKeyword;
            if (keyword != null) {
                findings.add(new LinkFinding(FindingReason.SUSPICIOUS_KEYWORDS, keyword));
            }
            if (g5.h_2.o(lowerPath, ".apk", false)) {
                findings.add(new LinkFinding(FindingReason.APK_DOWNLOAD, ""));
            }
            String normalizedScheme = scheme.equals("http") ? "http" : "https";
            String portSuffix = port.length() > 0 ? ":".concat(port) : "";
            String normalizedUrl = normalizedScheme + "://" + asciiHost + portSuffix + path;
            // A missing scheme is reported as "https", matching the normalized URL.
            String reportScheme = scheme.length() == 0 ? "https" : scheme;
            return buildReport(cleaned, reportScheme, asciiHost, unicodeHost, normalizedUrl, findings);
        }
        if (scheme.equals("")) {
            String decoded = percentDecode(rest);
            if (g5.h_2.p(decoded, '*') || g5.h_2.p(decoded, '#')) {
                findings.add(new LinkFinding(FindingReason.USSD_CODE, decoded));
            }
        } else if (dangerousSchemes.contains(scheme)) {
            findings.add(new LinkFinding(FindingReason.DANGEROUS_SCHEME, scheme));
        } else if (smsSchemes.contains(scheme)) {
            findings.add(new LinkFinding(FindingReason.SMS_SCHEME, g5.h_2.I(rest, '?', rest)));
        } else if (paymentSchemes.contains(scheme)) {
            findings.add(new LinkFinding(FindingReason.PAYMENT_SCHEME, scheme));
        } else if (scheme.equals("otpauth")) {
            findings.add(new LinkFinding(FindingReason.OTP_SECRET, ""));
        } else if (scheme.equals("wifi")) {
            // The Wi-Fi body comes from cleaned through g5.h_2.F at ':' and is split into fields
            // by g5.h_2.D. Each key is upper-cased with Locale.ROOT and stored in a HashMap, so a
            // repeated key keeps its last value and fields with an empty key are dropped.
            String wifiBody = g5.h_2.F(cleaned, ':', cleaned);
            HashMap hashMap = new HashMap();
            Iterator it15 = ((List) g5.h_2.D(wifiBody, new char[]{})).iterator();
            while (it15.hasNext()) {
                String field = (String) it15.next();
                String fieldKey = g5.h_2.I(field, ':', "");
                Locale locale = Locale.ROOT;
                String upperCase = fieldKey.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                if (upperCase.length() > 0) {
                    hashMap.put(upperCase, g5.h_2.F(field, ':', field));
                }
            }
            String security = (String) hashMap.get("");
            if (security == null) {
                security = "";
            }
            String upperSecurity = security.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperSecurity, "toUpperCase(...)");
            String ssid = (String) hashMap.get("");
            if (ssid == null) {
                ssid = "";
            }
            String password = (String) hashMap.get("");
            if (password == null) {
                password = "";
            }
            // A missing security type, NOPASS or an empty password all count as an open network;
            // the SSID is the detail of whichever Wi-Fi finding is added.
            if (upperSecurity.length() == 0 || upperSecurity.equals("NOPASS") || password.length() == 0) {
                findings.add(new LinkFinding(FindingReason.WIFI_OPEN, ssid));
            } else if (upperSecurity.equals("")) {
                findings.add(new LinkFinding(FindingReason.WIFI_WEP, ssid));
            } else {
                findings.add(new LinkFinding(FindingReason.WIFI_CONFIG, ssid));
            }
        } else {
            // Unknown schemes fall back to the keyword and .apk scan over the whole cleaned text.
            addKeywordFlags(cleaned, findings);
        }
        // Non-web results report their scheme but no host, display host or normalized URL.
        return buildReport(cleaned, scheme, "", "", null, findings);
    }

    public static boolean isHexDigit(char c) {
        // Upper bounds are exclusive: ':' follows '9', 'g' follows 'f' and 'G' follows 'F'.
        return ('0' <= c && c < ':') || ('a' <= c && c < 'g') || ('A' <= c && c < 'G');
    }

    /**
     * Returns the input untouched when it has no '%'. Otherwise each %XX with two hex digits
     * becomes one byte, every other character is written as its bytes in the g5.a_2.a charset, and
     * the whole buffer is decoded with that same charset, so a multi-byte character spread over
     * several escapes comes back as one. A '%' without two hex digits after it stays literal.
     */
    public static String percentDecode(String str) {
        if (!g5.h_2.p(str, '%')) {
            return str;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == '%' && i + 2 < str.length() && isHexDigit(str.charAt(i + 1)) && isHexDigit(str.charAt(i + 2))) {
                // For "%41" this writes the single byte 4 * 16 + 1 = 65 and moves i past all three
                // characters.
                byteArrayOutputStream.write((Character.digit(str.charAt(i + 1), 16) * 16) + Character.digit(str.charAt(i + 2), 16));
                i += 3;
            } else {
                byte[] bytes = String.valueOf(charAt).getBytes(g5.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byteArrayOutputStream.write(bytes, 0, bytes.length);
                i++;
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        Charset charset = g5.a_2.a;
        return new String(byteArray, charset);
    }

    /**
     * Findings are deduplicated by reason, keeping the first in insertion order, so the detail of
     * a later finding with the same reason is lost.
     */
    public static LinkAnalysis buildReport(String input, String scheme, String host, String displayHost, String normalizedUrl, ArrayList findings) {
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator it = findings.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seen.add(((LinkFinding) next).reason)) {
                unique.add(next);
            }
        }
        // Any BLOCKLISTED finding sets the score to 100, whatever else was found.
        Iterator it2 = unique.iterator();
        int score = 100;
        boolean blocklisted = false;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            if (((LinkFinding) it2.next()).reason == FindingReason.BLOCKLISTED) {
                blocklisted = true;
                break;
            }
        }
        if (blocklisted) {
            score = 100;
        } else {
            // Otherwise the score is the sum of reason weights; a sum above 100 leaves the
            // starting value of 100, which caps the score there. With no findings the sum is 0 and
            // the verdict is SAFE.
            Iterator it3 = unique.iterator();
            int sum = 0;
            while (it3.hasNext()) {
                sum += ((LinkFinding) it3.next()).reason.weight;
            }
            if (sum <= 100) {
                score = sum;
            }
        }
        // Scores of 60 and above are DANGEROUS, 30 to 59 SUSPICIOUS and lower ones SAFE; reasons
        // weighing 20 and 15 sum to 35, which is SUSPICIOUS.
        return new LinkAnalysis(input, scheme, host, displayHost, normalizedUrl, score, score >= 60 ? Verdict.DANGEROUS : score >= 30 ? Verdict.SUSPICIOUS : Verdict.SAFE, unique);
    }
}
