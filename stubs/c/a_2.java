package c;

import androidx.activity.compose.ActivityResultLauncherHolder;

/** Compose layer: androidx.activity.compose.ActivityResultLauncherHolder under its shrunk name (real holds the real one). */
public final class a_2 extends layer.Box {
    public a_2() {
        super(new ActivityResultLauncherHolder<Object>());
    }
}
