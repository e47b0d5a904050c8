package s0;

/**
 * Compose layer: Composer.Companion under its shrunk name. a is the marker the project compares
 * rememberedValue() with; the composer wrapper reports the real Composer.Empty as this object.
 */
public final class l_2 {
    public static final P_2 a = new P_2(null);

    private l_2() {
    }
}
