package s0;

/** Compose layer: DisposableEffectResult under its shrunk name; the project implements a() = dispose(). */
public interface D_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
