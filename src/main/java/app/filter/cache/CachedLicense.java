/*
 * One cached licence resolution: the stored key it was computed for, the wall-clock millisecond
 * time it was computed at, and the resolved licence.
 */
package app.filter.cache;

public final class CachedLicense {

    public final String key;
    public final Long timestamp;
    public final Object license;

    public CachedLicense(String key, long timestamp, Object license) {
        this.key = key;
        this.timestamp = timestamp;
        this.license = license;
    }
}
