package z3;

/** Compose layer: the backing field of an inlined material icon getter (the project builds the icon once and stores it in a). */
public class c5_2 {
    public static R0.e_2 a;
}
