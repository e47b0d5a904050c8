package I2;

/** androidx.work.impl.StartStopToken under its obfuscated name. Wraps the real token. */
public final class m_2 {
    public final androidx.work.impl.StartStopToken real;

    public m_2(androidx.work.impl.StartStopToken real) {
        this.real = real;
    }
}
