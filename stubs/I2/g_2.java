package I2;

import java.util.ArrayList;

/**
 * androidx.work.impl.Processor under its obfuscated name: j = its execution listeners, k = its
 * lock, n(token, reason) = stopWork. The list and lock are private in the real class, so this holds
 * them in the same shape around the real processor.
 */
public final class g_2 {
    public final androidx.work.impl.Processor real;
    public final ArrayList j = new ArrayList();
    public final Object k = new Object();

    public g_2(androidx.work.impl.Processor real) {
        this.real = real;
    }

    public final boolean n(m_2 token, int reason) {
        return real.stopWork(token.real, reason);
    }
}
