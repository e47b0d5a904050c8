package layer;

import java.util.ArrayList;
import java.util.List;

/** Compose layer support: colour lists and stops the project builds from L0.v_2 boxes, as real Color boxes. */
public final class Colors {
    private Colors() {
    }

    public static List<Object> list(List<?> colors) {
        List<Object> out = new ArrayList<>(colors.size());
        for (Object c : colors) {
            out.add(Wrapper.real(c));
        }
        return out;
    }

    public static kotlin.Pair<?, ?>[] stops(Object[] stops) {
        kotlin.Pair<?, ?>[] out = new kotlin.Pair<?, ?>[stops.length];
        for (int i = 0; i < stops.length; i++) {
            kotlin.Pair<?, ?> p = (kotlin.Pair<?, ?>) Wrapper.real(stops[i]);
            out[i] = new kotlin.Pair<>(Wrapper.real(p.getFirst()), Wrapper.real(p.getSecond()));
        }
        return out;
    }
}
