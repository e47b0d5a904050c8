/*
 * The fixed last item of the file scanner's list (ScreenContentBuilder mode 1), built once: a gap
 * of 8 units under the summaries, the same content as the settings list's gaps (MainScreenItems).
 */
package app.ui.screens;

public abstract class ScreenComposables {
    public static final A0.c_2 trailingItem = new A0.c_2(-1615293125, new MainScreenItems(1), false);
}
