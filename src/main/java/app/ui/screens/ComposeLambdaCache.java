/*
 * Holds twenty-one shared c_2 instances, built once when the class is initialized. Each pairs a
 * distinct int constant with one content constant from ButtonSampleContent or TextPresets, plus
 * false. Every read of a field returns that same instance, never a new one.
 */
package app.ui.screens;

import A0.c_2;

/**
 * Abstract and made of static members only, so it is never instantiated and its fields are read
 * directly.
 */
public abstract class ComposeLambdaCache {
    public static final c_2 lambda1;
    public static final c_2 lambda2;
    public static final c_2 lambda3;
    public static final c_2 lambda4;
    public static final c_2 lambda5;
    public static final c_2 lambda6;
    public static final c_2 lambda7;
    public static final c_2 lambda8;
    public static final c_2 lambda9;
    public static final c_2 lambda10;
    public static final c_2 lambda11;
    public static final c_2 lambda12;
    public static final c_2 lambda13;
    public static final c_2 lambda14;
    public static final c_2 lambda15;
    public static final c_2 lambda16;
    public static final c_2 lambda17;
    public static final c_2 lambda18;
    public static final c_2 lambda19;
    public static final c_2 lambda20;
    public static final c_2 lambda21;

    static {
        // Field numbers do not follow the numbering in the constant names: lambda2 holds
        // TEXT_EIGHTEEN and lambda10 holds TEXT_THIRTEEN, so check the constant before reusing a
        // field. All 21 int keys differ from one another.
        lambda1 = new c_2(745743588, ButtonSampleContent.ITEM_SPACER, false);
        lambda2 = new c_2(1490723971, TextPresets.TEXT_2131821477, false);
        lambda3 = new c_2(-738194515, ButtonSampleContent.OUTLINED_BUTTON_THIRTEEN, false);
        lambda4 = new c_2(242223802, TextPresets.TEXT_2131821224, false);
        lambda5 = new c_2(-454865292, ButtonSampleContent.BUTTON_FOURTEEN, false);
        lambda6 = new c_2(385334236, ButtonSampleContent.TEXT_BUTTON_FIFTEEN, false);
        lambda7 = new c_2(1567602666, ButtonSampleContent.ITEM_CARD_SIXTEEN, false);
        lambda8 = new c_2(590714780, ButtonSampleContent.OUTLINED_BUTTON_SEVENTEEN, false);
        lambda9 = new c_2(-2125340013, ButtonSampleContent.OUTLINED_BUTTON_EIGHTEEN, false);
        lambda10 = new c_2(-1207257592, TextPresets.EXAMPLE_DOMAIN_TEXT, false);
        lambda11 = new c_2(-1428492635, ButtonSampleContent.OUTLINED_BUTTON_SIX, false);
        lambda12 = new c_2(1620368192, ButtonSampleContent.OUTLINED_BUTTON_SEVEN, false);
        lambda13 = new c_2(1503776877, ButtonSampleContent.OUTLINED_BUTTON_EIGHT, false);
        lambda14 = new c_2(-213953771, TextPresets.TEXT_2131821353, false);
        lambda15 = new c_2(1027010061, TextPresets.TEXT_2131821347, false);
        lambda16 = new c_2(-778493234, TextPresets.TEXT_2131821345, false);
        lambda17 = new c_2(1710970767, TextPresets.TEXT_2131821362, false);
        lambda18 = new c_2(-610303048, ButtonSampleContent.TEXT_BUTTON_NINE, false);
        lambda19 = new c_2(1027173160, ButtonSampleContent.ITEM_ACTION_TEN, false);
        lambda20 = new c_2(-1388994764, ButtonSampleContent.OUTLINED_BUTTON_ELEVEN, false);
        lambda21 = new c_2(1127354786, ButtonSampleContent.OUTLINED_BUTTON_TWELVE, false);
    }
}
