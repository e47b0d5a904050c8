/*
 * A checked exception adding no fields or constructors beyond Exception's defaults.
 */
package apk.scan;

public final class LinkAnalysisException extends Exception {
}
