/*
 * Declaration order fixes the ordinals, so reordering changes any use that depends on ordinal.
 */
package app.scan;

/**
 * Operating level of the DNS guard.
 */
public enum GuardLevel {
   OFF,
   ON,
   STRICT,
   PAUSED_PRIVATE_DNS;

}
