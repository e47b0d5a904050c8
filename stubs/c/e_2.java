package c;

import androidx.activity.compose.ActivityResultLauncherHolder;

/**
 * Compose layer: androidx.activity.compose.ManagedActivityResultLauncher under its shrunk name.
 * R8 dropped its contract (never read), so it is built from the holder alone; a(input) is
 * launch(input) through the holder, as the real launcher does.
 */
public final class e_2 extends layer.Box {
    public e_2(a_2 holder) {
        super(holder.real);
    }

    /** launch(input) */
    @SuppressWarnings("unchecked")
    public void a(Object input) {
        ((ActivityResultLauncherHolder<Object>) real).launch(input, null);
    }
}
