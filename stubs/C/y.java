package C;

/** A CameraX observable value under its obfuscated name (the value MultiTaskRunnable opcode 5 forwards). CameraX is not on Maven Central: a plain stand-in. */
public class y {
}
