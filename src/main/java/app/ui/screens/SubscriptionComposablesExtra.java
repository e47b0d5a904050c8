/*
 * Holds one static A0.c_2 wrapping SettingsLambdas.preset4 under a fixed key.
 */
package app.ui.screens;

public abstract class SubscriptionComposablesExtra {

    public static final A0.c_2 componentLambda1 = new A0.c_2(1728137976, SettingsLambdas.preset4, false);
}
