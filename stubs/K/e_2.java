package K;

import android.view.Surface;

/**
 * CameraX's OpenGlRenderer under its obfuscated name (shares app.surface.SessionCore): i_2 = its
 * initialized flag, k = its GL thread, g = its texture name, o(surface) = registerOutputSurface.
 * CameraX is not on Maven Central: a plain stand-in with no GL context.
 */
public class e_2 extends app.surface.SessionCore {
    public final Object i_2 = ready;
    public Object k = thread;
    public int g;

    public void o(Surface surface) {
        surfaces.add(surface);
    }
}
