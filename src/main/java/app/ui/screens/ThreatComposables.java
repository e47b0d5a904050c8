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
        ButtonSampleContent first = ButtonSampleContent.BUTTON_TWENTY_ONE;
        contentOne = new A0.c_2(-818433395, first, false);
        ButtonSampleContent second = ButtonSampleContent.TEXT_BUTTON_TWENTY_TWO;
        contentTwo = new A0.c_2(338532766, second, false);
        TextPresets third = TextPresets.TEXT_2131821490;
        contentThree = new A0.c_2(1116393977, third, false);
        ButtonSampleContent fourth = ButtonSampleContent.BUTTON_TWENTY_THREE;
        contentFour = new A0.c_2(-1888838280, fourth, false);
        ButtonSampleContent fifth = ButtonSampleContent.TEXT_BUTTON_TWENTY_FOUR;
        contentFive = new A0.c_2(-716567481, fifth, false);
        TextPresets sixth = TextPresets.TEXT_2131821505;
        contentSix = new A0.c_2(-386846580, sixth, false);
        TextPresets seventh = TextPresets.WIREGUARD_CONFIG_TEXT;
        contentSeven = new A0.c_2(-911940612, seventh, false);
        ButtonSampleContent eighth = ButtonSampleContent.OUTLINED_BUTTON_TWENTY_FIVE;
        contentEight = new A0.c_2(136543120, eighth, false);
        ButtonSampleContent ninth = ButtonSampleContent.TEXT_BUTTON_DEFAULT;
        contentNine = new A0.c_2(1615964114, ninth, false);
    }
}
