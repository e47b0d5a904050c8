package z3;

/** Compose layer: TextUnitKt under a readable name (= z3.I6). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return I6.b(value);
    }
}
