package widgets;

/** Compose layer: material3 Text under an invented alias name (= p0.P1_2.b). */
public final class TextLabel {
    private TextLabel() {
    }

    public static void show(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, w1.i textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, s0.o_2 composer, int changed, int changed1, int dflt) {
        material.TextLabel.show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
