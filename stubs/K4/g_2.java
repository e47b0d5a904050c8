package K4;

/** kotlin.Pair under its shrunk name; callers read the fields g (first) and h (second). */
public final class g_2 {
    public final Object g;
    public final Object h;

    public g_2(Object first, Object second) {
        this.g = first;
        this.h = second;
    }
}
