package C;

/**
 * androidx.camera.core.impl.MutableOptionsBundle under its obfuscated name: v(key, value) =
 * insertOption. One body with app.core.MutableOptions. CameraX is not on Maven Central: a plain
 * stand-in.
 */
public class f0_2 extends app.core.MutableOptions {
    public void v(app.core.OptionKey key, Object value) {
        insertOption(key, value);
    }
}
