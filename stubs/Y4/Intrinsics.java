package Y4;

/** kotlin.jvm.internal.Intrinsics under an invented name: the shrunk members (from Y4.i) and the real ones (from intrinsics.Intrinsics). */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
