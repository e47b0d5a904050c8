package e;

/** androidx.activity.result.ActivityResultCallback under its obfuscated name: c(result) = onActivityResult. */
public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
