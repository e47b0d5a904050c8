package N1;

import android.graphics.Typeface;

/** androidx.core.content.res.ResourcesCompat.FontCallback under its obfuscated name: h(typeface) = onFontRetrieved. */
public abstract class b_2 extends androidx.core.content.res.ResourcesCompat.FontCallback {
    public final void h(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
