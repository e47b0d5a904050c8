package y3;

/** A CameraX options value under its obfuscated name. CameraX is not on Maven Central: a plain stand-in. */
public class s_2 {
}
