package q5;

/** okhttp3.CertificatePinner.Pin under its obfuscated name. Wraps the real Pin. */
public final class d_2 {
    public final okhttp3.CertificatePinner.Pin real;

    public d_2(String pattern, String pin) {
        this.real = new okhttp3.CertificatePinner.Pin(pattern, pin);
    }
}
