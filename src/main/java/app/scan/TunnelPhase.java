/*
 * Lists the four phases a tunnel moves through, from off to error.
 */
package app.scan;

public enum TunnelPhase {
    OFF,
    CONNECTING,
    CONNECTED,
    ERROR;

    TunnelPhase() {
    }
}
