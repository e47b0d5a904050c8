package m3;

/** com.google.android.gms.common.internal.Preconditions under its obfuscated name: e(ref) = checkNotNull. */
public final class s_2 {
    public static <T> T e(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
