package A;

/** A CameraX object whose h() MultiTaskRunnable opcode 1 calls (its real class is not named in the files). CameraX is not on Maven Central: a plain stand-in. */
public interface m0_2 {
    void h();
}
