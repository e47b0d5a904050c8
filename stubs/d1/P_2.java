package d1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose layer: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its shrunk name. */
public class P_2 {
    /** LocalContext */
    public static final s0.M0_2 b = new s0.M0_2(AndroidCompositionLocals_androidKt.getLocalContext());
}
