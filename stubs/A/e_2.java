package A;

/** A CameraX owner MultiTaskRunnable opcode 0 hands to C.Y_2.e (its real class is not named in the files). CameraX is not on Maven Central: a plain stand-in. */
public class e_2 {
}
