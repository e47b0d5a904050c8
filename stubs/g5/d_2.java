package g5;

import kotlin.text.MatchResult;

/** kotlin.text.MatchResult under its shrunk name. */
public final class d_2 {
    public final MatchResult match;

    public d_2(MatchResult match) {
        this.match = match;
    }

    /** groupValues */
    public final c_2 a() {
        return new c_2(match.getGroupValues());
    }
}
