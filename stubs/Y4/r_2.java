package Y4;

/** kotlin.jvm.internal.Ref.IntRef under its shrunk name; callers use the field g (element) directly. */
public final class r_2 implements java.io.Serializable {
    public int g;
}
