package e;

/** androidx.activity.result.ActivityResultRegistry.CallbackAndContract (private there) under its obfuscated name: a = callback. */
public final class d_2 {
    public final b_2 a;
    public final androidx.activity.result.contract.ActivityResultContract<?, ?> contract;

    public d_2(b_2 a, androidx.activity.result.contract.ActivityResultContract<?, ?> contract) {
        this.a = a;
        this.contract = contract;
    }
}
