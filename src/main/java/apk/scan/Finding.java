/*
 * Enumerates finding kinds, each carrying a fixed Severity set in its constant: four are CRITICAL,
 * four HIGH and two MEDIUM.
 */
package apk.scan;

public enum Finding {
    TELNET(Severity.CRITICAL),
    BACKDOOR_PORT(Severity.CRITICAL),
    EXPLOITED_SERVICE(Severity.CRITICAL),
    ADB_PORT(Severity.CRITICAL),
    FTP(Severity.HIGH),
    TR069(Severity.HIGH),
    SSH(Severity.MEDIUM),
    SMB(Severity.HIGH),
    WINBOX(Severity.HIGH),
    UPNP(Severity.MEDIUM);

    public final Severity severity;

    Finding(Severity severity) {
        this.severity = severity;
    }
}
