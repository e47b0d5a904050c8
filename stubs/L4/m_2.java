package L4;

import java.util.Comparator;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its shrunk name. */
public final class m_2 {
    private m_2() {
    }

    /** takeLast(list, n) */
    public static List C(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList */
    public static List F(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet */
    public static Set I(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet */
    public static Set J(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** reversed */
    public static List n(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** joinToString(iterable, separator, prefix, postfix, -1, "...", transform); the mask marks defaulted arguments */
    public static String t(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return collections.CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** last */
    public static Object u(List list) {
        return CollectionsKt.last(list);
    }

    /** sortedWith(iterable, comparator) */
    public static List A(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n) */
    public static List B(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** contains(iterable, element) */
    public static boolean m(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first(list) */
    public static Object p(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list) */
    public static Object q(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus(collection, elements) */
    public static List w(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element) */
    public static List x(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
