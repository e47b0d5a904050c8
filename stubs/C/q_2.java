package C;

/** A CameraX request value under its obfuscated name. CameraX is not on Maven Central: a plain stand-in. */
public class q_2 {
}
