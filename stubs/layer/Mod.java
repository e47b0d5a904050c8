package layer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose layer support: a real Modifier under the obfuscated type E0.o_2. It is itself a Modifier
 * (every call hands on to the real one), and layer functions unwrap it.
 */
public class Mod extends Box implements E0.o_2 {
    public Mod(Modifier real) {
        super(real);
    }

    /** The real modifier as E0.o_2 (wrapped unless it already is one). */
    public static E0.o_2 of(Object modifier) {
        return modifier instanceof E0.o_2 ? (E0.o_2) modifier : new Mod((Modifier) modifier);
    }

    /** The real modifier behind m (null stays null: the callee then takes its default). */
    public static Modifier r(Object m) {
        return (Modifier) Wrapper.real(m);
    }

    private Modifier m() {
        return (Modifier) real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return m().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return m().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return m().any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return m().all(predicate);
    }
}
