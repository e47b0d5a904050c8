/*
 * Three dashboard panels whose recompose callbacks are CallbackDispatcher variants 1, 2 and 3.
 * Their bodies are not in the files and nothing in the files composes them, so they add nothing to
 * the composition; they exist so that those callback variants resolve.
 */
package app.firewall;

public final class DashboardPanels {
    private DashboardPanels() {
    }

    public static final void HeaderPanel(int changed, s0.o_2 composer) {
    }

    public static final void SummaryPanel(int changed, s0.o_2 composer) {
    }

    public static final void DetailPanel(int changed, s0.o_2 composer) {
    }
}
