package app.runtime;

/** kotlin.jvm.internal.Intrinsics under an invented name (members in intrinsics.Intrinsics). */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
