package Q2;

/**
 * The ML Kit log event (a shaded ML Kit class) under its obfuscated name. ML Kit is not on Maven
 * Central: a plain class of the same name.
 */
public class l_2 {
}
