package z3;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** kotlin.text.RegexKt (findNext) under its shrunk name. */
public final class k0_2 {
    private k0_2() {
    }

    /** matcher.findNext(from, input): the next match of the matcher's pattern at or after from, or null */
    public static g5.d_2 a(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new g5.d_2(match);
    }
}
