/*
 * Parses JSON text by recursive descent over one shared cursor, position. readValue skips
 * whitespace, looks at the next character and hands off to readObject, readArray, readString,
 * readNumber or expectWord. Objects and arrays call readValue again with depth one higher, so
 * depth is the nesting level. Each syntax error throws JsonParseException with the offset where it
 * was seen. readValue stops right after one value, so a caller can check position to see whether
 * text follows.
 */
package apk.scan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonReader {
    /**
     * Starting from depth 0, the k-th nested container is read at depth k and its elements at k +
     * 1. Anything at depth 65 throws, so 65 nested empty arrays parse but 65 arrays around a 1 do
     * not, which bounds the recursion.
     */
    private static final int MAX_DEPTH = 64;

    private final String text;
    /**
     * Public so a caller can see where parsing stopped; each read leaves it just past what it
     * consumed.
     */
    public int position;

    public JsonReader(String text) {
        this.text = text;
        this.position = 0;
    }

    /**
     * Only space, tab, LF and CR count; any other character, a form feed included, ends the skip.
     */
    public final void skipWhitespace() {
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return;
            }
            this.position++;
        }
    }

    /**
     * Reads one value: a LinkedHashMap for an object, an ArrayList for an array, a String, a Long
     * for an integer that fits, a Double for any other number, a Boolean, or null for JSON null.
     */
    public final Serializable readValue(int depth) throws JsonParseException {
        if (depth > MAX_DEPTH) {
            throw new JsonParseException("nesting too deep", this.position);
        }
        skipWhitespace();
        if (this.position >= this.text.length()) {
            throw new JsonParseException("unexpected end", this.position);
        }
        char c = this.text.charAt(this.position);
        switch (c) {
            case '{':
                return readObject(depth);
            case '[':
                return readArray(depth);
            case '"':
                return readString();
            case 't':
                expectWord("true");
                return Boolean.TRUE;
            case 'f':
                expectWord("false");
                return Boolean.FALSE;
            case 'n':
                expectWord("null");
                return null;
            default:
                // A number must start with '-' or a digit, so "+1" and ".5" fall to the error
                // below.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return readNumber();
                }
                throw new JsonParseException("unexpected character '" + c + "'", this.position);
        }
    }

    private LinkedHashMap<String, Serializable> readObject(int depth) throws JsonParseException {
        LinkedHashMap<String, Serializable> map = new LinkedHashMap<>();
        this.position++;
        skipWhitespace();
        // peek gives '\0' at the end of text, so "{" alone fails as "expected a key" instead of
        // reading past the end; a trailing comma, as in {"a":1,}, fails the same way.
        if (peek() == '}') {
            this.position++;
            return map;
        }
        while (true) {
            skipWhitespace();
            if (peek() != '"') {
                throw new JsonParseException("expected a key", this.position);
            }
            String key = readString();
            skipWhitespace();
            if (peek() != ':') {
                throw new JsonParseException("expected ':'", this.position);
            }
            this.position++;
            // Duplicate keys are accepted: put keeps the last value, and the key keeps its first
            // place in the map's order.
            map.put(key, readValue(depth + 1));
            skipWhitespace();
            char c = peek();
            // The separator is consumed before it is checked, so the error reports position - 1,
            // the offset of the wrong character.
            this.position++;
            if (c == '}') {
                return map;
            }
            if (c != ',') {
                throw new JsonParseException("expected ',' or '}'", this.position - 1);
            }
        }
    }

    private ArrayList<Serializable> readArray(int depth) throws JsonParseException {
        ArrayList<Serializable> list = new ArrayList<>();
        this.position++;
        skipWhitespace();
        if (peek() == ']') {
            this.position++;
            return list;
        }
        while (true) {
            // An empty element, as in [1,], reaches readValue and fails there on ']' as an
            // unexpected character.
            list.add(readValue(depth + 1));
            skipWhitespace();
            char c = peek();
            this.position++;
            if (c == ']') {
                return list;
            }
            if (c != ',') {
                throw new JsonParseException("expected ',' or ']'", this.position - 1);
            }
        }
    }

    private String readString() throws JsonParseException {
        this.position++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.position >= this.text.length()) {
                throw new JsonParseException("unterminated string", this.position);
            }
            char c = this.text.charAt(this.position++);
            if (c == '"') {
                return sb.toString();
            }
            // Raw characters below U+0020, such as a literal newline, must be escaped in JSON and
            // are rejected.
            if (c < ' ') {
                throw new JsonParseException("control character in string", this.position - 1);
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (this.position >= this.text.length()) {
                throw new JsonParseException("unterminated escape", this.position);
            }
            char e = this.text.charAt(this.position++);
            switch (e) {
                case '"':
                case '\\':
                case '/':
                    sb.append(e);
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'u':
                    if (this.position + 4 > this.text.length()) {
                        throw new JsonParseException("short unicode escape", this.position);
                    }
                    int code = 0;
                    for (int i = 0; i < 4; i++) {
                        int digit = Character.digit(this.text.charAt(this.position + i), 16);
                        if (digit < 0) {
                            throw new JsonParseException("bad unicode escape", this.position + i);
                        }
                        code = (code << 4) | digit;
                    }
                    this.position += 4;
                    sb.append((char) code);
                    break;
                default:
                    throw new JsonParseException("bad escape '\\" + e + "'", this.position - 1);
            }
        }
    }

    /**
     * Returns a Long only when there is no fraction or exponent and the value fits. "-12" gives
     * Long -12, "1.5e3" gives Double 1500.0, and "9223372036854775808" overflows parseLong and
     * comes back as a Double.
     */
    private Serializable readNumber() throws JsonParseException {
        int start = this.position;
        if (peek() == '-') {
            this.position++;
        }
        // A leading 0 takes no more digits: "012" reads as 0 and stops before "12", which a
        // surrounding object or array rejects as a missing separator.
        if (peek() == '0') {
            this.position++;
        } else if (isDigit(peek())) {
            skipDigits();
        } else {
            throw new JsonParseException("bad number", start);
        }
        boolean integral = true;
        if (peek() == '.') {
            integral = false;
            this.position++;
            if (!isDigit(peek())) {
                throw new JsonParseException("bad fraction", this.position);
            }
            skipDigits();
        }
        char c = peek();
        if (c == 'e' || c == 'E') {
            integral = false;
            this.position++;
            c = peek();
            if (c == '+' || c == '-') {
                this.position++;
            }
            if (!isDigit(peek())) {
                throw new JsonParseException("bad exponent", this.position);
            }
            skipDigits();
        }
        String number = this.text.substring(start, this.position);
        // "-0" becomes Long 0, losing the sign; only "-0.0" or an exponent keeps it as Double
        // -0.0.
        if (integral) {
            try {
                return Long.valueOf(Long.parseLong(number));
            } catch (NumberFormatException tooLarge) {
                // falls through to a double
            }
        }
        return Double.valueOf(Double.parseDouble(number));
    }

    /**
     * "tru" fails here, while "trueX" passes and leaves the X for the caller to reject.
     */
    private void expectWord(String word) throws JsonParseException {
        if (!this.text.startsWith(word, this.position)) {
            throw new JsonParseException("expected " + word, this.position);
        }
        this.position += word.length();
    }

    private void skipDigits() {
        while (isDigit(peek())) {
            this.position++;
        }
    }

    /**
     * Returns '\0' past the end, a character no caller accepts, so truncated input meets a syntax
     * error rather than an index exception.
     */
    private char peek() {
        return this.position < this.text.length() ? this.text.charAt(this.position) : '\0';
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
