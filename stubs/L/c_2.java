package L;

/**
 * CameraX's DualOpenGlRenderer under its obfuscated name (an OpenGlRenderer, K.e_2): t and u are its
 * two input texture names. CameraX is not on Maven Central: a plain stand-in with no GL context.
 */
public class c_2 extends K.e_2 {
    public int t;
    public int u;
}
