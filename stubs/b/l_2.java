package b;

import android.content.Intent;
import android.os.Bundle;
import java.util.List;
import java.util.Map;

/**
 * androidx.activity.result.ActivityResultRegistry (merged by R8 with ComponentActivity's one
 * subclass) under its obfuscated name. Wraps the real registry: a = rcToKey, d = launchedKeys,
 * e_3 = keyToCallback, f = parsedPendingResults, g = pendingResults are its own collections (private
 * there, read through reflection); a(rc, code, data) and f(rc, result) = dispatchResult.
 */
public final class l_2 {
    public final androidx.activity.result.ActivityResultRegistry real;
    public final Map a;
    public final List d;
    public final Map e_3;
    public final Map f;
    public final Bundle g;

    public l_2(androidx.activity.result.ActivityResultRegistry real) {
        this.real = real;
        this.a = (Map) field(real, "rcToKey");
        this.d = (List) field(real, "launchedKeys");
        this.e_3 = (Map) field(real, "keyToCallback");
        this.f = (Map) field(real, "parsedPendingResults");
        this.g = (Bundle) field(real, "pendingResults");
    }

    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final boolean a(int requestCode, int resultCode, Intent data) {
        return real.dispatchResult(requestCode, resultCode, data);
    }

    public final boolean f(int requestCode, Object result) {
        return real.dispatchResult(requestCode, result);
    }
}
