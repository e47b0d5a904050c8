package app.renritec.task;

/** A CameraX config value under an invented name: DEFAULT (the default strategy). CameraX is not on Maven Central: a plain stand-in. */
public final class FallbackPolicy {
    public static final FallbackPolicy DEFAULT = new FallbackPolicy();

    private FallbackPolicy() {
    }
}
