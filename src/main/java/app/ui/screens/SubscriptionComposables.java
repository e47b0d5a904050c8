/*
 * Holds nine static A0.c_2 objects, each pairing its own fixed integer key with a shared
 * TextPresets or SettingsLambdas preset and false, all created once when the class is initialized.
 */
package app.ui.screens;

/**
 * Declared abstract and given only static fields, so it serves as a holder rather than something
 * to construct.
 */
public abstract class SubscriptionComposables {

    public static final A0.c_2 componentLambda1;

    public static final A0.c_2 componentLambda2;

    public static final A0.c_2 componentLambda3;

    public static final A0.c_2 componentLambda4;

    public static final A0.c_2 componentLambda5;

    public static final A0.c_2 componentLambda6;

    public static final A0.c_2 componentLambda7;

    public static final A0.c_2 componentLambda8;

    public static final A0.c_2 componentLambda9;

    static {
        // This runs on first use of the class, so the TextPresets and SettingsLambdas fields it
        // reads are initialized first; each local name only carries one preset into one field.
        TextPresets preset = TextPresets.TEXT_2131820618;
        // Every field gets a distinct key literal, and the nine values differ from each other.
        componentLambda1 = new A0.c_2(88140228, preset, false);
        SettingsLambdas settingsPreset0 = SettingsLambdas.preset0;
        componentLambda2 = new A0.c_2(-109981187, settingsPreset0, false);
        TextPresets interactiveButton = TextPresets.TEXT_2131820612;
        componentLambda3 = new A0.c_2(-472515156, interactiveButton, false);
        SettingsLambdas value = SettingsLambdas.preset1;
        componentLambda4 = new A0.c_2(654705572, value, false);
        TextPresets outlined = TextPresets.TEXT_2131820859;
        componentLambda5 = new A0.c_2(-1027554422, outlined, false);
        TextPresets chip = TextPresets.TEXT_2131820857;
        componentLambda6 = new A0.c_2(941337153, chip, false);
        TextPresets with = TextPresets.TEXT_2131820858;
        componentLambda7 = new A0.c_2(1167585858, with, false);
        SettingsLambdas settingsPreset2 = SettingsLambdas.preset2;
        componentLambda8 = new A0.c_2(-961091051, settingsPreset2, false);
        SettingsLambdas settingsPreset3 = SettingsLambdas.preset3;
        componentLambda9 = new A0.c_2(2087952470, settingsPreset3, false);
    }
}
