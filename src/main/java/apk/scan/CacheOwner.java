/*
 * An empty final class: no fields, no methods, nothing to call.
 */
package apk.scan;

public final class CacheOwner {
}
