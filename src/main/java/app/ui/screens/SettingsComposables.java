/*
 * Holds five static A0.c_2 objects, each wrapping one of SettingsLambdas.preset5 to preset9 with
 * its own fixed integer key and false, created when the class is first initialized.
 */
package app.ui.screens;

public abstract class SettingsComposables {

    public static final A0.c_2 componentLambda1 = new A0.c_2(873862135, SettingsLambdas.preset5, false);

    public static final A0.c_2 componentLambda2 = new A0.c_2(212272662, SettingsLambdas.preset6, false);

    public static final A0.c_2 componentLambda3 = new A0.c_2(-449316811, SettingsLambdas.preset7, false);

    public static final A0.c_2 componentLambda4 = new A0.c_2(-1110906284, SettingsLambdas.preset8, false);

    public static final A0.c_2 componentLambda5 = new A0.c_2(-329713021, SettingsLambdas.preset9, false);
}
