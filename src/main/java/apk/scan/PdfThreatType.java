/*
 * The kinds of active content a PDF scan can report. FileScanner maps each to the matching
 * ThreatCategory.PDF_* value.
 */
package apk.scan;

public enum PdfThreatType {
    JAVASCRIPT,
    LAUNCH_ACTION,
    EMBEDDED_FILE,
    PHISHING_LINK
}
