/*
 * Base for loading Typefaces: subclasses load from a font family entry or from font files. This
 * class loads a raw resource through a temporary file and picks the font file closest to a
 * requested style.
 */
package app.firewall;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fonts.FontFamilyEntry;
import stats.StatsBucket;
import typeface.FontFile;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontLoader {
    public FontLoader() {
        new ConcurrentHashMap();
    }

    public abstract Typeface loadFromFamily(Context context, FontFamilyEntry familyEntry, Resources resources, int style);

    public abstract Typeface loadFromFiles(Context context, FontFile[] fontFiles, int style);

    /**
     * Returns null when no temporary file can be made, the copy fails or creation throws a
     * RuntimeException. Once made, the temporary file is always deleted.
     */
    public Typeface loadFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        Typeface createFromFile;
        File tempFile = FileHelper.createTempFontFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FileHelper.copyRawResource(tempFile, resources, resourceId)) {
                createFromFile = Typeface.createFromFile(tempFile.getPath());
            } else {
                createFromFile = null;
            }
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontFile findBestMatch(int style, FontFile[] fontFiles) {
        new StatsBucket(4);
        // Style bit 1 asks for weight 700 instead of 400, and bit 2 for italic.
        int targetWeight = (style & 1) != 0 ? 700 : 400;
        boolean italic = (style & 2) != 0;
        FontFile bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        // lower score is closer in weight; an italic mismatch costs one
        for (FontFile candidate : fontFiles) {
            boolean candidateItalic = candidate.d;
            // The score doubles the distance from c and adds one when d differs. For style 3, a
            // 600 non-italic candidate scores 201. Ties keep the earlier file, and an empty array
            // gives null.
            int score = (Math.abs(candidate.c - targetWeight) * 2) + (italic == candidateItalic ? 0 : 1);
            if (bestMatch == null || bestScore > score) {
                bestMatch = candidate;
                bestScore = score;
            }
        }
        return bestMatch;
    }
}
