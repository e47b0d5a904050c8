package J2;

/** androidx.work.impl.WorkLauncherImpl under its obfuscated name: b = its processor. */
public final class d_2 {
    public final I2.g_2 b;

    public d_2(I2.g_2 b) {
        this.b = b;
    }
}
