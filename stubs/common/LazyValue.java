package common;

/** kotlin.Lazy under an invented name. */
public interface LazyValue extends kotlin.Lazy<Object> {
}
