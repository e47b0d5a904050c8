package Y;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;

/** Compose layer: androidx.compose.foundation.OverscrollConfiguration_androidKt under its shrunk name. */
public class j0_2 {
    /** LocalOverscrollConfiguration (value as Y.i0_2, null stays null) */
    public static final s0.M0_2 a = new s0.M0_2(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration()) {
        @Override
        public Object out(Object value) {
            return value == null ? null : new i0_2(value);
        }
    };
}
