/*
 * The activity that hosts the shield screens; another name of ActivityHolder, which MainActivity
 * implements through it.
 */
package app.ui.screens;

public interface ShieldHost extends ActivityHolder {
}
