/*
 * Holds eighteen static instances of c_2, each built once when the class loads from a distinct
 * integer key, a body object and false. Most bodies come from ButtonLambdas; the others come from
 * TextPresets or ButtonSampleContent.
 */
package app.ui.screens;

import A0.c_2;

public abstract class ButtonComposables {
    public static final c_2 composable1 = new c_2(-1329018768, ButtonLambdas.BODY_1, false);
    public static final c_2 composable2 = new c_2(909166428, ButtonLambdas.BODY_2, false);
    /**
     * composable3, composable12 and composable16 to composable18 take their bodies from
     * TextPresets, and composable9 takes ButtonSampleContent.ITEM_HEADER.
     */
    public static final c_2 composable3 = new c_2(-343541505, TextPresets.TEXT_2131820951, false);
    public static final c_2 composable4 = new c_2(-1669133463, ButtonLambdas.BODY_4, false);
    public static final c_2 composable5 = new c_2(-2009911246, ButtonLambdas.BODY_5, false);
    public static final c_2 composable6 = new c_2(719248952, ButtonLambdas.BODY_6, false);
    public static final c_2 composable7 = new c_2(-1321426153, ButtonLambdas.BODY_7, false);
    public static final c_2 composable8 = new c_2(932866038, ButtonLambdas.BODY_8, false);
    public static final c_2 composable9 = new c_2(-1107809067, ButtonSampleContent.ITEM_HEADER, false);
    public static final c_2 composable10 = new c_2(1146483124, ButtonLambdas.BODY_10, false);
    public static final c_2 composable11 = new c_2(-894191981, ButtonLambdas.BODY_11, false);
    public static final c_2 composable12 = new c_2(1479160441, TextPresets.TEXT_2131821066, false);
    public static final c_2 composable13 = new c_2(184809570, ButtonLambdas.BODY_13, false);
    public static final c_2 composable14 = new c_2(-58401885, ButtonLambdas.BODY_14, false);
    public static final c_2 composable15 = new c_2(972639013, ButtonLambdas.BODY_15, false);
    public static final c_2 composable16 = new c_2(534031978, TextPresets.TEXT_2131820641, false);
    public static final c_2 composable17 = new c_2(1049552427, TextPresets.TEXT_2131820640, false);
    public static final c_2 composable18 = new c_2(-15247255, TextPresets.TEXT_2131820646, false);
}
