package R2;

/** androidx.work.impl.utils.CancelWorkRunnable (by name) under its obfuscated name. */
public final class c_2 implements Runnable {
    private final androidx.work.impl.utils.CancelWorkRunnable real;

    public c_2(I2.r_2 workManager, String name, boolean allowReschedule) {
        this.real = androidx.work.impl.utils.CancelWorkRunnable.forName(name, workManager.real, allowReschedule);
    }

    @Override
    public void run() {
        real.run();
    }
}
