package d0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** Compose layer: androidx.compose.foundation.lazy.LazyListScope under its shrunk name (the lambda adapters wrap the real scope). */
public class f_2 extends layer.Box {
    public f_2(Object realScope) {
        super(realScope);
    }

    /** item$default(scope, key = null, contentType = null, content): content is an A0.c_2 holding the real lambda. */
    @SuppressWarnings("unchecked")
    public static void a(f_2 scope, Object content) {
        ((LazyListScope) scope.real).item(null, null, (Function3) layer.Wrapper.real(content));
    }
}
