/*
 * Holds five static composable wrappers, each built from a key and one of the ButtonSampleContent
 * or TextPresets values with false, created once when the class loads.
 */
package app.ui.screens;

public abstract class DomainScreenSingletons {

    public static final A0.c_2 composable1 = new A0.c_2(1233665307, ButtonSampleContent.BUTTON_ONE, false);
    public static final A0.c_2 composable2 = new A0.c_2(-1880301694, ButtonSampleContent.OUTLINED_BUTTON_TWO, false);
    public static final A0.c_2 composable3 = new A0.c_2(-1326827235, ButtonSampleContent.BUTTON_THREE, false);
    public static final A0.c_2 composable4 = new A0.c_2(-906029714, ButtonSampleContent.TEXT_BUTTON_FOUR, false);
    public static final A0.c_2 composable5 = new A0.c_2(1206001545, TextPresets.TEXT_2131821289, false);

}
