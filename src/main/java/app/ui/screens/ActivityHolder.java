/*
 * The host activity as the screens see it. Composables and actions carry it under this type (or
 * as ActivityHost) and cast it to MainActivity where they call into the activity; MainActivity is
 * the only holder.
 */
package app.ui.screens;

public interface ActivityHolder extends ActivityHost {
}
