/*
 * Builds two static c_2 instances once, at class initialisation, pairing the given constants with
 * TextPresets.textPreset0 and textPreset1.
 */
package app.ui.screens;

import A0.c_2;

public abstract class ComposeLambdas {
    public static final c_2 primaryLambda;
    public static final c_2 secondaryLambda;

    static {
        TextPresets textPreset0 = TextPresets.TEXT_2131821265;
        primaryLambda = new c_2(-867320787, textPreset0, false);
        TextPresets textPreset1 = TextPresets.TEXT_2131820717;
        secondaryLambda = new c_2(1369076693, textPreset1, false);
    }
}
