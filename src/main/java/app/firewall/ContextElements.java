/*
 * Default coroutine-context operations for a context that is a single Element, decided by
 * comparing the element's own key with the given key.
 */
package app.firewall;

import O4.CoroutineContext;
import O4.Element;
import O4.EmptyCoroutineContext;
import O4.Key;
import O4.b_2;
import Y4.Intrinsics;

public abstract class ContextElements {
    public static Element getElementByKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plusContext(Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns the element itself; otherwise the other context is
        // folded onto it with b_2.j_2.
        return context == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) context.fold(element, b_2.j_2);
    }
}
