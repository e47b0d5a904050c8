package checks;

/** kotlin.jvm.internal.Intrinsics under an invented name (members in intrinsics.Intrinsics). */
public final class NullChecks extends intrinsics.Intrinsics {
    private NullChecks() {
    }
}
