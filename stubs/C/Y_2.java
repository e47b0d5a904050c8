package C;

/** A CameraX object that takes an owner through e(owner) (MultiTaskRunnable opcodes 0 and 2; its real class is not named in the files). CameraX is not on Maven Central: a plain stand-in. */
public interface Y_2 {
    void e(Object owner);
}
