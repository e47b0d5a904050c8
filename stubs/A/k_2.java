package A;

/**
 * A CameraX event that wraps a SurfaceOutput (K.l_2), handed to the consumer held in
 * MultiTaskRunnable opcode 17's AtomicReference. CameraX is not on Maven Central: a plain stand-in.
 */
public final class k_2 {
    public final K.l_2 surfaceOutput;

    public k_2(K.l_2 surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }
}
