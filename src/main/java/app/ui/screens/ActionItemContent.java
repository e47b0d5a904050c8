/*
 * The link scanner's camera row while the camera is on (ScreenContentBuilder2, kind 5): the camera
 * preview (an AndroidView whose view ScreenContentBuilder mode 0 builds and binds to the camera
 * through WarpTask), released again when the row leaves (FileScanLambda kind 1, AsyncScanDisposer),
 * and under it the button that closes the camera (onClose). A QR code the frame analyzer reads goes
 * to onText, the same callback the input row checks its text with.
 */
package app.ui.screens;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.scan.FileScanLambda;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionItemContent implements X4.f_2 {
    public final X4.c_2 onText;
    public final int kind;
    public final X4.a_2 onClose;

    public ActionItemContent(X4.c_2 onText, int kind, X4.a_2 onClose) {
        this.onText = onText;
        this.kind = kind;
        this.onClose = onClose;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        s0.o_2 composer = (s0.o_2) o1;
        int changed = ((Number) o2).intValue();
        Y4.i.e(item, "$this$item");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        Context context = (Context) composer.real.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner owner = composer.real.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // The camera session lives as long as the row: the stop flag, the found flag, the analysis
        // executor, the camera provider and the barcode detector are remembered together.
        composer.V(1480262212);
        Object session = composer.M();
        if (session == s0.l_2.a) {
            session = new Object[] {new AtomicBoolean(false), new AtomicBoolean(false), Executors.newSingleThreadExecutor(),
                    P.d_2.getInstance(context), new y4.d_2()};
            composer.f0(session);
        }
        composer.q(false);
        Object[] parts = (Object[]) session;
        AtomicBoolean stopped = (AtomicBoolean) parts[0];
        AtomicBoolean found = (AtomicBoolean) parts[1];
        ExecutorService executor = (ExecutorService) parts[2];
        g4.a_2 provider = (g4.a_2) parts[3];
        u4.a_2 detector = (u4.a_2) parts[4];
        androidx.lifecycle.v_2 lifecycleOwner = owner::getLifecycle;
        ScreenContentBuilder factory = new ScreenContentBuilder(provider, stopped, executor, lifecycleOwner, found, detector, this.onText);
        E0.o_2 previewModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 260);
        AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, (androidx.compose.ui.Modifier) layer.Wrapper.real(previewModifier), null, composer.real, 0, 4);
        EffectsKt.DisposableEffect(detector, (kotlin.jvm.functions.Function1) new FileScanLambda(stopped, provider, detector, executor, 1), composer.real, 0);
        composer.check();
        p0.X0_2.f(this.onClose, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, ButtonComposables.composable15, composer,
                805306416, 508);
        return K4.n_2.a;
    }
}
