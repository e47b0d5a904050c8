/*
 * Shared A0.c_2 constants, each pairing a fixed key with one FontFamilies weight, from regular to
 * bold, and false.
 */
package app.ui.screens;

public abstract class FontTokens {
    public static final A0.c_2 FontFamilyRegular = new A0.c_2(579280877, FontFamilies.REGULAR, false);
    public static final A0.c_2 FontFamilyMedium = new A0.c_2(1716464742, FontFamilies.MEDIUM, false);
    public static final A0.c_2 FontFamilySemiBold = new A0.c_2(881485361, FontFamilies.SEMI_BOLD, false);
    public static final A0.c_2 FontFamilyBold = new A0.c_2(-1804973750, FontFamilies.BOLD, false);
}
