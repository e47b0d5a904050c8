package b;

/**
 * A CameraX merged runnable lambda under its obfuscated name (the int is its kind tag, the second
 * argument its receiver). CameraX is not on Maven Central: a plain stand-in that does nothing.
 */
public final class o_2 implements Runnable {
    public o_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
