/*
 * Looks for plaintext credentials in payload bytes. detectCredentialType decodes up to 16384 bytes
 * as lowercase text. It checks Authorization headers first, then each credentialKeys entry in list
 * order, and returns the first CredentialType that matches or null. isHttpRequest tests whether a
 * payload begins with one of the httpMethodPrefixes.
 */
package apk.scan;

import checks.Checks;
import collections.ListUtils;
import pairs.ValuePair;
import text.Encodings;
import text.StringExtensions;
import text.StringUtils;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CredentialScanner {
    /**
     * Each prefix ends in a space, so "GETX" does not match. The longest, "DELETE ", fits in the
     * eight bytes that isHttpRequest decodes.
     */
    public static final List httpMethodPrefixes = ListUtils.listOf("GET ", "POST ", "PUT ", "PATCH ", "DELETE ");
    public static final List credentialKeys;

    static {
        // List order decides which type is reported first. A key counts only when '=' or a closing
        // quote follows it directly, so "pass" does not match inside "passcode=", and that text is
        // reported by the passcode entry instead.
        credentialKeys = ListUtils.listOf(
                new ValuePair("password", CredentialType.PASSWORD),
                new ValuePair("passwd", CredentialType.PASSWORD),
                new ValuePair("pwd", CredentialType.PASSWORD),
                new ValuePair("pass", CredentialType.PASSWORD),
                new ValuePair("passcode", CredentialType.PIN_OR_OTP),
                new ValuePair("pin", CredentialType.PIN_OR_OTP),
                new ValuePair("otp", CredentialType.PIN_OR_OTP),
                new ValuePair("cvv", CredentialType.CARD),
                new ValuePair("cvc", CredentialType.CARD),
                new ValuePair("cardnumber", CredentialType.CARD),
                new ValuePair("card_number", CredentialType.CARD),
                new ValuePair("ccnum", CredentialType.CARD)
        );
    }

    public static CredentialType detectCredentialType(int size, byte[] bytes) {
        // Scans the smallest of size, the array length and 16384 bytes. Zero or a negative value
        // returns null before any decoding.
        int iMin = Math.min(size, Math.min(bytes.length, 16384));
        if (iMin <= 0) {
            return null;
        }
        Charset charset = Encodings.TEXT_CHARSET;
        String strLowerCase = new String(bytes, 0, iMin, charset).toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpression(strLowerCase, "toLowerCase(...)");
        // Authorization headers carrying a basic or bearer token of at least six characters
        int headerIndex = StringUtils.indexOf(strLowerCase, "\nauthorization:", 0, false, 6);
        while (headerIndex >= 0) {
            // 15 is the length of the searched header text, so length lands just past the colon;
            // spaces and tabs after it are then skipped.
            int length = headerIndex + 15;
            while (length < strLowerCase.length() && (strLowerCase.charAt(length) == ' ' || strLowerCase.charAt(length) == '\t')) {
                length++;
            }
            // length2 is the scheme length with its space: 6 for basic, 7 for bearer, 0 otherwise.
            int length2 = StringExtensions.regionStartsWith(strLowerCase, "basic ", length, false) ? 6 : StringExtensions.regionStartsWith(strLowerCase, "bearer ", length, false) ? 7 : 0;
            if (length2 > 0) {
                int i3 = length + length2;
                while (i3 < strLowerCase.length() && (strLowerCase.charAt(i3) == ' ' || strLowerCase.charAt(i3) == '\t')) {
                    i3++;
                }
                int i4 = 0;
                while (true) {
                    int i5 = i3 + i4;
                    if (i5 >= strLowerCase.length() || StringUtils.containsChar("\r\n ", strLowerCase.charAt(i5))) {
                        break;
                    }
                    i4++;
                }
                // Example: "\nauthorization: bearer abc123\r\n" has a six-character token, so
                // BASIC_AUTH is returned. "basic abc" is too short, and the search moves on.
                if (i4 >= 6) {
                    return CredentialType.BASIC_AUTH;
                }
            }
            // The next search starts past this header name, so each header is examined once.
            headerIndex = StringUtils.indexOf(strLowerCase, "\nauthorization:", length, false, 4);
        }
        // Credential keys as JSON fields ("key": "value" or "key": digits) or form fields (key=value)
        Iterator it2 = credentialKeys.iterator();
        while (it2.hasNext()) {
            ValuePair pair = (ValuePair) it2.next();
            String str = (String) pair.first;
            CredentialType credentialType = (CredentialType) pair.second;
            int keyIndex = StringUtils.indexOf(strLowerCase, str, 0, false, 6);
            while (keyIndex >= 0) {
                // A key must start the text or follow one of the listed separators, so "pin"
                // inside "spin=" is not taken. Start of text is treated like '&'.
                char cCharAt = keyIndex == 0 ? '&' : strLowerCase.charAt(keyIndex - 1);
                if (StringUtils.containsChar("&?\"{, \n\r\t;", cCharAt)) {
                    int length3 = keyIndex + str.length();
                    // After an opening quote only the JSON form is tried: closing quote, optional
                    // spaces, ':', optional spaces, then a value. This branch never falls back to
                    // the '=' form.
                    if (cCharAt == '\"') {
                        if (length3 < strLowerCase.length() && strLowerCase.charAt(length3) == '\"') {
                            do {
                                length3++;
                            } while (length3 < strLowerCase.length() && strLowerCase.charAt(length3) == ' ');
                            if (length3 < strLowerCase.length() && strLowerCase.charAt(length3) == ':') {
                                do {
                                    length3++;
                                } while (length3 < strLowerCase.length() && strLowerCase.charAt(length3) == ' ');
                                if (length3 < strLowerCase.length()) {
                                    if (strLowerCase.charAt(length3) == '\"') {
                                        length3++;
                                        int i6 = 0;
                                        while (true) {
                                            int i7 = length3 + i6;
                                            // Counting stops at three. So {"otp": "123456"}
                                            // returns a match, while an empty or two-character
                                            // quoted value does not.
                                            if (i7 >= strLowerCase.length() || strLowerCase.charAt(i7) == '\"' || i6 >= 3) {
                                                break;
                                            }
                                            i6++;
                                        }
                                        if (i6 >= 3) {
                                            return credentialType;
                                        }
                                    } else {
                                        int i8 = 0;
                                        while (true) {
                                            int i9 = length3 + i8;
                                            // ':' is the character after '9', so only digits are
                                            // counted; {"pin": 12} has two digits and is not
                                            // reported.
                                            if (i9 >= strLowerCase.length() || strLowerCase.charAt(i9) < '0' || strLowerCase.charAt(i9) >= ':' || i8 >= 3) {
                                                break;
                                            }
                                            i8++;
                                        }
                                        if (i8 >= 3) {
                                            return credentialType;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (length3 < strLowerCase.length() && strLowerCase.charAt(length3) == '=') {
                        // The value runs until CR, LF, space or '&'. Example: "user=a&pin=1234"
                        // has "pin" after '&' with value "1234", so PIN_OR_OTP is returned.
                        length3++;
                        int i10 = 0;
                        while (true) {
                            int i11 = length3 + i10;
                            if (i11 < strLowerCase.length() && i10 < 3) {
                                char cCharAt2 = strLowerCase.charAt(i11);
                                if (cCharAt2 != '\n' && cCharAt2 != '\r' && cCharAt2 != ' ' && cCharAt2 != '&') {
                                    i10++;
                                    continue;
                                }
                            }
                            if (i10 >= 3) {
                                return credentialType;
                            }
                            break;
                        }
                    }
                }
                // Resumes the search after this occurrence of the key.
                keyIndex = StringUtils.indexOf(strLowerCase, str, str.length() + keyIndex, false, 4);
            }
        }
        return null;
    }

    public static boolean isHttpRequest(byte[] payload) {
        Checks.checkNotNullParameter(payload, "payload");
        if (payload.length < 4) {
            return false;
        }
        // Payloads shorter than four bytes were already rejected. "POST /login" starts with "POST
        // " and returns true.
        String str = new String(payload, 0, Math.min(payload.length, 8), Encodings.TEXT_CHARSET);
        List list = httpMethodPrefixes;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            if (StringExtensions.startsWith(str, (String) it2.next(), false)) {
                return true;
            }
        }
        return false;
    }
}
