/*
 * Holds a scam probability, the set of detected ScamSignal values and the threshold it is judged
 * against, and isScam turns them into a yes or no. Equality and hashing cover probability, signals
 * and threshold only, since strongSignals is the same fixed set in every instance.
 */
package apk.scan;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScamVerdict {
    public final double probability;
    public final HashSet signals;
    public final double threshold;
    public final Set strongSignals;

    public ScamVerdict(double probability, HashSet signals, double threshold) {
        this.probability = probability;
        this.signals = signals;
        this.threshold = threshold;
        // The four signals that count toward the two-strong-signal rule in isScam.
        this.strongSignals = L4.B_2.g(new ScamSignal[]{ScamSignal.OTP_REQUEST, ScamSignal.PRIZE, ScamSignal.ACCOUNT_THREAT, ScamSignal.MONEY_REQUEST});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScamVerdict)) {
            return false;
        }
        ScamVerdict scamVerdict = (ScamVerdict) obj;
        return Double.compare(this.probability, scamVerdict.probability) == 0 && this.signals.equals(scamVerdict.signals) && Double.compare(this.threshold, scamVerdict.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.threshold) + ((this.signals.hashCode() + (Double.hashCode(this.probability) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScamVerdict(probability=" + this.probability + ", signals=" + this.signals + ", threshold=" + this.threshold + ')';
    }

    public final boolean isScam() {
        double prob = this.probability;
        double limit = this.threshold;
        HashSet signalSet = this.signals;
        boolean hasCoreSignal = false;
        if (!signalSet.isEmpty()) {
            Iterator it = signalSet.iterator();
            while (true) {
                if (it.hasNext()) {
                    ScamSignal scamSignal = (ScamSignal) it.next();
                    // MONEY_REQUEST is left out of the core signals, because it needs extra
                    // context below.
                    if (scamSignal == ScamSignal.OTP_REQUEST || scamSignal == ScamSignal.PRIZE || scamSignal == ScamSignal.ACCOUNT_THREAT) {
                        hasCoreSignal = true;
                    }
                } else {
                    break;
                }
            }
        }
        boolean hasContext = signalSet.contains(ScamSignal.URGENCY) || signalSet.contains(ScamSignal.BRAND_MENTION);
        // Both paths require prob at or above the threshold, so the 0.88 fallback only matters
        // when the threshold is lower than 0.88. Example: threshold 0.7, prob 0.9 and signals
        // {MONEY_REQUEST} pass without urgency or brand.
        if ((prob >= limit && hasCoreSignal) || (prob >= limit && signalSet.contains(ScamSignal.MONEY_REQUEST) && (hasContext || prob >= 0.88d))) {
            return true;
        }
        // A high probability alone is enough when at least two strong signals are present.
        if (prob >= 0.75d) {
            int count = 0;
            for (Object next : signalSet) {
                if (this.strongSignals.contains(next) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // This path ignores the threshold. Example: with threshold 0.8, prob 0.78 and signals
            // {PRIZE, MONEY_REQUEST}, the first test fails, but two strong signals make it a scam.
            // An empty signal set always ends false.
            if (count >= 2) {
                return true;
            }
        }
        return false;
    }
}
