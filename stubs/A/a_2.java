package A;

/** A CameraX holder whose h MultiTaskRunnable opcode 22 reads as a Q.j (its real class is not named in the files). CameraX is not on Maven Central: a plain stand-in. */
public class a_2 {
    public Object h;
}
