package app.renritec.task;

/**
 * CameraX lambdas R8 merged into one class with a kind tag, under an invented name. Kind 5 is the
 * transformation-info listener DefaultSurfaceProcessor registers on a SurfaceRequest; with no
 * camera (CameraX is not on Maven Central) this plain stand-in holds nothing: no member of it is used.
 */
public final class CallbackTask {
    public CallbackTask(Object owner, int kind, Object argument) {
    }
}
