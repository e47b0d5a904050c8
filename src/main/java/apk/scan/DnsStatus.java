/*
 * Possible results of a DNS check: clean, hijacked, bogon or unknown.
 */
package apk.scan;

public enum DnsStatus {
    CLEAN,
    HIJACKED,
    BOGON,
    UNKNOWN
}
