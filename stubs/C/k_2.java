package C;

/**
 * A CameraX callback target under its obfuscated name (BackgroundTask2 cases 5 and 6 post to it).
 * CameraX is not on Maven Central: a plain stand-in with the two members called.
 */
public interface k_2 {
    void c(int id, y3.s_2 options);

    void b(int id, q_2 request);
}
