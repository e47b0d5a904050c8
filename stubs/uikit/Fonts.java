package uikit;

/** Compose layer: FontWeight constants under an invented alias name. */
public final class Fonts {
    private Fonts() {
    }

    /** the emphasis weight, Bold */
    public static fonts.FontWeightValue emphasis() {
        return fonts.FontWeightValue.strong;
    }
}
