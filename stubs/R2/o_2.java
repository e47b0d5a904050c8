package R2;

/**
 * androidx.work.impl.utils.SerialExecutorImpl under its obfuscated name: a() = scheduleNext
 * (package-private there, reached through reflection). Wraps the real executor.
 */
public final class o_2 {
    public final androidx.work.impl.utils.SerialExecutorImpl real;

    public o_2(androidx.work.impl.utils.SerialExecutorImpl real) {
        this.real = real;
    }

    public final void a() {
        try {
            java.lang.reflect.Method method = androidx.work.impl.utils.SerialExecutorImpl.class.getDeclaredMethod("scheduleNext");
            method.setAccessible(true);
            method.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
