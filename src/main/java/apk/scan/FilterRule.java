/*
 * Immutable rule setting with an optional name and enabled and strict flags; NONE, ENABLED and
 * STRICT are shared unnamed presets, and only STRICT sets strict.
 */
package apk.scan;

public final class FilterRule {
    public static final FilterRule NONE = new FilterRule(null, false, false);
    public static final FilterRule ENABLED = new FilterRule(null, true, false);
    public static final FilterRule STRICT = new FilterRule(null, true, true);
    public final String name;
    public final boolean enabled;
    public final boolean strict;

    public FilterRule(String name, boolean enabled, boolean strict) {
        this.name = name;
        this.enabled = enabled;
        this.strict = strict;
    }
}
