/*
 * Holds four static A0.c_2 objects wrapping SettingsLambdas.preset10 to preset13, each with its
 * own fixed integer key and false. They are created in the static initializer when the class is
 * first used.
 */
package app.ui.screens;

public abstract class AccessComposables {

    public static final A0.c_2 componentLambda1;

    public static final A0.c_2 componentLambda2;

    public static final A0.c_2 componentLambda3;

    public static final A0.c_2 componentLambda4;

    static {
        // Only the preset number decides which preset each field gets; the local names carry no
        // meaning.
        SettingsLambdas preset = SettingsLambdas.preset10;
        componentLambda1 = new A0.c_2(-941315539, preset, false);
        SettingsLambdas timeout = SettingsLambdas.preset11;
        componentLambda2 = new A0.c_2(1888409713, timeout, false);
        SettingsLambdas card = SettingsLambdas.preset12;
        componentLambda3 = new A0.c_2(1682491941, card, false);
        SettingsLambdas flag = SettingsLambdas.preset13;
        componentLambda4 = new A0.c_2(-1614947017, flag, false);
    }
}
