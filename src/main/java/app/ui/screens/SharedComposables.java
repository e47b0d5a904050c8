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
        ButtonSampleContent first = ButtonSampleContent.TEXT_BUTTON_NINETEEN;
        contentOne = new A0.c_2(694805950, first, false);
        ButtonSampleContent second = ButtonSampleContent.BUTTON_TWENTY;
        contentTwo = new A0.c_2(407444529, second, false);
        TextPresets third = TextPresets.TEXT_2131821469;
        contentThree = new A0.c_2(-1231968031, third, false);
        TextPresets fourth = TextPresets.TEXT_2131821471;
        contentFour = new A0.c_2(-487264273, fourth, false);
        TextPresets fifth = TextPresets.TEXT_2131821470;
        contentFive = new A0.c_2(-574390618, fifth, false);
        TextPresets sixth = TextPresets.TEXT_2131821472;
        contentSix = new A0.c_2(-968794457, sixth, false);
    }
}
