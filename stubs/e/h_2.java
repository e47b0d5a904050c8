package e;

/**
 * androidx.activity.result.ActivityResultRegistryOwner under its obfuscated name: c() =
 * getActivityResultRegistry (as the b.l_2 wrapper of the real registry).
 */
public interface h_2 extends androidx.activity.result.ActivityResultRegistryOwner {
    default b.l_2 c() {
        return new b.l_2(getActivityResultRegistry());
    }
}
