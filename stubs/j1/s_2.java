package j1;

/**
 * Compose layer: androidx.compose.ui.semantics.SemanticsPropertiesKt under its shrunk name: a is
 * its $$delegatedProperties array (read by the inlined property setter, never indexed here).
 */
public class s_2 {
    public static final e5.d_2[] a = new e5.d_2[0];
}
