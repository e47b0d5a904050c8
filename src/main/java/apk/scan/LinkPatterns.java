/*
 * Defines regex patterns for spotting links in free text, plus the cleanup applied to each raw
 * match. URL_PATTERN finds explicit scheme links and DOMAIN_PATTERN finds bare host names with an
 * optional port and path. trimUrl then shortens a candidate so that sentence punctuation is not
 * kept as part of the link.
 */
package apk.scan;

import L4.B_2;
import g5.f_2;
import g5.h_2;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkPatterns {
    /**
     * Case-insensitive. http, https and ftp need ://, while tel, intent, sms, smsto, upi, wifi and
     * bitcoin need only a colon. The match runs until whitespace, an angle bracket, a quote or a
     * guillemet.
     */
    public static final f_2 URL_PATTERN = new f_2("(?i)\\b(?:https?|ftp)://[^\\s<>\"'\u00ab\u00bb]+|\\b(?:tel|intent|sms|smsto|upi|wifi|bitcoin):[^\\s<>\"'\u00ab\u00bb]+");

    /**
     * The lookbehind rejects a start right after @, a word character, a dot or a hyphen, so the
     * domain part of an email address is not matched. A port must be 2 to 5 digits.
     */
    public static final f_2 DOMAIN_PATTERN = new f_2("(?i)(?<![@\\w.\\-])[\\p{L}\\p{N}][\\p{L}\\p{N}.\\-]{0,252}\\.[a-zA-Z]{2,24}(?::\\d{2,5})?(?:[/\\\\?#][^\\s<>\"'\u00ab\u00bb]*)?");

    public static final Set cutChars = B_2.g(new Character[]{'\u060c', '\u061b', '\u061f', '\u00ab', '\u00bb', '\u2026', '\u06d4'});
    public static final String trailingPunctuation = ".,;:!?)]}>'\"\u060c\u061b\u061f\u3002\u2026\u00bb*";
    public static final Set fileExtensions = B_2.g(new String[]{"txt", "pdf", "jpg", "jpeg", "png", "gif", "webp", "heic", "heif", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "zip", "rar", "7z", "tar", "mp3", "mp4", "mkv", "mov", "avi", "wav", "ogg", "m4a", "opus", "flac", "webm", "exe", "json", "csv", "xml", "yaml", "yml", "html", "htm", "php", "js", "css", "java", "cpp", "log", "ini", "cfg", "bak", "iso", "dmg", "apk", "apks", "xapk", "aab"});

    /** Cuts the candidate at the first cut character, then strips trailing punctuation; returns null if nothing remains. */
    public static String trimUrl(String candidate) {
        int length = candidate.length();
        // Example: for "abc«def" the scan stops at index 3 and the candidate becomes "abc". With
        // no cut character, cutIndex ends at -1 and the candidate is kept whole.
        int cutIndex = 0;
        while (true) {
            if (cutIndex >= length) {
                cutIndex = -1;
                break;
            }

            if (cutChars.contains(Character.valueOf(candidate.charAt(cutIndex)))) {
                break;
            }
            cutIndex++;
        }
        if (cutIndex >= 0) {
            candidate = candidate.substring(0, cutIndex);
            Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
        }
        // An empty candidate, or one where every character passes the h_2.p check against
        // trailingPunctuation, falls through to the empty result and returns null.
        int end = candidate.length() - 1;
        CharSequence trimmed;
        if (end >= 0) {
            while (true) {
                int previous = end - 1;
                char cCharAt = candidate.charAt(end);
                if (!h_2.p(trailingPunctuation, cCharAt)) {
                    end++;
                    trimmed = candidate.subSequence(0, end);
                    String result = trimmed.toString();
                    return result.length() == 0 ? null : result;
                }
                if (previous < 0) {
                    break;
                }
                end = previous;
            }
        }
        trimmed = "";
        String result = trimmed.toString();
        return result.length() == 0 ? null : result;
    }
}
