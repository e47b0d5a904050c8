package A;

/**
 * A CameraX event made from a SurfaceOutput (K.l_2), handed to the consumer held in
 * MultiTaskRunnable opcode 17's AtomicReference. CameraX is not on Maven Central: a plain stand-in.
 */
public final class k_2 {
    public k_2(K.l_2 surfaceOutput) {
    }
}
