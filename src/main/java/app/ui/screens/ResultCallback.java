/*
 * The eight activity-result callbacks MainActivity registers, merged into one class and told apart
 * by index: 0 the VPN consent result, 1 the notification permission, 2 the storage permission, 3
 * the camera permission, 4 a document picked for inspection, 5 a directory tree picked for a bulk
 * scan, 6 a PKCS#12 client certificate and 7 a server CA certificate. The picks run as coroutines
 * on the activity's lifecycle scope; an empty pick (null Uri) or a refused permission does nothing.
 */
package app.ui.screens;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.firewall.VpnServiceController;

import com.drasadex.renritec.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class ResultCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final int index;

    public ResultCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // -1 is RESULT_OK: the user consented to the VPN, so the shield starts.
                if (((ActivityResult) result).getResultCode() == -1) {
                    VpnServiceController.sendVpnCommand(activity, "com.drasadex.renritec.VPN_START");
                }
                return;
            case 1:
                // Notifications are optional; the answer changes nothing here.
                return;
            case 2:
                // With read access granted the full file scan can start.
                if (Boolean.TRUE.equals(result)) {
                    h5.y.o(LifecycleOwnerKt.getLifecycleScope(activity), h5.E_2.b, new ConnectionStatusCoroutine(activity, null), 2);
                }
                return;
            case 3: {
                // The follow-up stored by whoever asked for the camera runs once, on grant.
                Function0 pending = activity.appState;
                activity.appState = null;
                if (Boolean.TRUE.equals(result) && pending != null) {
                    pending.invoke();
                }
                return;
            }
            case 4: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadUriIntoStateKt.loadUriIntoState(activity, uri, continuation));
                }
                return;
            }
            case 5: {
                Uri treeUri = (Uri) result;
                if (treeUri != null) {
                    h5.y.o(LifecycleOwnerKt.getLifecycleScope(activity), h5.E_2.b, new DirectoryScanCoroutine(activity, treeUri, null), 2);
                }
                return;
            }
            case 6: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ApplyUriResultKt.applyUriResult(activity, uri, continuation));
                }
                return;
            }
            default: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitUriReportKt.submitUriReport(activity, uri, continuation));
                }
                return;
            }
        }
    }
}
