package a4;

/** The holder of CameraXExecutors' main-thread executor under its obfuscated name: c = the instance. */
public final class a_2 {
    public static volatile E.e_2 c;

    private a_2() {
    }
}
