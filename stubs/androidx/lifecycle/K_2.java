package androidx.lifecycle;

/**
 * androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: g = startedCounter,
 * h = resumedCounter, i_2 = pauseSent, j = stopSent, l = its registry. Those fields are private in
 * the real class, so this holds them in the same shape around the real owner's registry.
 */
public final class K_2 {
    public int g;
    public int h;
    public boolean i_2 = true;
    public boolean j = true;
    public final x_2 l;

    public K_2(LifecycleRegistry registry) {
        this.l = new x_2(registry);
    }
}
