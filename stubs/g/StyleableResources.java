package g;

/** androidx.appcompat.R.styleable under an invented name: STYLEABLE = ViewBackgroundHelper. */
public final class StyleableResources {
    public static final int[] STYLEABLE = androidx.appcompat.R.styleable.ViewBackgroundHelper;
}
