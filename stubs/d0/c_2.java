package d0;

/** Compose layer: androidx.compose.foundation.lazy.LazyItemScope under its shrunk name (the lambda adapters wrap the real scope). */
public class c_2 extends layer.Box implements lazylist.ListItemScope {
    public c_2(Object realScope) {
        super(realScope);
    }
}
