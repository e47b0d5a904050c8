/*
 * Three outcomes: OK, INTERCEPTED, or UNKNOWN when undetermined.
 */
package app.scan;

public enum TrafficVerdict { OK, INTERCEPTED, UNKNOWN }
