package X4;

/** kotlin.jvm.functions.Function1 under its shrunk name: j is invoke. */
public interface c_2 extends functions.Action1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
