package z3;

import androidx.compose.ui.res.StringResources_androidKt;

/** Compose layer: androidx.compose.ui.res.StringResources_androidKt under its shrunk name. */
public class n0 {
    /** stringResource(id, composer, 0): the constant $changed was removed by R8. */
    public static String a(int id, s0.o_2 composer) {
        String s = StringResources_androidKt.stringResource(id, composer.real, 0);
        composer.check();
        return s;
    }

    /** stringResource(id, formatArgs, composer, 0) */
    public static String b(int id, Object[] formatArgs, s0.o_2 composer) {
        String s = StringResources_androidKt.stringResource(id, formatArgs, composer.real, 0);
        composer.check();
        return s;
    }
}
