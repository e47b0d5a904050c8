package C;

/** A CameraX listener MultiTaskRunnable opcode 23 runs once through c() (its real class is not named in the files). CameraX is not on Maven Central: a plain stand-in. */
public interface P_2 {
    void c();
}
