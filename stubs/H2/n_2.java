package H2;

/** androidx.work.ListenableWorker.Result.Success under its obfuscated name: new(outputData). */
public final class n_2 extends o_2 {
    public n_2(androidx.work.Data outputData) {
        super(new androidx.work.ListenableWorker.Result.Success(outputData));
    }
}
