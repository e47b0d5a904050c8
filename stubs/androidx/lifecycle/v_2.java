package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwner under its obfuscated name. */
public interface v_2 extends LifecycleOwner {
}
