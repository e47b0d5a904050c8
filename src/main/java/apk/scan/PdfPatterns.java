/*
 * PDF heuristics. PDF names may hide their letters as #xx hex escapes ("/J#61vaScript"), so the
 * text is normalized first: every name token that holds a '#' gets its escapes decoded
 * (ValueMapper 7 and 8). The three patterns then look for JavaScript, launch actions and embedded
 * files in the normalized text.
 */
package apk.scan;

import app.filter.ValueMapper;

public abstract class PdfPatterns {
    /** One #xx escape inside a PDF name; group 1 holds the two hex digits. */
    public static final g5.f_2 HEX_ESCAPE_PATTERN = new g5.f_2("#([0-9A-Fa-f]{2})");
    /** A PDF name token: a slash and the regular characters after it. */
    public static final g5.f_2 NAME_PATTERN = new g5.f_2("/[^\\s/<>\\[\\](){}%]+");
    public static final g5.f_2 javascriptPattern = new g5.f_2("/(?:JavaScript|JS)(?![A-Za-z0-9])");
    public static final g5.f_2 launchPattern = new g5.f_2("/Launch(?![A-Za-z0-9])");
    public static final g5.f_2 embeddedFilePattern = new g5.f_2("/(?:EmbeddedFiles?)(?![A-Za-z0-9])");

    /** Decodes the #xx escapes of every name token in text. */
    public static String normalize(String text) {
        Y4.i.e(text, "text");
        return NAME_PATTERN.e(text, new ValueMapper(7));
    }
}
