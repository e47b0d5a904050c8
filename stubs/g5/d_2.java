package g5;

import kotlin.text.MatchResult;

/** kotlin.text.MatchResult under its shrunk name. */
public final class d_2 {
    public final MatchResult match;
    /** the match as java.util.regex sees it (group(), start(), end() ...) */
    public final java.util.regex.MatchResult a;

    public d_2(MatchResult match) {
        this.match = match;
        this.a = new JavaMatch(match);
    }

    /** groupValues */
    public final c_2 a() {
        return new c_2(match.getGroupValues());
    }

    /** range */
    public final d5.d_2 b() {
        return new d5.d_2(match.getRange());
    }

    /** A kotlin MatchResult read through java.util.regex.MatchResult. */
    private static final class JavaMatch implements java.util.regex.MatchResult {
        private final MatchResult match;

        JavaMatch(MatchResult match) {
            this.match = match;
        }

        private kotlin.text.MatchGroup groupAt(int group) {
            if (group < 0 || group > groupCount()) {
                throw new IndexOutOfBoundsException("No group " + group);
            }
            return match.getGroups().get(group);
        }

        @Override
        public int start() {
            return match.getRange().getFirst();
        }

        @Override
        public int start(int group) {
            kotlin.text.MatchGroup g = groupAt(group);
            return g == null ? -1 : g.getRange().getFirst();
        }

        @Override
        public int end() {
            return match.getRange().getLast() + 1;
        }

        @Override
        public int end(int group) {
            kotlin.text.MatchGroup g = groupAt(group);
            return g == null ? -1 : g.getRange().getLast() + 1;
        }

        @Override
        public String group() {
            return match.getValue();
        }

        @Override
        public String group(int group) {
            kotlin.text.MatchGroup g = groupAt(group);
            return g == null ? null : g.getValue();
        }

        @Override
        public int groupCount() {
            return match.getGroupValues().size() - 1;
        }
    }
}
