package H2;

import java.util.concurrent.TimeUnit;

/** androidx.work.PeriodicWorkRequest.Builder under its obfuscated name: new(workerClass, interval, unit). */
public final class r_2 extends z_2 {
    private final androidx.work.PeriodicWorkRequest.Builder real;

    public r_2(Class<? extends androidx.work.ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        this.real = new androidx.work.PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
    }

    @Override
    public x_2 c() {
        // Constraints in c reach the real builder only here, at build time.
        if (c.j != null) {
            real.setConstraints(c.j.real);
        }
        return new x_2(real.build());
    }
}
