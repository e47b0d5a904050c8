package A;

/**
 * CameraX's use-case builders (Preview.Builder, ImageAnalysis.Builder) under their obfuscated name,
 * picked by the int: b = the builder's mutable config. CameraX is not on Maven Central: a plain
 * stand-in with no camera.
 */
public final class z_2 {
    public final C.f0_2 b = new C.f0_2();

    public z_2(int kind) {
    }
}
