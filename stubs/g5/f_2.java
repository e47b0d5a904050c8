package g5;

import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

/** kotlin.text.Regex under its shrunk name: each member hands on to the real Regex. */
public final class f_2 {
    public final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public f_2(Pattern pattern) {
        this.regex = new Regex(pattern);
    }

    /** containsMatchIn */
    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find */
    public final d_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new d_2(match);
    }

    /** matches */
    public final boolean d(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, replacement) */
    public final String f(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** findAll(regex, input) (the start index left at 0): a sequence of the matches, each as g5.d_2 */
    public static Sequence c(f_2 regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), d_2::new);
    }

    /** replace(input, transform): each match, as g5.d_2, replaced by the text the transform gives */
    public final String e(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(new d_2(match)));
    }
}
