/*
 * Fills a list scope with scanner items in a fixed order: a leading fixed item, one of two action
 * rows, the text input row, an optional analysis row and six trailing fixed items. Only enabled
 * and whether analysis is null decide which rows appear. With enabled true and no analysis the
 * scope gets 9 items, and 10 once an analysis exists.
 */
package app.ui.screens;

import apk.scan.LinkAnalysis;

import android.content.Context;

public final class ScreenContentBuilder2 implements X4.c_2 {

    public final boolean enabled;
    public final LinkAnalysis analysis;
    public final X4.c_2 onItemAction;
    public final X4.a_2 onFirstAction;
    public final X4.a_2 onSecondAction;
    public final String text;
    public final X4.c_2 onTextChange;
    public final Context context;
    public final ActivityHost host;

    public ScreenContentBuilder2(boolean enabled, LinkAnalysis analysis, X4.c_2 onItemAction, X4.a_2 onFirstAction, X4.a_2 onSecondAction, String text, X4.c_2 onTextChange, Context context, ActivityHost host) {
        this.enabled = enabled;
        this.analysis = analysis;
        this.onItemAction = onItemAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.text = text;
        this.onTextChange = onTextChange;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object j(Object obj) {
        d0.f_2 scope = (d0.f_2) obj;
        Y4.i.e(scope, "$this$LazyColumn");
        d0.f_2.a(scope, ButtonComposables.composable1);
        boolean enabled = this.enabled;
        X4.c_2 onItemAction = this.onItemAction;
        // When enabled, the row is built from onItemAction and onFirstAction. Otherwise a
        // CacheStatus over onSecondAction is added, and onFirstAction goes unused.
        if (enabled) {
            ActionItemContent actionItem = new ActionItemContent(onItemAction, 5, this.onFirstAction);
            d0.f_2.a(scope, new A0.c_2(44326581, actionItem, true));
        } else {
            CacheStatus status = new CacheStatus(this.onSecondAction, 3);
            d0.f_2.a(scope, new A0.c_2(277389644, status, true));
        }
        // The input row is always added. It gets the current text, the text callback and
        // onItemAction, which it shares with the enabled action row.
        HomeItemContent inputItem = new HomeItemContent(this.text, this.onTextChange, onItemAction, 2);
        d0.f_2.a(scope, new A0.c_2(-1535043239, inputItem, true));
        LinkAnalysis analysis = this.analysis;
        // The analysis row is skipped while analysis is null. It is the only row that uses context
        // and host.
        if (analysis != null) {
            ActivityHost host = this.host;
            Context context = this.context;
            HomeItemContent analysisItem = new HomeItemContent(analysis, context, (ActivityHolder) host, 3);
            d0.f_2.a(scope, new A0.c_2(-305122722, analysisItem, true));
        }
        d0.f_2.a(scope, ButtonComposables.composable6);
        d0.f_2.a(scope, ButtonComposables.composable7);
        d0.f_2.a(scope, ButtonComposables.composable8);
        d0.f_2.a(scope, ButtonComposables.composable9);
        d0.f_2.a(scope, ButtonComposables.composable10);
        d0.f_2.a(scope, ButtonComposables.composable11);
        return K4.n_2.a;
    }
}
