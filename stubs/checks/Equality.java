package checks;

/** kotlin.jvm.internal.Intrinsics (areEqual) under an invented name. */
public final class Equality {
    private Equality() {
    }

    public static boolean same(Object first, Object second) {
        return intrinsics.Intrinsics.areEqual(first, second);
    }
}
