package Q;

/**
 * androidx.camera.view.PreviewView under its obfuscated name: r = its surface provider. CameraX is
 * not on Maven Central: a plain stand-in, a View (it is the AndroidView of the QR scanner) that
 * shows nothing.
 */
public class j extends android.view.View {
    public A.i0_2 r;

    public j(android.content.Context context) {
        super(context);
    }

    public A.i0_2 getSurfaceProvider() {
        return r;
    }
}
