package H2;

/** androidx.work.ListenableWorker.Result under its obfuscated name. Wraps the real result. */
public class o_2 {
    public final androidx.work.ListenableWorker.Result real;

    protected o_2(androidx.work.ListenableWorker.Result real) {
        this.real = real;
    }
}
