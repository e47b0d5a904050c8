package A;

/** androidx.camera.core.Preview.SurfaceProvider under its obfuscated name: m(request) = onSurfaceRequested. CameraX is not on Maven Central: a plain stand-in. */
public interface i0_2 {
    void m(v0_2 request);
}
