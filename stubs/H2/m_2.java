package H2;

/** androidx.work.ListenableWorker.Result.Retry under its obfuscated name. */
public final class m_2 extends o_2 {
    public m_2() {
        super(new androidx.work.ListenableWorker.Result.Retry());
    }
}
