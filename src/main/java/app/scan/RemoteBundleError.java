/*
 * Lists the ways a remote server bundle can fail: setup, transport, size, signature, replay or
 * parsing.
 */
package app.scan;

public enum RemoteBundleError {
    NOT_CONFIGURED,
    NOT_HTTPS,
    HTTP_ERROR,
    TOO_LARGE,
    BAD_SIGNATURE,
    SIGNATURE_REQUIRED,
    REPLAYED,
    BAD_JSON,
    NETWORK;

    RemoteBundleError() {
    }
}
