/*
 * Helpers for sizing up files: extension sets, a magic-byte type sniffer, a test of a path against
 * a list of paths, and a text cleaner for display. detectFileType reads bytes through byteAt,
 * which bounds every read by the smaller of maxBytes and the array length. It returns null for
 * unrecognised content.
 */
package apk.scan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class FileUtil {
    /**
     * The extension sets overlap, for example "zip" and "pdf" are in both documentExtensions and
     * suspiciousExtensions, so membership in one does not exclude the others.
     */
    public static final Set documentExtensions = L4.B_2.g(new String[]{"jpg", "jpeg", "png", "gif", "webp", "mp4", "mp3", "pdf", "doc", "docx", "xls", "xlsx", "txt", "zip"});
    public static final Set executableExtensions = L4.B_2.g(new String[]{"apk", "apks", "xapk", "exe", "scr", "bat", "cmd", "js", "vbs", "sh", "jar", "dex"});
    public static final Set suspiciousExtensions = L4.B_2.g(new String[]{"apk", "apks", "xapk", "apkm", "dex", "so", "exe", "dll", "elf", "bin", "jar", "zip", "rar", "7z", "pdf", "doc", "docx", "xls", "xlsx", "sh", "bat", "js"});

    // Unsigned byte at index i2, or -1 past the first i bytes.
    public static final int byteAt(byte[] bArr, int i, int i2) {
        if (i2 < i) {
            // Masking with 255 gives a value from 0 to 255, so header values above 127, such as
            // 188, can match.
            return bArr[i2] & 255;
        }
        return -1;
    }

    public static final boolean isUnderAnyPath(String normalizedPath, ArrayList explicitPaths) {
        Object match;
        if (!explicitPaths.isEmpty()) {
            Iterator it = explicitPaths.iterator();
            while (true) {
                if (it.hasNext()) {
                    match = it.next();
                    // The normalized path gets a trailing "/" before it is tested against each
                    // entry, and the first entry that passes ends the loop with true.
                    if (g5.o_2.k(normalizedPath.concat("/"), (String) match, false)) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            if (match != null) {
                return true;
            }
            return false;
        }
        // An empty list never matches.
        return false;
    }

    // Drops control and format characters, collapses whitespace runs to one space
    // and cuts the text at limit characters with an ellipsis.
    public static final String truncate(int limit, String raw) {
        if (raw == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean lastWasSpace = false;
        for (int i = 0; i < raw.length(); i++) {
            char charAt = raw.charAt(i);
            int type = Character.getType(charAt);
            // Character types 0, 18 and 13 to 16 are UNASSIGNED, PRIVATE_USE, LINE_SEPARATOR,
            // PARAGRAPH_SEPARATOR, CONTROL and FORMAT. These are dropped without leaving a space,
            // so a tab or newline, which are CONTROL, joins its neighbours.
            if (type != 0 && type != 18) {
                switch (type) {
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        break;
                    default:
                        if (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt)) {
                            // No space is emitted before the first kept character, so leading
                            // whitespace disappears.
                            if (!lastWasSpace && sb.length() > 0) {
                                sb.append(' ');
                            }
                            lastWasSpace = true;
                            break;
                        } else {
                            sb.append(charAt);
                            // Only appends of non-space characters trigger the limit check.
                            // Example: limit 3 and "abcdef" stop after "c" and give "abc" followed
                            // by an ellipsis, so the result can be one character longer than
                            // limit.
                            if (sb.length() < limit) {
                                lastWasSpace = false;
                            } else {
                                // A high surrogate as the last kept char would be half of a pair,
                                // so it is removed before the ellipsis.
                                if (Character.isHighSurrogate(sb.charAt(sb.length() - 1))) {
                                    sb.setLength(sb.length() - 1);
                                }
                                sb.append((char) 8230);
                                String truncated = sb.toString();
                                return g5.h_2.K(truncated).toString();
                            }
                        }
                }
            }
        }
        String result = sb.toString();
        return g5.h_2.K(result).toString();
    }

    // Identifies the file type from its leading magic bytes.
    public static final FileType detectFileType(int maxBytes, byte[] headBytes) {
        // Only the first min bytes are examined, and each signature also checks min, so short
        // headers skip it.
        int min = Math.min(maxBytes, headBytes.length);
        if (min >= 4 && byteAt(headBytes, min, 0) == 80 && byteAt(headBytes, min, 1) == 75 && byteAt(headBytes, min, 2) == 3 && byteAt(headBytes, min, 3) == 4) {
            return FileType.ZIP_OR_APK;
        }
        if (min >= 4 && byteAt(headBytes, min, 0) == 100 && byteAt(headBytes, min, 1) == 101 && byteAt(headBytes, min, 2) == 120 && byteAt(headBytes, min, 3) == 10) {
            return FileType.DEX;
        }
        if (min >= 4 && byteAt(headBytes, min, 0) == 127 && byteAt(headBytes, min, 1) == 69 && byteAt(headBytes, min, 2) == 76 && byteAt(headBytes, min, 3) == 70) {
            return FileType.ELF;
        }
        // This signature needs only two bytes, the shortest one checked; SEVEN_ZIP needs six.
        if (min >= 2 && byteAt(headBytes, min, 0) == 77 && byteAt(headBytes, min, 1) == 90) {
            return FileType.WINDOWS_EXE;
        }
        if (min >= 4 && byteAt(headBytes, min, 0) == 37 && byteAt(headBytes, min, 1) == 80 && byteAt(headBytes, min, 2) == 68 && byteAt(headBytes, min, 3) == 70) {
            return FileType.PDF;
        }
        if (min >= 3 && byteAt(headBytes, min, 0) == 35 && byteAt(headBytes, min, 1) == 33 && byteAt(headBytes, min, 2) == 47) {
            return FileType.SCRIPT;
        }
        if (min >= 4 && byteAt(headBytes, min, 0) == 82 && byteAt(headBytes, min, 1) == 97 && byteAt(headBytes, min, 2) == 114 && byteAt(headBytes, min, 3) == 33) {
            return FileType.RAR;
        }
        if (min >= 6 && byteAt(headBytes, min, 0) == 55 && byteAt(headBytes, min, 1) == 122 && byteAt(headBytes, min, 2) == 188 && byteAt(headBytes, min, 3) == 175 && byteAt(headBytes, min, 4) == 39 && byteAt(headBytes, min, 5) == 28) {
            return FileType.SEVEN_ZIP;
        }
        // No signature matched, which includes every header shorter than two bytes.
        return null;
    }
}
