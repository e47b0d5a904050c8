package K4;

/** kotlin.Lazy under an invented name. */
public interface Lazy extends kotlin.Lazy<Object> {
}
