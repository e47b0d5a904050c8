/*
 * Creates six shared A0.c_2 constants once, at class load, each from a distinct int key, a
 * constant of SecurityAppRegistry or TextPresets, and false.
 */
package app.ui.screens;

public abstract class SharedComposables {
    public static final A0.c_2 contentOne;
    public static final A0.c_2 contentTwo;
    public static final A0.c_2 contentThree;
    public static final A0.c_2 contentFour;
    public static final A0.c_2 contentFive;
    public static final A0.c_2 contentSix;

    static {
        // The first two draw on SecurityAppRegistry and the other four on TextPresets; every
        // caller reading these fields gets the same instances.
        SecurityAppRegistry first = SecurityAppRegistry.SHARED_CONTENT_ONE;
        contentOne = new A0.c_2(694805950, first, false);
        SecurityAppRegistry second = SecurityAppRegistry.SHARED_CONTENT_TWO;
        contentTwo = new A0.c_2(407444529, second, false);
        TextPresets third = TextPresets.SHARED_CONTENT_THREE;
        contentThree = new A0.c_2(-1231968031, third, false);
        TextPresets fourth = TextPresets.SHARED_CONTENT_FOUR;
        contentFour = new A0.c_2(-487264273, fourth, false);
        TextPresets fifth = TextPresets.SHARED_CONTENT_FIVE;
        contentFive = new A0.c_2(-574390618, fifth, false);
        TextPresets sixth = TextPresets.SHARED_CONTENT_SIX;
        contentSix = new A0.c_2(-968794457, sixth, false);
    }
}
