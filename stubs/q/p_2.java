package q;

/** androidx.biometric.BiometricPrompt.AuthenticationResult under its obfuscated name. Wraps the real result. */
public final class p_2 {
    public final androidx.biometric.BiometricPrompt.AuthenticationResult real;

    public p_2(androidx.biometric.BiometricPrompt.AuthenticationResult real) {
        this.real = real;
    }
}
