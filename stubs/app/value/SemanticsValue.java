package app.value;

/** androidx.compose.ui.text.AnnotatedString under an invented name, as the Text property holds it: its text. */
public final class SemanticsValue {
    public final String text;

    public SemanticsValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsValue && text.equals(((SemanticsValue) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
