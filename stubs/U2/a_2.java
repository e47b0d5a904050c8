package U2;

/** What is left of a WorkManager static read after shrinking, under its obfuscated name: a. */
public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
