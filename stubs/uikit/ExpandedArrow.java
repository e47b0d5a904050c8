package uikit;

/** Compose layer: a material icon getter under an invented alias name: the open-section chevron (= z3.W4). */
public final class ExpandedArrow {
    private ExpandedArrow() {
    }

    public static graphics.VectorIcon get() {
        return z3.W4.a();
    }
}
