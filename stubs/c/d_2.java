package c;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Compose layer: androidx.activity.compose.LocalActivityResultRegistryOwner under its shrunk name:
 * a is its (private) composition local; the owner reaches the project as an e.h_2.
 */
public class d_2 {
    public static final s0.w_2 a = new s0.w_2(local()) {
        @Override
        public Object out(Object value) {
            // A null local stays null here, whereas the real
            // LocalActivityResultRegistryOwner.current falls back to an owner found through
            // LocalContext.
            if (value == null || value instanceof e.h_2) {
                return value;
            }
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) value;
            return new e.h_2() {
                @Override
                public ActivityResultRegistry getActivityResultRegistry() {
                    return owner.getActivityResultRegistry();
                }
            };
        }
    };

    private static ProvidableCompositionLocal<?> local() {
        try {
            java.lang.reflect.Field f = LocalActivityResultRegistryOwner.class.getDeclaredField("LocalComposition");
            f.setAccessible(true);
            return (ProvidableCompositionLocal<?>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
