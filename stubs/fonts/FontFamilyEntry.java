package fonts;

/** androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry under an invented name. Wraps the real entry. */
public final class FontFamilyEntry {
    public final androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry real;

    public FontFamilyEntry(androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry real) {
        this.real = real;
    }
}
