package H2;

/** androidx.work.PeriodicWorkRequest under its obfuscated name. Wraps the real request. */
public final class x_2 {
    public final androidx.work.PeriodicWorkRequest real;

    public x_2(androidx.work.PeriodicWorkRequest real) {
        this.real = real;
    }
}
