package Y;

import androidx.compose.foundation.ScrollState;

/** Compose layer: rememberScrollState's init lambda under its shrunk name (new U_2(initial, mask) { ScrollState(initial) }). */
public final class U_2 implements X4.a_2 {
    private final int initial;

    public U_2(int initial, int unused) {
        this.initial = initial;
    }

    @Override
    public Object a() {
        return new u0_2(new ScrollState(initial));
    }
}
