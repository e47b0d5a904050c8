package app.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import apk.scan.FindingReason;
import apk.scan.LinkAnalysis;
import apk.scan.LinkFinding;
import apk.scan.Verdict;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PayloadAnalyzer.analyze -> UrlAnalyzer with ThreatFeedStore's blocklist
 * lookup and built-in brands. UrlAnalyzer's urlParser regex is a blank literal in the first
 * commit, so every non-empty link ends in IndexOutOfBoundsException (analyze only retries on
 * StackOverflowError); these tests pin that.
 */
@RunWith(RobolectricTestRunner.class)
public class PayloadAnalyzerTest {

    @After
    public void tearDown() {
        PayloadAnalyzer.heuristicsEnabled = false;
    }

    @Test
    public void lookAlikeAndPlainLinksStopAtTheBlankUrlParser() {
        assertThrows(IndexOutOfBoundsException.class, () -> PayloadAnalyzer.analyze("https://paypa1-login.com/verify"));
        assertThrows(IndexOutOfBoundsException.class, () -> PayloadAnalyzer.analyze("https://xn--pypal-4ve.com/"));
        assertThrows(IndexOutOfBoundsException.class, () -> PayloadAnalyzer.analyze("https://example.org/docs"));
        // resolveRedirects analyzes first, so it ends the same way.
        assertThrows(IndexOutOfBoundsException.class, () -> PayloadAnalyzer.resolveRedirects("https://bit.ly/abc"));
    }

    @Test
    public void emptyPayloadGetsTheBidiFindingWithOrWithoutHeuristics() {
        LinkAnalysis plain = PayloadAnalyzer.analyze("");
        assertEquals(Verdict.SUSPICIOUS, plain.verdict);
        assertEquals(30, plain.score);
        assertEquals(Collections.singletonList(new LinkFinding(FindingReason.BIDI_CONTROL, "")), plain.findings);
        // The injection scan of "" scores below 60, so the heuristics leave the result as it is.
        PayloadAnalyzer.heuristicsEnabled = true;
        LinkAnalysis withHeuristics = PayloadAnalyzer.analyze("");
        assertEquals(plain.verdict, withHeuristics.verdict);
        assertEquals(plain.score, withHeuristics.score);
        assertEquals(plain.findings, withHeuristics.findings);
    }
}
