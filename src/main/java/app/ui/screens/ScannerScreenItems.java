/*
 * The fixed items of the link scanner's list, built once: its heading (firstItem) and the six tips
 * after the input and the verdict (sixthItem to eleventhItem), as CacheStatus variants 10 to 16.
 */
package app.ui.screens;

public final class ScannerScreenItems {
    public static final A0.c_2 firstItem = new A0.c_2(1652380111, new CacheStatus(null, 10), false);
    public static final A0.c_2 sixthItem = new A0.c_2(-1984427906, new CacheStatus(null, 11), false);
    public static final A0.c_2 seventhItem = new A0.c_2(-1321285097, new CacheStatus(null, 12), false);
    public static final A0.c_2 eighthItem = new A0.c_2(-658142288, new CacheStatus(null, 13), false);
    public static final A0.c_2 ninthItem = new A0.c_2(5000521, new CacheStatus(null, 14), false);
    public static final A0.c_2 tenthItem = new A0.c_2(668143330, new CacheStatus(null, 15), false);
    public static final A0.c_2 eleventhItem = new A0.c_2(1331286139, new CacheStatus(null, 16), false);

    private ScannerScreenItems() {
    }
}
