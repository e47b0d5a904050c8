package app.firewall;

import androidx.compose.foundation.CanvasKt;

/**
 * Compose layer: androidx.compose.foundation.CanvasKt under an invented alias name. The project's
 * draw lambda receives the real DrawScope as an N0.d_2.
 */
public final class CanvasLayer {
    private CanvasLayer() {
    }

    /** Canvas(modifier, onDraw, composer, changed) */
    public static void draw(Object modifier, Object onDraw, s0.o_2 composer, int changed) {
        CanvasKt.Canvas(layer.Mod.r(modifier), new Draw(layer.Fn.f1(onDraw)), composer.real, changed);
        composer.check();
    }

    /** Wraps the DrawScope; equality is the project lambda's, so Canvas redraws only when it changes. */
    static final class Draw extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw;

        Draw(kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw) {
            super(1);
            this.onDraw = onDraw;
        }

        @Override
        public kotlin.Unit invoke(Object scope) {
            onDraw.invoke(new N0.d_2(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Draw && ((Draw) other).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }
}
