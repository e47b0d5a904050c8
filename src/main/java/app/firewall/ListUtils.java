/*
 * Two list helpers: finishBuilder calls h() on an M4.b_2, sets its i_2 field and returns it, or
 * the shared M4.b_2.j when its h field is not positive. singletonListOf wraps one object with
 * Collections.singletonList.
 */
package app.firewall;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtils {
    public static M4.b_2 finishBuilder(M4.b_2 listBuilder) {
        listBuilder.h();
        listBuilder.i_2 = true;
        return listBuilder.h > 0 ? listBuilder : M4.b_2.j;
    }

    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }
}
