package z3;

/**
 * androidx.biometric.BiometricPrompt.AuthenticationCallback under its obfuscated name:
 * a(errString) = onAuthenticationError (R8 dropped the unused code argument), b(result) =
 * onAuthenticationSucceeded.
 */
public abstract class z5_2 extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public void a(CharSequence errString) {
    }

    public void b(q.p_2 result) {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        a(errString);
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        b(new q.p_2(result));
    }
}
