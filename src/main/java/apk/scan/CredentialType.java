/*
 * Credential kinds detectCredentialType reports; BASIC_AUTH also covers bearer tokens.
 */
package apk.scan;

public enum CredentialType {
    PASSWORD,
    PIN_OR_OTP,
    CARD,
    BASIC_AUTH
}
