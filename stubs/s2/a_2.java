package s2;

/** ComponentActivity's activity-result registry holder (the registry's onLaunch lambda) under its obfuscated name: b = the registry. */
public final class a_2 {
    public final b.l_2 b;

    public a_2(b.l_2 b) {
        this.b = b;
    }
}
