package apk.scan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/**
 * Link check: the scoring (buildReport) that every verdict goes through. What analyze does with
 * its blank ("") regexes is pinned through PayloadAnalyzer (PayloadAnalyzerTest).
 */
public class LinkCheckTest {

    @Test
    public void lookAlikeFindingsScoreDangerousAndPlainFindingsStaySafe() {
        LinkAnalysis lookAlike = UrlAnalyzer.buildReport("https://xn--pypal-4ve.com/", "https", "xn--pypal-4ve.com", "p\u0430ypal.com",
                "https://xn--pypal-4ve.com/", findings(new LinkFinding(FindingReason.PUNYCODE, "p\u0430ypal.com"),
                        new LinkFinding(FindingReason.BRAND_HOMOGLYPH, "PayPal"), new LinkFinding(FindingReason.PUNYCODE, "again")));
        // A reason counts once (the first finding is kept): 15 + 60 = 75 >= 60.
        assertEquals(75, lookAlike.score);
        assertEquals(Verdict.DANGEROUS, lookAlike.verdict);
        assertEquals(2, lookAlike.findings.size());
        assertEquals(new LinkFinding(FindingReason.PUNYCODE, "p\u0430ypal.com"), lookAlike.findings.get(0));

        LinkAnalysis plain = UrlAnalyzer.buildReport("https://example.org/", "https", "example.org", "example.org",
                "https://example.org/", findings());
        assertEquals(0, plain.score);
        assertEquals(Verdict.SAFE, plain.verdict);

        // Plain http alone (15) stays SAFE; sums over 100 are capped at 100.
        assertEquals(Verdict.SAFE, UrlAnalyzer.buildReport("x", "http", "h", "h", null,
                findings(new LinkFinding(FindingReason.PLAIN_HTTP, ""))).verdict);
        LinkAnalysis capped = UrlAnalyzer.buildReport("x", "", "", "", null,
                findings(new LinkFinding(FindingReason.USSD_CODE, "*#06#"), new LinkFinding(FindingReason.APK_DOWNLOAD, "")));
        assertEquals(100, capped.score);
        assertEquals(Verdict.DANGEROUS, capped.verdict);
    }

    private static ArrayList findings(LinkFinding... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
