/*
 * The host activity as the cards and their actions name it; ActivityHolder, the name the screens
 * pass it under, extends it, so a holder goes wherever a host is asked for. MainActivity is the
 * only one.
 */
package app.ui.screens;

public interface ActivityHost {
}
