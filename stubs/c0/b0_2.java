package c0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Compose layer: R8's merged form of the WindowInsets padding modifiers of
 * WindowInsetsPadding.android.kt, the int choosing one in file order (0 safeDrawing, 1
 * safeGestures, 2 safeContent, 3 systemBars, 4 displayCutout, 5 statusBars, 6 ime, 7
 * navigationBars, 8 captionBar, 9 waterfall, 10 systemGestures, 11 mandatorySystemGestures).
 * E0.a_2.a(modifier, element) chains it.
 */
public final class b0_2 extends layer.Mod {
    public b0_2(int kind) {
        super(make(kind));
    }

    private static Modifier make(int kind) {
        Modifier m = Modifier.Companion;
        switch (kind) {
            case 0: return WindowInsetsPadding_androidKt.safeDrawingPadding(m);
            case 1: return WindowInsetsPadding_androidKt.safeGesturesPadding(m);
            case 2: return WindowInsetsPadding_androidKt.safeContentPadding(m);
            case 3: return WindowInsetsPadding_androidKt.systemBarsPadding(m);
            case 4: return WindowInsetsPadding_androidKt.displayCutoutPadding(m);
            case 5: return WindowInsetsPadding_androidKt.statusBarsPadding(m);
            case 6: return WindowInsetsPadding_androidKt.imePadding(m);
            case 7: return WindowInsetsPadding_androidKt.navigationBarsPadding(m);
            case 8: return WindowInsetsPadding_androidKt.captionBarPadding(m);
            case 9: return WindowInsetsPadding_androidKt.waterfallPadding(m);
            case 10: return WindowInsetsPadding_androidKt.systemGesturesPadding(m);
            default: return WindowInsetsPadding_androidKt.mandatorySystemGesturesPadding(m);
        }
    }
}
