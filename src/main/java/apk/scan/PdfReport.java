/*
 * Result of one PDF inspection: the threat types seen (each once) and the DANGEROUS links found in
 * /URI actions. The no-argument form is the empty report for data that is not a PDF or too short.
 */
package apk.scan;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PdfReport {
    public final Set<PdfThreatType> signals;
    public final List<String> phishingLinks;

    public PdfReport() {
        this(Collections.emptySet(), Collections.emptyList());
    }

    public PdfReport(Set<PdfThreatType> signals, List<String> phishingLinks) {
        this.signals = signals;
        this.phishingLinks = phishingLinks;
    }
}
