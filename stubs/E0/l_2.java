package E0;

import androidx.compose.ui.Modifier;

/** Compose layer: androidx.compose.ui.Modifier.Companion under its shrunk name (a = the instance). */
public class l_2 extends layer.Mod {
    public static final l_2 a = new l_2();

    protected l_2() {
        super(Modifier.Companion);
    }
}
