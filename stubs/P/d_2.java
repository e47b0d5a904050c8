package P;

/**
 * androidx.camera.lifecycle.ProcessCameraProvider under its obfuscated name: f() = unbindAll,
 * c(owner, selector, useCases...) = bindToLifecycle, getInstance(context). CameraX is not on Maven Central: a plain
 * stand-in with no camera, which binds nothing.
 */
public class d_2 {
    /**
     * ProcessCameraProvider.getInstance(context): a future that is already done, holding a stand-in
     * provider (there is no camera to wait for).
     */
    public static g4.a_2 getInstance(android.content.Context context) {
        final d_2 provider = new d_2();
        return new g4.a_2() {
            @Override
            public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public Object get() {
                return provider;
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
                return provider;
            }
        };
    }

    public void f() {
    }

    public Object c(Object lifecycleOwner, Object cameraSelector, Object... useCases) {
        return null;
    }
}
