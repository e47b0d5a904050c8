package w4;

/**
 * com.google.mlkit.vision.barcode.common.Barcode under its obfuscated name: a = its source, whose
 * r() = getRawValue. ML Kit is not on Maven Central: a plain holder of the same shape.
 */
public class a_2 {
    /** The barcode source as the callers read it. */
    public interface Source {
        String r();
    }

    public final Source a;

    public a_2(Source a) {
        this.a = a;
    }
}
