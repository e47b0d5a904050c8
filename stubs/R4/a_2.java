package R4;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntries under its shrunk name: the enum's constants in declaration order, handing on to the real list. */
public final class a_2 extends AbstractList implements EnumEntries {
    private final EnumEntries entries;

    public a_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
