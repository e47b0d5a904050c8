package apk.scan;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ScamPatterns {
    public static final g5.f_2 accountPattern = buildPattern("\u062d\u0633\u0627\u0628\u0643|\u0628\u0637\u0627\u0642\u062a\u0643|\u0645\u062d\u0641\u0638\u062a\u0643", "account|card|wallet");
    public static final g5.f_2 brandPattern = buildPattern("\u0632\u064a\u0646 \u0643\u0627\u0634|\u0634\u0631\u0643\u0647 \u0632\u064a\u0646|\u0634\u0631\u064a\u062d\u0647 \u0632\u064a\u0646|\u0643\u064a \u0643\u0627\u0631\u062f|\u0627\u0644\u0631\u0627\u0641\u062f\u064a\u0646|\u0627\u0644\u0631\u0634\u064a\u062f|\u0627\u0633\u064a\u0627\u0633\u064a\u0644|\u0643\u0648\u0631\u0643|\u0627\u0644\u0645\u0635\u0631\u0641|\u0627\u0644\u0628\u0646\u0643|\u0648\u0627\u062a\u0633\u0627\u0628|\u062a\u064a\u0644\u064a\u062c\u0631\u0627\u0645|\u062a\u0644\u0643\u0631\u0627\u0645", "zaincash|zain iraq|qi card|qicard|fib|asiacell|korek|bank|whatsapp|telegram");
    public static final g5.f_2 digitsPattern = new g5.f_2("[0-9]+");
    public static final g5.f_2 otpPattern = buildPattern("\u0631\u0645\u0632|\u0627\u0644\u0631\u0645\u0632|\u0643\u0648\u062f|\u0627\u0644\u0643\u0648\u062f|\u0627\u0644\u062a\u062d\u0642\u0642|\u062a\u062d\u0642\u0642", "code|otp|pin|verification");
    public static final g5.f_2 prizePattern = buildPattern("\u0645\u0628\u0631\u0648\u0643 \u0627\u0644\u0641\u0648\u0632|\u0645\u0628\u0631\u0648\u0643 \u0631\u0628\u062d\u062a|\u0631\u0628\u062d\u062a|\u0641\u0632\u062a|\u0641\u0627\u064a\u0632|\u062c\u0627\u064a\u0632\u0647|\u062c\u0627\u0626\u0632\u0647|\u0633\u062d\u0628 \u0639\u0634\u0648\u0627\u0626\u064a", "congratulations|winner|won|prize|reward|gift");
    public static final g5.f_2 sendPattern = buildPattern("\u0627\u0631\u0633\u0644|\u0627\u0628\u0639\u062b|\u062f\u0632|\u0627\u0646\u0637\u064a\u0646\u064a|\u0627\u0639\u0637\u0646\u064a|\u0632\u0648\u062f\u0646\u064a|\u0627\u0643\u062a\u0628|\u0627\u062f\u062e\u0644", "send|share|forward|reply with|enter");
    public static final g5.f_2 spacesPattern = new g5.f_2(" +");
    public static final g5.f_2 suspensionPattern = buildPattern("\u0627\u064a\u0642\u0627\u0641|\u062a\u0639\u0644\u064a\u0642|\u062d\u0638\u0631|\u062a\u0648\u0642\u064a\u0641|\u0645\u0642\u0641\u0644|\u0642\u0641\u0644|\u0627\u063a\u0644\u0627\u0642", "suspend|suspended|blocked|locked|expire|expired|closed|deactivated");
    public static final g5.f_2 transferPattern = buildPattern("\u062d\u0648\u0644\u064a|\u062d\u0648\u0644\u0648|\u062d\u0648\u0644 \u0627\u0644\u0645\u0628\u0644\u063a|\u062d\u0648\u0644 \u0631\u0635\u064a\u062f|\u062a\u062d\u0648\u064a\u0644 \u0645\u0628\u0644\u063a|\u062a\u062d\u0648\u064a\u0644 \u0631\u0635\u064a\u062f|\u062f\u0632 \u0641\u0644\u0648\u0633|\u0627\u0631\u0633\u0644 \u0641\u0644\u0648\u0633|\u0627\u0631\u0633\u0644 \u0631\u0633\u0648\u0645|\u062f\u0641\u0639 \u0631\u0633\u0648\u0645|\u0631\u0633\u0648\u0645 \u0627\u0644\u062a\u062d\u0648\u064a\u0644|\u0631\u0633\u0648\u0645 \u0627\u0644\u062a\u0641\u0639\u064a\u0644|\u0627\u0631\u0633\u0644 \u0643\u0627\u0631\u062a|\u0643\u0627\u0631\u062a \u0634\u062d\u0646", "transfer money|send money|wire transfer|processing fee|activation fee|transfer fee|pay the fee|advance fee");
    public static final g5.f_2 urgencyPattern = buildPattern("\u0641\u0648\u0631\u0627|\u062d\u0627\u0644\u0627|\u062e\u0644\u0627\u0644 xnum|\u0627\u062e\u0631 \u0641\u0631\u0635\u0647|\u0639\u0627\u062c\u0644|\u0628\u0633\u0631\u0639\u0647", "urgent|immediately|within xnum|last chance|today only");
    // Flags 66 = CASE_INSENSITIVE | UNICODE_CASE
    public static final g5.f_2 urlPattern = new g5.f_2(Pattern.compile("(?:https?://|www\\.)[^ \\t\\n\\r\\f\\u000B]+", 66));

    // 32-bit FNV-1a hash of the feature's bytes, reduced to a bucket index.
    public static final int featureIndex(int i, String feature) {
        byte[] bytes = feature.getBytes(g5.a_2.a);
        long j = 2166136261L;
        for (byte b : bytes) {
            j = ((j ^ ((long) (b & 255))) * 16777619) & ((long) 4294967295L);
        }
        return (int) (j % ((long) i));
    }

    public static final String normalize(String raw) {
        if (raw.length() > 2000) {
            raw = raw.substring(0, 2000);
        }
        String replace = urlPattern.f(raw, " xurl ");
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        StringBuilder sb = new StringBuilder(lowerCase.length());
        for (int i = 0; i < lowerCase.length(); i++) {
            char charAt = lowerCase.charAt(i);
            // Diacritics, superscript alef and tatweel are dropped; letter variants and
            // Arabic-Indic digits are folded to one form.
            if (1611 > charAt || charAt >= 1632) {
                if (charAt != 1648 && charAt != 1600) {
                    if (charAt == 1571 || charAt == 1573 || charAt == 1570 || charAt == 1649) {
                        charAt = 1575;
                    } else if (charAt == 1577) {
                        charAt = '\u0647';
                    } else if (charAt == 1609) {
                        charAt = '\u064a';
                    } else if (charAt == 1572) {
                        charAt = '\u0648';
                    } else if (charAt == 1574) {
                        charAt = '\u064a';
                    } else if (1632 <= charAt && charAt < 1642) {
                        charAt = (char) (charAt - 1584);
                    } else if (1776 <= charAt && charAt < 1786) {
                        charAt = (char) (charAt - 1728);
                    }
                    sb.append(charAt);
                }
            }
        }
        String replace2 = digitsPattern.f(sb.toString(), " xnum ");
        StringBuilder sb2 = new StringBuilder(replace2.length());
        int length = replace2.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt2 = replace2.charAt(i2);
            if (!Character.isLetter(charAt2) && !Character.isDigit(charAt2)) {
                charAt2 = ' ';
            }
            sb2.append(charAt2);
        }
        return g5.h_2.K(spacesPattern.f(sb2.toString(), " ")).toString();
    }

    // Arabic alternatives match anywhere; English ones only as whole words.
    public static final g5.f_2 buildPattern(String arabic, String english) {
        return new g5.f_2("(" + arabic + ")|(?<![a-z])(" + english + ")(?![a-z])");
    }
}
