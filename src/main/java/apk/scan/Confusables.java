package apk.scan;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Set;

public final class Confusables {
    /**
     * Second-level labels under which country-code domains are registered (example.co.uk,
     * example.com.au), so the registrable domain there has three labels.
     */
    public static final Set<String> countryCodeSlds = Set.of("ac", "co", "com", "edu", "gen", "go", "gob", "gouv",
            "gov", "govt", "ind", "info", "lg", "ltd", "me", "mil", "ne", "net", "nic", "nom", "or", "org", "plc",
            "sch");

    /** Characters that look like a Latin letter in common fonts. */
    private static final HashMap<Integer, String> LOOKALIKES = new HashMap<>();
    /** Weaker look-alikes, used only by the strict skeleton. */
    private static final HashMap<Integer, String> STRICT_LOOKALIKES = new HashMap<>();

    static {
        // Cyrillic
        put(LOOKALIKES, "\u0430a \u0441c \u0435e \u043eo \u0440p \u0445x \u0443y \u0456i \u0458j \u0455s \u0501d"
                + " \u04bbh \u051bq \u051dw \u04cfl \u0475v");
        // Greek
        put(LOOKALIKES, "\u03b1a \u03bfo \u03c1p \u03bdv \u03b9i \u03bak \u03c5u \u03c7x \u03b3y \u03b7n \u03f2c"
                + " \u03f3j");
        // Latin letters that do not decompose, and Armenian
        put(LOOKALIKES, "\u0131i \u0269i \u0251a \u0261g \u0237j \u0142l \u00f8o \u0111d \u0127h \u0180b \u0268i"
                + " \u0585o \u057du \u0570h \u0578n \u0581g \u0566q");
        // Small-capital-like Cyrillic and Greek letters and rounder shapes
        put(STRICT_LOOKALIKES, "\u043ak \u043cm \u0442t \u043dh \u0432b \u0433r \u043fn \u0438u \u044cb"
                + " \u0491r \u03b5e \u03b2b \u03c9w \u03bcu \u03c4t \u03b8o \u03c3o \u03b4d");
        // Digits used for letters
        put(STRICT_LOOKALIKES, "0o 1l 3e 4a 5s 7t 8b 9g");
    }

    private Confusables() {
    }

    private static void put(HashMap<Integer, String> map, String pairs) {
        for (String pair : pairs.split(" ")) {
            int codePoint = pair.codePointAt(0);
            map.put(codePoint, pair.substring(Character.charCount(codePoint)));
        }
    }

    /**
     * Lower-cases the label, drops accents and compatibility forms (fullwidth letters become
     * ASCII) and replaces look-alike letters from other scripts by the Latin letter they imitate.
     * The strict form also reads digits as letters (0 as o, 1 as l ...), weaker look-alikes and
     * the pairs "rn" and "vv" as "m" and "w". Characters with no Latin look-alike stay as they are.
     */
    public static String skeleton(String label, boolean strict) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFKD);
        StringBuilder sb = new StringBuilder(decomposed.length());
        int i = 0;
        while (i < decomposed.length()) {
            int codePoint = decomposed.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.getType(codePoint) == Character.NON_SPACING_MARK) {
                continue;
            }
            codePoint = Character.toLowerCase(codePoint);
            String replacement = LOOKALIKES.get(codePoint);
            if (replacement == null && strict) {
                replacement = STRICT_LOOKALIKES.get(codePoint);
            }
            if (replacement != null) {
                sb.append(replacement);
            } else {
                sb.appendCodePoint(codePoint);
            }
        }
        String skeleton = sb.toString();
        if (strict) {
            skeleton = skeleton.replace("rn", "m").replace("vv", "w");
        }
        return skeleton;
    }
}
