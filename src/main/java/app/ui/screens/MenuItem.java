/*
 * Carries one menu entry's title, action label, callback and enabled flag in final fields;
 * ComposableSlot reads only actionLabel.
 */
package app.ui.screens;

public final class MenuItem {
            public final String title;
            public final String actionLabel;
            public final X4.a_2 onAction;
            public final boolean enabled;

            public MenuItem(String title, String actionLabel, X4.a_2 onAction, boolean enabled) {
                this.title = title;
                this.actionLabel = actionLabel;
                this.onAction = onAction;
                this.enabled = enabled;
            }
        }
