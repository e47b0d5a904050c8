package X4;

/** kotlin.jvm.functions.Function2 under its shrunk name: i is invoke. */
public interface e_2 extends functions.Action2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
