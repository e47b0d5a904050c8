/*
 * Selects a theme when invoked: it stores theme in the selected state and then passes the same
 * theme to applyTheme on the held activity. The activity is cast to MainActivity, so any other
 * holder makes the cast throw ClassCastException. Every value of kind runs these same steps.
 */
package app.ui.screens;

import app.filter.AppTheme;

import com.drasadex.renritec.ui.MainActivity;

public final class ActivitySelectionCallback implements X4.a_2 {
    public final int kind;
    public final AppTheme theme;
    public final ActivityHolder activity;
    public final s0.V_2 selected;

    public ActivitySelectionCallback(AppTheme theme, ActivityHolder activity, s0.V_2 selected, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    s0.V_2 selected = this.selected;
                    AppTheme theme = this.theme;
                    // The state is set before applyTheme, so the selection is already recorded if
                    // that call throws.
                    selected.setValue(theme);
                    ((MainActivity) activity).setThemeMode(theme);
                    return K4.n_2.a;
                }
            default:
                {
                    s0.V_2 selected = this.selected;
                    AppTheme theme = this.theme;
                    selected.setValue(theme);
                    ((MainActivity) activity).setThemeMode(theme);
                    return K4.n_2.a;
                }
        }
    }
}
