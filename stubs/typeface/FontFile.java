package typeface;

/** androidx.core.provider.FontsContractCompat.FontInfo under an invented name: c = weight, d = italic. Wraps the real info. */
public final class FontFile {
    public final androidx.core.provider.FontsContractCompat.FontInfo real;
    public final int c;
    public final boolean d;

    public FontFile(androidx.core.provider.FontsContractCompat.FontInfo real) {
        this.real = real;
        this.c = real.getWeight();
        this.d = real.isItalic();
    }
}
