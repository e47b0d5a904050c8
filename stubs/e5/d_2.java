package e5;

/** kotlin.reflect.KProperty under its shrunk name. */
public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
