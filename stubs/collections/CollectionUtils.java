package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under an invented name: the real functions by their real
 * names (join/concat/firstOf are other names callers use for joinToString/plus/first). The
 * members that L4.m_2 also holds hand on to it.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static Object first(List list) {
        return L4.m_2.p(list);
    }

    public static Object firstOf(List list) {
        return L4.m_2.p(list);
    }

    public static Object firstOrNull(List list) {
        return L4.m_2.q(list);
    }

    /** joinToString$default(iterable, separator, prefix, postfix, transform, mask): the mask marks defaulted arguments */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncation are always -1 and "...", which are Kotlin's defaults, because this
        // signature carries neither; mask bits 8 and 16 are never read.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection collection, Iterable elements) {
        return L4.m_2.w(collection, elements);
    }

    public static List concat(Collection collection, Iterable elements) {
        return L4.m_2.w(collection, elements);
    }

    public static List plusElement(Collection collection, Object element) {
        return L4.m_2.x(collection, element);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return L4.m_2.A(iterable, comparator);
    }

    public static HashSet toHashSet(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static List toList(Iterable iterable) {
        return L4.m_2.F(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return L4.m_2.J(iterable);
    }
}
