package O4;

/** kotlin.coroutines.Continuation under its shrunk name (one body with O4.Continuation). */
public interface d_2 extends Continuation {
}
