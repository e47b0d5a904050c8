/*
 * Click handler that switches to a chosen SyncMode only when it differs from the one held in
 * selectedState, passing the state holders to ScreenUtils.applyPermissionResult together with a
 * RouterInfo.
 */
package app.ui.screens;

import app.firewall.ScreenUtils;
import apk.scan.SyncMode;

import android.content.Context;

import K4.n_2;
import X4.a_2;
import s0.V_2;

public final class StateChangeAction implements a_2 {
    public final Context context;
    public final V_2 dataState;
    public final ActivityHost handler;
    public final V_2 loadingState;
    public final V_2 errorState;
    public final SyncMode selected;
    public final V_2 selectedState;

    public StateChangeAction(SyncMode syncMode, V_2 mutableState, Context context, V_2 mutableState2, ActivityHost activityHost, V_2 mutableState3, V_2 mutableState4) {
        this.selected = syncMode;
        this.selectedState = mutableState;
        this.context = context;
        this.dataState = mutableState2;
        this.handler = activityHost;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
    }

    /**
     * The comparison uses !=, so choosing the mode already held returns n_2.a at once; a different
     * mode calls applyPermissionResult with the loading and error holders.
     */
    @Override
    public final Object a() {
        if (this.selected != ((SyncMode) this.selectedState.getValue())) {
            ScreenUtils.applyPermissionResult(this.context, this.loadingState, this.errorState, this.selected, new ModeSwitchAction(this.context, this.selected, this.selectedState, this.dataState, (ActivityHolder) this.handler));
        }
        return n_2.a;
    }
}
