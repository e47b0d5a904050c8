/*
 * Maps one input value to one output according to a variant number fixed when the object is built,
 * and acts as a Kotlin one-argument function. Each branch casts the argument to the type that
 * variant expects. Some branches parse alert lines into BehaviorAlertEvent objects, some format
 * values as two-digit hex, and some check hosts against ThreatFeedStore. Variant 7 rewrites
 * matched text through a second ValueMapper built with variant 8. Variant 17 accepts a plain
 * lowercase label as it stands and otherwise hands the raw input to DomainNormalizer.
 */
package app.filter;

import apk.scan.DnsAddresses;
import apk.scan.DomainNormalizer;
import apk.scan.FindingReason;
import apk.scan.HiddenTextRule;
import apk.scan.LinkFinding;
import apk.scan.PdfPatterns;

import app.scan.AppRiskReport;
import app.scan.Report;

import android.widget.VideoView;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper implements X4.c_2 {

    /**
     * Chooses the branch taken in invoke; 0 through 19 have their own cases, and any other value
     * falls to the VideoView branch.
     */
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object j(Object p0) {
        // Stays null unless a parsing branch produces a value, so variants 0 and 17 return null
        // when the input is rejected.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Reused only as the true/false flag in variant 10.
        int hexEscape = 0;
        switch (this.variant) {
            case 0:
                String line = (String) p0;
                Intrinsics.checkNotNullParameter(line, "line");
                List parts = g5.h_2.D(g5.h_2.K(line).toString(), new char[]{'|'});
                // At least four pipe-separated fields are needed; the first two must yield
                // integers (kind, uid), and fields 2 and 3 become dstIp and detail.
                if (parts.size() >= 4) {
                    Integer kind = g5.o_2.m((String) parts.get(0));
                    if (kind != null) {
                        int kindValue = kind.intValue();
                        Integer uid = g5.o_2.m((String) parts.get(1));
                        if (uid != null) {
                            result = new BehaviorAlertEvent(kindValue, uid.intValue(), (String) parts.get(2), (String) parts.get(3));
                        }
                    }
                }
                return result;
            case 1:
                // Two-digit lowercase hex, zero-padded; for example 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 2:
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                return g5.h_2.K(it).toString();
            case 3:
                String it2 = (String) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Accepts lengths 1 to 200 inclusive, so an empty string is rejected.
                return it2.length() > 0 && it2.length() <= 200;
            case 4:
                String p = (String) p0;
                Intrinsics.checkNotNullParameter(p, "p");
                if (g5.o_2.k(p, "android.permission.", false)) {
                    p = g5.h_2.B(p, "android.permission.");
                }
                // Every result starts with "p:", whether or not the android.permission. branch
                // ran.
                return "p:".concat(p);
            case 5:
                return String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 7:
                g5.d_2 m = (g5.d_2) p0;
                Intrinsics.checkNotNullParameter(m, "m");
                String text = m.a.group();
                Intrinsics.checkNotNullExpressionValue(text, "group(...)");
                // The hex-escape replacement runs only when a '#' is found, so text without one is
                // returned as matched.
                if (g5.h_2.u(text, '#', 0, 6) >= 0) {
                    text = PdfPatterns.HEX_ESCAPE_PATTERN.e(text, new ValueMapper(8));
                }
                return text;
            case 8:
                g5.d_2 h = (g5.d_2) p0;
                Intrinsics.checkNotNullParameter(h, "h");
                // Group 1 of the match must be hex digits or parseInt throws
                // NumberFormatException; for example "41" becomes the character 'A'.
                String group = (String) ((g5.c_2) h.a()).get(1);
                z3.j0_2.a(16);
                return String.valueOf((char) Integer.parseInt(group, 16));
            case 9:
                LinkFinding it3 = (LinkFinding) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.reason == FindingReason.USERINFO_AT;
            case 10:
                String host = (String) p0;
                Set set = DnsVpnFirewallService.hostSet;
                Intrinsics.checkNotNullParameter(host, "host");
                // A host is flagged if either the threat feed blocks it or it is a homograph.
                if (ThreatFeedStore.INSTANCE.isBlocked(host) || DnsAddresses.isHomograph(host)) {
                    hexEscape = 1;
                }
                return hexEscape != 0;
            case 11:
                String it4 = (String) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                return ThreatFeedStore.INSTANCE.isBlocked(it4);
            case 12:
                return String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 13:
                return String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 14:
                String it5 = (String) p0;
                Intrinsics.checkNotNullParameter(it5, "it");
                return ThreatFeedStore.INSTANCE.isBlocked(it5);
            case 15:
                String it6 = (String) p0;
                Intrinsics.checkNotNullParameter(it6, "it");
                return ThreatFeedStore.INSTANCE.isBlocked(it6);
            case 16:
                HiddenTextRule it7 = (HiddenTextRule) p0;
                Intrinsics.checkNotNullParameter(it7, "it");
                String name = it7.name();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing the same on every device locale, for example
                // when the default locale is Turkish.
                return name.toLowerCase(locale);
            case 17:
                String raw = (String) p0;
                Intrinsics.checkNotNullParameter(raw, "it");
                String lowerCase = g5.h_2.K(g5.h_2.I(raw, '#', raw)).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String domain = g5.h_2.B(g5.h_2.B(lowerCase, "*."), ".");
                // An empty result skips both paths, so null is returned.
                if (domain.length() != 0) {
                    int length = domain.length();
                    // Fast path: only 2 to 63 characters, each in a-z, 0-9 or '-'; for example
                    // "ab-1" passes, while "a.b" or a 64-character name falls back.
                    if (2 <= length && length < 64) {
                        int i = 0;
                        while (true) {
                            if (i >= domain.length()) {
                                if (!g5.h_2.E(domain)) {
                                    return domain;
                                }
                                break;
                            } else {
                                char ch = domain.charAt(i);
                                // '{' is the character after 'z' and ':' is the character after
                                // '9', so this breaks on anything outside a-z, 0-9 and '-'.
                                if (('a' > ch || ch >= '{') && (('0' > ch || ch >= ':') && ch != '-')) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // Not a plain label: fall back to the full normalizer
                    g5.f_2 entries = DomainNormalizer.labelFilter;
                    // The fallback gets the untouched raw input, not the lowercased domain.
                    result = DomainNormalizer.normalize(raw);
                }
                return result;
            case 18:
                AppRiskReport it8 = (AppRiskReport) p0;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.packageName;
            case 19:
                Report it9 = (Report) p0;
                break;
            default:
                // The cast is outside the try, so a non-VideoView argument throws
                // ClassCastException; only failures in stopPlayback are swallowed.
                VideoView vv = (VideoView) p0;
                Intrinsics.checkNotNullParameter(vv, "vv");
                try {
                    vv.stopPlayback();
                    break;
                } catch (Exception unused) {
                    break;
                }
        }
        return unit;
    }
}
