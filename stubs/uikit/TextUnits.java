package uikit;

/** Compose layer: TextUnitKt under an invented alias name (= z3.I6). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return z3.I6.b(value);
    }
}
