package Q;

/**
 * androidx.camera.view.SurfaceViewImplementation under its obfuscated name: h = the current
 * SurfaceRequest, g = its resolution, l = the pending listener run when the surface is released.
 * CameraX is not on Maven Central: a plain stand-in.
 */
public class s_2 {
    public A.v0_2 h;
    public Object g;
    public C.P_2 l;
}
