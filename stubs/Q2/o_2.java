package Q2;

/** androidx.work.impl.model.WorkSpec under its obfuscated name: j = constraints (an H2.d_2). */
public final class o_2 {
    public H2.d_2 j;
}
