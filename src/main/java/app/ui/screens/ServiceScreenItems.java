/*
 * The four fixed steps of the onboarding list, as lazy-list item content (CacheStatus variants 4 to
 * 7), built once.
 */
package app.ui.screens;

public final class ServiceScreenItems {
    public static final A0.c_2 firstItem = new A0.c_2(-1790405366, new CacheStatus(null, 4), false);
    public static final A0.c_2 secondItem = new A0.c_2(-1127262557, new CacheStatus(null, 5), false);
    public static final A0.c_2 thirdItem = new A0.c_2(-464119748, new CacheStatus(null, 6), false);
    public static final A0.c_2 fourthItem = new A0.c_2(199023061, new CacheStatus(null, 7), false);

    private ServiceScreenItems() {
    }
}
