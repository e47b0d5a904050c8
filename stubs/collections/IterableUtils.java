package collections;

/** kotlin.collections.CollectionsKt (collectionSizeOrDefault(it, 10)) under an invented name, by each name callers use (members in L4.o_2). */
public class IterableUtils {
    protected IterableUtils() {
    }

    public static int capacityFor(Iterable iterable) {
        return L4.o_2.i(iterable);
    }

    public static int estimateSize(Iterable iterable) {
        return L4.o_2.i(iterable);
    }

    public static int expectedSize(Iterable iterable) {
        return L4.o_2.i(iterable);
    }

    public static int iterableSize(Iterable iterable) {
        return L4.o_2.i(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return L4.o_2.i(iterable);
    }
}
