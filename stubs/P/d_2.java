package P;

/**
 * androidx.camera.lifecycle.ProcessCameraProvider under its obfuscated name: f() = unbindAll,
 * c(owner, selector, useCases...) = bindToLifecycle, getInstance(context). CameraX is not on Maven Central: a plain
 * stand-in: it binds the image-analysis use cases to the camera stand-in (standin.CameraStandIn),
 * which hands them the frames it is shown; the preview gets no picture.
 */
public class d_2 {
    /**
     * ProcessCameraProvider.getInstance(context): a future that is already done, holding a stand-in
     * provider (there is no camera to wait for).
     */
    public static g4.a_2 getInstance(android.content.Context context) {
        return new g4.a_2.Of(com.google.common.util.concurrent.Futures.immediateFuture(new d_2()));
    }

    public void f() {
        standin.CameraStandIn.unbindAll();
    }

    public Object c(Object lifecycleOwner, Object cameraSelector, Object... useCases) {
        for (Object useCase : useCases) {
            if (useCase instanceof A.K_2) {
                standin.CameraStandIn.bind((A.K_2) useCase);
            }
        }
        return null;
    }
}
