/*
 * Writes map entries for an encoder framework, using kind to choose the behaviour. The shared
 * MAP_ENTRY_ENCODER writes entries, and UNSUPPORTED_ENCODER always rejects its input.
 */
package app.firewall;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements j4.d_2 {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(0);
    public static final MapEntryEncoder UNSUPPORTED_ENCODER = new MapEntryEncoder(1);

    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                j4.e_2 encoderContext = (j4.e_2) obj2;
                Charset charset = h_2.f;
                Object key = entry.getKey();
                // The key is written before the value, each under its own field descriptor from
                // h_2.
                encoderContext.d(h_2.g, key);
                encoderContext.d(h_2.h, entry.getValue());
                return;
            }
            default:
                // Every kind other than 0 reaches this branch, and the message names the rejected
                // object's class.
                throw new j4.b_2("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
