/*
 * Hidden-text scan outcome: a score, the set of HiddenTextRule signals and the hidden text, stored
 * as given without copying.
 */
package apk.scan;

import java.util.Set;

public final class ScanResult2 {
    public final int score;
    public final Set<HiddenTextRule> signals;
    public final String hiddenText;

    public ScanResult2(int score, Set<HiddenTextRule> signals, String hiddenText) {
        this.score = score;
        this.signals = signals;
        this.hiddenText = hiddenText;
    }
}
