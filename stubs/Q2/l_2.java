package Q2;

/**
 * The ML Kit log event (a shaded ML Kit class) under its obfuscated name: h = the log profile,
 * i_2 = the event builder. ML Kit is not on Maven Central: a plain holder of the same shape.
 */
public class l_2 {
    public Object h;
    public Object i_2;
}
