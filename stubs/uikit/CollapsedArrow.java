package uikit;

/** Compose layer: a material icon getter under an invented alias name: the closed-section chevron (= z3.X4_2). */
public final class CollapsedArrow {
    private CollapsedArrow() {
    }

    public static graphics.VectorIcon get() {
        return z3.X4_2.a();
    }
}
