/*
 * Outcomes a license check can report: VALID or one of five failure kinds.
 */
package app.filter;

public enum LicenseStatus {

    VALID,

    EXPIRED,

    INVALID_FORMAT,

    INVALID_SIGNATURE,

    WRONG_DEVICE,

    CLOCK_TAMPERED


}
