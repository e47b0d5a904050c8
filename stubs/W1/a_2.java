package W1;

/** androidx.core.util.Consumer under its obfuscated name: a(value) = accept. */
public interface a_2 extends androidx.core.util.Consumer<Object> {
    default void a(Object value) {
        accept(value);
    }
}
