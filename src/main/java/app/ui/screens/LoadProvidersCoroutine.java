/*
 * Coroutine body that runs DeviceIntegrityChecker.checkDeviceIntegrity on the captured context and
 * returns its result, whatever the class name suggests. i() builds a fresh instance through k()
 * and runs m() on it.
 */
package app.ui.screens;

import A3.C3_2;
import app.scan.DeviceIntegrityChecker;

import android.content.Context;

import java.util.List;

public final class LoadProvidersCoroutine extends Q4.j implements X4.e_2 {
    public final Context context;

    public LoadProvidersCoroutine(Context context, O4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        h5.w_2 coroutineScope = (h5.w_2) obj;
        return ((LoadProvidersCoroutine) k((O4.d_2) obj2, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object obj) {
        // Each call returns a new instance bound to the given continuation and sharing the same
        // context.
        return new LoadProvidersCoroutine(this.context, continuation);
    }

    @Override
    public final Object m(Object obj) {
        C3_2.b(obj);
        List checks = DeviceIntegrityChecker.suBinaryPaths;
        return DeviceIntegrityChecker.checkDeviceIntegrity(this.context);
    }
}
