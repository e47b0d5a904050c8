/*
 * Wraps a Kotlin function as a java.util.function.Predicate, for instance for removeIf on a map's
 * entry set. Both variants cast the wrapped function to StaleEntryFilter and unbox its Boolean
 * result, so any other function type fails with ClassCastException.
 */
package app.scan;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class EntryPredicate implements Predicate {
    public final int variant;
    public final Function1 filter;

    public EntryPredicate(Function1 function, int variant) {
        this.variant = variant;
        this.filter = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Boolean) ((StaleEntryFilter) this.filter).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((StaleEntryFilter) this.filter).invoke(obj)).booleanValue();
        }
    }
}
