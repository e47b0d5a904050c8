/*
 * Transport carrying the device's internet traffic, as NetworkTransportMonitor classifies it.
 */
package apk.scan;

public enum NetworkType {
    WIFI,
    CELLULAR,
    OTHER,
    NONE
}
