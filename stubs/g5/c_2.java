package g5;

import java.util.AbstractList;
import java.util.List;

/** The groupValues list of a kotlin.text.MatchResult under its shrunk name. */
public final class c_2 extends AbstractList<String> {
    private final List<String> values;

    public c_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
