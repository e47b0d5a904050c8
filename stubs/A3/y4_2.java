package A3;

/**
 * androidx.core.view.WindowInsetsControllerCompat.Impl under its obfuscated name:
 * a/b = setAppearanceLightNavigationBars/setAppearanceLightStatusBars (the callers pass both the same value).
 */
public abstract class y4_2 {
    protected abstract androidx.core.view.WindowInsetsControllerCompat real();

    public final void a(boolean light) {
        real().setAppearanceLightNavigationBars(light);
    }

    public final void b(boolean light) {
        real().setAppearanceLightStatusBars(light);
    }
}
