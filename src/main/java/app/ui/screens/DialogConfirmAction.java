/*
 * Click handler with two variants, picked by constructor parameter order. Both mark the dialog
 * holder as shown, build a job from the Context and both holders, and hand it with the stored
 * scope to h5.y.o. Variant 0 also clears the processing holder to null first.
 */
package app.ui.screens;

import app.firewall.SharedLinkScreenKt;

import android.content.Context;

public final class DialogConfirmAction implements X4.a_2 {
    public final int caseIdx;
    public final m5.e_2 $scope;
    public final s0.V_2 $showDialog$delegate;
    public final Context $appContext;
    public final s0.V_2 $isProcessing$delegate;

    /**
     * The order (scope, showDialog, isProcessing, Context) selects case 0; the other constructor
     * swaps the last two types and selects case 1.
     */
    public DialogConfirmAction(m5.e_2 scope, s0.V_2 showDialog, s0.V_2 isProcessing, Context appContext) {
        this.caseIdx = 0; this.$scope = scope; this.$showDialog$delegate = showDialog;
        this.$isProcessing$delegate = isProcessing; this.$appContext = appContext;
    }

    public DialogConfirmAction(m5.e_2 scope, s0.V_2 showDialog, Context appContext, s0.V_2 isProcessing) {
        this.caseIdx = 1; this.$scope = scope; this.$showDialog$delegate = showDialog;
        this.$appContext = appContext; this.$isProcessing$delegate = isProcessing;
    }

    @Override
    public final Object a() {
        switch (this.caseIdx) {
            case 0: {
                Boolean bool_true = Boolean.TRUE;
                s0.V_2 current_name = this.$showDialog$delegate;
                // Both holders are written before the job is built, so it starts from showDialog
                // true and isProcessing null.
                current_name.setValue(bool_true);
                s0.V_2 name = this.$isProcessing$delegate;
                name.setValue(null);
                Context isResultReady = this.$appContext;
                RefreshFeedJob refreshFeedList$1 = new RefreshFeedJob(isResultReady, name, current_name, null);
                h5.y.o(this.$scope, null, refreshFeedList$1, 3);
                return K4.n_2.a;
            }
            default: {
                s0.V_2 current_name = this.$showDialog$delegate;
                // Case 1 sets the flag through SharedLinkScreen.setFlag and leaves isProcessing as
                // it is before passing it to LoadListState.
                SharedLinkScreenKt.setFlag(current_name, true);
                LoadListState loadJob = new LoadListState(this.$appContext, this.$isProcessing$delegate, current_name, null);
                h5.y.o(this.$scope, null, loadJob, 3);
                return K4.n_2.a;
            }
        }
    }
}
