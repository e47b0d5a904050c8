package z;

import java.util.concurrent.Executor;

/**
 * A CameraX camera2 control (FocusMeteringControl-like) under its obfuscated name: a = active,
 * b = work pending, c = the camera control, d = its executor, g = the pending completer. CameraX is
 * not on Maven Central: a plain stand-in that holds the fields.
 */
public class c_2 {
    public boolean a;
    public boolean b;
    public t.j c;
    public Executor d;
    public C1.i g;
}
