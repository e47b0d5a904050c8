/*
 * STAND-IN for the phone's camera (a device: this machine has none). The camera provider stand-in
 * (P.d_2, ProcessCameraProvider) binds image-analysis use cases to it and unbinds them all again;
 * show(frame) hands one frame (a CameraX ImageProxy, app.renritec.task.ScanResult) to every use
 * case bound at that moment, as the camera would, and answers how many got it. The frames are the
 * ones a test or a run gives it; it makes none of its own.
 */
package standin;

import app.renritec.task.ScanResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraStandIn {
    private static final List<A.K_2> bound = new CopyOnWriteArrayList<>();

    private CameraStandIn() {
    }

    public static void bind(A.K_2 analysis) {
        bound.add(analysis);
    }

    public static void unbindAll() {
        bound.clear();
    }

    public static int show(ScanResult frame) {
        for (A.K_2 analysis : bound) {
            analysis.deliver(frame);
        }
        return bound.size();
    }
}
