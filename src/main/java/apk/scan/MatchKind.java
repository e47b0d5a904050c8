/*
 * Four match kinds that carry no data beyond their names and declaration order.
 */
package apk.scan;

public enum MatchKind {
    IMPERSONATION,
    TYPO,
    HOMOGLYPH,
    MIXED_SCRIPT
}
