package apk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.filter.SettingsStore;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scam text rules: ScamPatterns on normalized text, judged by ScamVerdict.isScam. The LINK rule
 * of classifyScamText tests contains("") (a blank literal), so every message carries LINK.
 */
@RunWith(RobolectricTestRunner.class)
public class ScamRulesTest {

    /** The rule signals of SettingsStore.classifyScamText, with a model the test makes (no weights). */
    private static HashSet<ScamSignal> signalsOf(String text) {
        SettingsStore.scamModel = new ScanStats(4096, 0.0, 0.7, new HashMap());
        try {
            return SettingsStore.instance.classifyScamText(RuntimeEnvironment.getApplication(), text).signals;
        } finally {
            SettingsStore.scamModel = null;
        }
    }

    @Test
    public void arabicIsFoldedBeforeMatching() {
        // \u0626 -> \u064a and \u0629 -> \u0647 turn "\u062c\u0627\u0626\u0632\u0629" into a prize word.
        String prize = "\u062c\u0627\u0626\u0632\u0629";
        assertFalse(ScamPatterns.prizePattern.a(prize));
        assertEquals(EnumSet.of(ScamSignal.PRIZE, ScamSignal.LINK), signalsOf(prize));
        // Arabic-Indic digits become xnum, so "within 24 hours" is urgency.
        assertEquals(EnumSet.of(ScamSignal.MONEY_REQUEST, ScamSignal.URGENCY, ScamSignal.LINK),
                signalsOf("\u062d\u0648\u0644 \u0627\u0644\u0645\u0628\u0644\u063a \u062e\u0644\u0627\u0644 \u0662\u0664 \u0633\u0627\u0639\u0629"));
    }

    @Test
    public void moneyRequestNeedsContextOrVeryHighProbability() {
        HashSet<ScamSignal> money = new HashSet<>(EnumSet.of(ScamSignal.MONEY_REQUEST));
        assertFalse(new ScamVerdict(0.8, money, 0.7).isScam());
        assertTrue(new ScamVerdict(0.9, money, 0.7).isScam());
        HashSet<ScamSignal> urgent = new HashSet<>(EnumSet.of(ScamSignal.MONEY_REQUEST, ScamSignal.URGENCY));
        assertTrue(new ScamVerdict(0.8, urgent, 0.7).isScam());
        // Two strong signals at 0.75+ pass even below the threshold.
        HashSet<ScamSignal> two = new HashSet<>(EnumSet.of(ScamSignal.PRIZE, ScamSignal.MONEY_REQUEST));
        assertTrue(new ScamVerdict(0.78, two, 0.8).isScam());
    }
}
