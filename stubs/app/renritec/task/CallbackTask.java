package app.renritec.task;

/**
 * CameraX lambdas R8 merged into one class with a kind tag, under an invented name. Kind 5 is the
 * transformation-info listener DefaultSurfaceProcessor registers on a SurfaceRequest; with no
 * camera (CameraX is not on Maven Central) this plain stand-in only keeps what it was built with.
 */
public final class CallbackTask {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CallbackTask(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }
}
