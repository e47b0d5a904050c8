package Y4;

/** kotlin.jvm.internal.Ref.LongRef under its shrunk name; callers use the field g (element) directly. */
public final class s_2 implements java.io.Serializable {
    public long g;
}
