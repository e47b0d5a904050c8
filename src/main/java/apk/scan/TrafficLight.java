/*
 * A three-level rating declared in the ordinal order GREEN, YELLOW, RED.
 */
package apk.scan;

public enum TrafficLight {
    GREEN,
    YELLOW,
    RED;

    TrafficLight() {
    }
}
