package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwnerKt under its obfuscated name: g(owner) = getLifecycleScope. */
public final class T_2 {
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
