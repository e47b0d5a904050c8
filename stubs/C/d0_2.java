package C;

/** CameraX's LiveDataObservable.Result under its obfuscated name: a = its value. CameraX is not on Maven Central: a plain stand-in. */
public final class d0_2 {
    public final y a;

    public d0_2(y a) {
        this.a = a;
    }
}
