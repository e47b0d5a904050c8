package checks;

/** kotlin.jvm.internal.Intrinsics under an invented name (members in intrinsics.Intrinsics). */
public final class Checks extends intrinsics.Intrinsics {
    private Checks() {
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
