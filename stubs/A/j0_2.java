package A;

import java.util.concurrent.Executor;

/**
 * androidx.camera.core.Preview under its obfuscated name: new(config), w = the default surface
 * provider executor, p = the executor in use, C(provider) = setSurfaceProvider. CameraX is not on
 * Maven Central: a plain stand-in with no camera; it never asks the provider for a surface.
 */
public final class j0_2 {
    public static final Executor w = Runnable::run;

    public Executor p;

    public j0_2(C.m0_2 config) {
    }

    public void C(i0_2 provider) {
    }
}
