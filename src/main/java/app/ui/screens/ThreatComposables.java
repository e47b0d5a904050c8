/*
 * Creates nine shared A0.c_2 constants once, at class load, each from a distinct int key, a
 * constant of SecurityAppRegistry or TextPresets, and false; callers reading these static fields
 * share the same instances.
 */
package app.ui.screens;

public abstract class ThreatComposables {
    public static final A0.c_2 contentOne;
    public static final A0.c_2 contentTwo;
    public static final A0.c_2 contentThree;
    public static final A0.c_2 contentFour;
    public static final A0.c_2 contentFive;
    public static final A0.c_2 contentSix;
    public static final A0.c_2 contentSeven;
    public static final A0.c_2 contentEight;
    public static final A0.c_2 contentNine;

    static {
        // Entries one, two, four, five, eight and nine come from SecurityAppRegistry, and three,
        // six and seven from TextPresets; each key is used once in this class.
        SecurityAppRegistry first = SecurityAppRegistry.THREAT_CONTENT_ONE;
        contentOne = new A0.c_2(-818433395, first, false);
        SecurityAppRegistry second = SecurityAppRegistry.THREAT_CONTENT_TWO;
        contentTwo = new A0.c_2(338532766, second, false);
        TextPresets third = TextPresets.THREAT_CONTENT_THREE;
        contentThree = new A0.c_2(1116393977, third, false);
        SecurityAppRegistry fourth = SecurityAppRegistry.THREAT_CONTENT_FOUR;
        contentFour = new A0.c_2(-1888838280, fourth, false);
        SecurityAppRegistry fifth = SecurityAppRegistry.THREAT_CONTENT_FIVE;
        contentFive = new A0.c_2(-716567481, fifth, false);
        TextPresets sixth = TextPresets.THREAT_CONTENT_SIX;
        contentSix = new A0.c_2(-386846580, sixth, false);
        TextPresets seventh = TextPresets.THREAT_CONTENT_SEVEN;
        contentSeven = new A0.c_2(-911940612, seventh, false);
        SecurityAppRegistry eighth = SecurityAppRegistry.THREAT_CONTENT_EIGHT;
        contentEight = new A0.c_2(136543120, eighth, false);
        SecurityAppRegistry ninth = SecurityAppRegistry.THREAT_CONTENT_NINE;
        contentNine = new A0.c_2(1615964114, ninth, false);
    }
}
